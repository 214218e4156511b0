package app.coroutines;

import app.functions.Function2;

/** A block that yields items into the iterator it is invoked with. */
public interface Producer extends Function2 {
}
