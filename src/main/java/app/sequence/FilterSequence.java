/*
 * Keeps the items of source whose predicate result equals expected, so expected false keeps the
 * items the predicate rejects. A fresh FilterIterator does the walk on each iterator call.
 */
package app.sequence;

import app.functions.Function1;

import java.util.Iterator;

/** The items of source whose predicate result equals expected. */
public final class FilterSequence implements Sequence {
    public final Sequence source;
    public final boolean expected;
    public final Function1 predicate;

    public FilterSequence(Sequence source, boolean expected, Function1 predicate) {
        this.source = source;
        this.expected = expected;
        this.predicate = predicate;
    }

    @Override
    public final Iterator iterator() {
        return new FilterIterator(this);
    }
}
