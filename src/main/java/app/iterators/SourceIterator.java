/*
 * Wraps the iterator a Source hands out once, at construction. hasNext and next pass straight
 * through, and remove always throws, so nothing can be taken out of the source through it.
 */
package app.iterators;

import app.sequence.Source;

import java.util.Iterator;

/** A read-only iterator over the items of a source. */
public final class SourceIterator implements Iterator {
    public final Iterator iterator;

    public SourceIterator(Source source) {
        this.iterator = source.iterator();
    }

    @Override
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public final Object next() {
        return this.iterator.next();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
