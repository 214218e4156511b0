/*
 * Skips the first count items of source; SkipIterator does the walking, and drop folds any further
 * drop into this one.
 */
package app.sequence;

import java.util.Iterator;

/** The items of source after its first count items. */
public final class DropSequence implements Sequence, Traversable {
    public final Sequence source;
    public final int count;

    public DropSequence(Sequence source, int count) {
        this.source = source;
        this.count = count;
    }

    @Override
    public final Sequence drop(int n) {
        // Example: dropping 2 and then 3 gives count 5 over the original source, rather than two
        // nested wrappers.
        return new DropSequence(source, count + n);
    }

    @Override
    public final Iterator iterator() {
        return new SkipIterator(this);
    }
}
