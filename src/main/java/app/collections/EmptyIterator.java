/*
 * Iterator that never yields anything: hasNext always answers false and next always throws
 * NoSuchElementException, so the one shared INSTANCE serves everywhere.
 */
package app.collections;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** An iterator with no items. */
public final class EmptyIterator implements Iterator {
    public static final EmptyIterator INSTANCE = new EmptyIterator();

    @Override
    public final boolean hasNext() {
        return false;
    }

    @Override
    public final Object next() {
        throw new NoSuchElementException();
    }
}
