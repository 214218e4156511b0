/*
 * Adapts a Source to Iterable; every iterator() call makes a fresh SourceIterator over the same
 * source object.
 */
package app.sequence;

import app.iterators.SourceIterator;

import java.util.Iterator;

public final class SourceIterable implements Iterable {
    public final Source source;

    public SourceIterable(Source source) {
        this.source = source;
    }

    @Override  // java.lang.Iterable
    public final Iterator iterator() {
        return new SourceIterator(this.source);
    }
}
