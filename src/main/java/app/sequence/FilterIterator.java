/*
 * Lazily yields only those source elements whose predicate result equals the sequence's expected
 * flag, so one class serves both keeping and rejecting filters. It looks ahead by one element:
 * computeNext pulls from the source until it finds a match and caches it in nextItem. hasNext
 * computes on demand without consuming anything, and next hands out the cached item and resets
 * state so the following call searches again.
 */
package app.sequence;

import app.functions.Function1;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class FilterIterator implements java.util.Iterator {
    public final Iterator iterator;
    public Object nextItem;
    // -1: not computed yet, 0: no more items, 1: nextItem is ready
    public int state;
    public final FilterSequence sequence;

    public FilterIterator(FilterSequence sequence) {
        this.sequence = sequence;
        this.iterator = sequence.source.iterator();
        this.state = -1;
    }

    public final void computeNext() {
        while(true) {
            Iterator iterator = this.iterator;
            if(!iterator.hasNext()) {
                break;
            }
            Object next = iterator.next();
            Function1 function1 = this.sequence.predicate;
            // The predicate must return a Boolean; its result is compared with expected rather
            // than used directly.
            Boolean p = (Boolean)function1.invoke(next);
            if(p.booleanValue() == this.sequence.expected) {
                this.nextItem = next;
                this.state = 1;
                return;
            }
        }
        this.state = 0;
    }

    @Override  // java.util.Iterator
    public final boolean hasNext() {
        if(this.state == -1) {
            this.computeNext();
        }
        return this.state == 1;
    }

    @Override  // java.util.Iterator
    public final Object next() {
        if(this.state == -1) {
            this.computeNext();
        }
        if(this.state == 0) {
            throw new NoSuchElementException();
        }
        Object nextItem = this.nextItem;
        this.nextItem = null;
        this.state = -1;
        return nextItem;
    }

    @Override  // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
