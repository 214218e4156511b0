package app.intrinsics;

import app.functions.Function2;

public final class CoroutineFactory {
    /** Returns a step that runs block with receiver and completion when it is run. */
    public static Runnable createCoroutine(Function2 block, Object receiver, Object completion) {
        return () -> block.invoke(receiver, completion);
    }
}
