/*
 * Applies the parent sequence's transformer to each source element at the moment it is pulled,
 * with no caching, so hasNext simply asks the source and each next makes one transformer call.
 */
package app.sequence;

import java.util.Iterator;

public final class MappingIterator implements java.util.Iterator {
    public final Iterator iterator;
    public final MapSequence parent;

    public MappingIterator(MapSequence sequence) {
        this.parent = sequence;
        this.iterator = sequence.source.iterator();
    }

    @Override  // java.util.Iterator
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override  // java.util.Iterator
    public final Object next() {
        return this.parent.transformer.invoke(this.iterator.next());
    }

    @Override  // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
