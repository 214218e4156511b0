// Compile-only stand-in for the main-thread handler holder of an SDK; never reached when the app runs.
package mainthread;

import android.os.Handler;
import android.os.Looper;

public final class MainLooperHolder {
    /** Returns a handler on the main thread. */
    public static Handler handler() {
        return new Handler(Looper.getMainLooper());
    }
}
