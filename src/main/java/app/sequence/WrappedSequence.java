/*
 * Makes a Sequence from a stored object, with the mode deciding how it is iterated. Mode 0 indexes
 * elements through SkipIterator, mode 1 runs a Producer as a coroutine behind a BuilderIterator,
 * mode 2 returns the stored iterator itself, and any other mode asks a stored Iterable.
 */
package app.sequence;

import app.coroutines.Producer;
import app.functions.Function2;
import app.intrinsics.CoroutineFactory;

import java.util.Iterator;

public final class WrappedSequence implements Sequence {
    public final int mode;
    public final Object source;

    public WrappedSequence(Object source, int mode) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final Iterator iterator() {
        switch(this.mode) {
            case 0:
            
                return new SkipIterator(this);
            case 1:
            
                Producer producer = (Producer)this.source;
                BuilderIterator iterator = new BuilderIterator();
                iterator.nextStep = CoroutineFactory.createCoroutine(producer, iterator, iterator);
                return iterator;
            case 2:
            
                // The same iterator is returned on every call, so this mode can be traversed only
                // once.
                return (Iterator)this.source;
            default:
            
                return ((Iterable)this.source).iterator();
        }
    }

    public WrappedSequence(Function2 block) {
        this.mode = 1;
        this.source = (Producer) block;
    }
}
