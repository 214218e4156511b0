package app.sequence;

import java.util.Iterator;

/** Something whose items can be walked; SourceIterable makes it an Iterable. */
public interface Source {
    Iterator iterator();
}
