package app.sequence;

import java.util.Iterator;

/** A lazily walked series of items; each iterator() call walks it from the start. */
public interface Sequence {
    Iterator iterator();
}
