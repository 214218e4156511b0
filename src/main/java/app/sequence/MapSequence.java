/*
 * Lazily passes each item of source through transformer. A MappingIterator made fresh on every
 * iterator call does the work, so each walk starts over.
 */
package app.sequence;

import app.functions.Function1;

import java.util.Iterator;

/** The items of source, each passed through transformer. */
public final class MapSequence implements Sequence {
    public final Sequence source;
    public final Function1 transformer;

    public MapSequence(Sequence source, Function1 transformer) {
        this.source = source;
        this.transformer = transformer;
    }

    @Override
    public final Iterator iterator() {
        return new MappingIterator(this);
    }
}
