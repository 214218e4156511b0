/*
 * Wraps a source iterator in one of two ways fixed by the constructor. For a drop sequence it
 * discards the first count elements; for a wrapped sequence it pairs every element with its
 * running index as an IndexedValue.
 */
package app.sequence;

import app.collections.IndexOverflow;
import app.collections.IndexedValue;

import java.util.Iterator;

public final class SkipIterator implements java.util.Iterator {
    // 0: skips the first count elements; otherwise pairs each element with its index
    public final int mode;
    public final Iterator iterator;
    /**
     * Remaining elements to skip in drop mode; in index mode, the next index to hand out, starting
     * at 0.
     */
    public int count;

    public SkipIterator(WrappedSequence sequence) {
        mode = 1;
        // The given sequence's source must itself be a WrappedSequence whose source is an
        // Iterable, or a cast fails.
        this.iterator = ((Iterable) ((WrappedSequence) sequence.source).source).iterator();
    }

    public SkipIterator(DropSequence dropSequence) {
        mode = 0;
        this.iterator = dropSequence.source.iterator();
        this.count = dropSequence.count;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        switch(this.mode) {
            case 0:
            
                // Skipping happens on the first hasNext or next call: with count 2 over a, b, c,
                // the first call discards a and b and leaves count at 0, and next then returns c.
                while(this.count > 0 && this.iterator.hasNext()) {
                    this.iterator.next();
                    this.count--;
                }
                return this.iterator.hasNext();
            default:
            
                return this.iterator.hasNext();
        }
    }

    @Override // java.util.Iterator
    public final Object next() {
        switch(this.mode) {
            case 0:
            
                while(this.count > 0 && this.iterator.hasNext()) {
                    this.iterator.next();
                    this.count--;
                }
                return this.iterator.next();
            default:
            
                int indexCounter = this.count;
                this.count = indexCounter + 1;
                // The index goes negative only after count wraps past Integer.MAX_VALUE, and that
                // case reports an overflow instead of returning a wrong index.
                if(indexCounter < 0) {
                    IndexOverflow.throwIndexOverflow();
                    throw null;
                } else {
                    Object obj = this.iterator.next();
                    return new IndexedValue(indexCounter, obj);
                }
        }
    }

    @Override // java.util.Iterator
    public final void remove() {
        switch(this.mode) {
            case 0:
            
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
            
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
