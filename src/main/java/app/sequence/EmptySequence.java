/*
 * Shared sequence with no elements: dropping any count returns the same singleton, and iteration
 * uses a shared empty iterator.
 */
package app.sequence;

import app.collections.EmptyIterator;

import java.util.Iterator;

public final class EmptySequence implements Sequence, Traversable {
    public static final EmptySequence INSTANCE;

    static {
        INSTANCE = new EmptySequence();
    }

    @Override
    public final Sequence drop(int n) {
        return EmptySequence.INSTANCE;
    }

    @Override
    public final Iterator iterator() {
        return EmptyIterator.INSTANCE;
    }
}
