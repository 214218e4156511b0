package app.sequence;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.NoSuchElementException;

/**
 * Iterates what a producer yields. nextStep runs the producer, with this iterator as the place it
 * yields into; it runs once, on the first hasNext or next call.
 */
public final class BuilderIterator implements Iterator {
    public Runnable nextStep;
    private final LinkedList<Object> items = new LinkedList<>();

    public final void yieldValue(Object value) {
        items.add(value);
    }

    @Override
    public final boolean hasNext() {
        if (items.isEmpty() && nextStep != null) {
            Runnable step = nextStep;
            nextStep = null;
            step.run();
        }
        return !items.isEmpty();
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return items.removeFirst();
    }
}
