// Compile-only stand-in for the application-state holder of a crash-report SDK; never reached when the app runs.
package appstate;

import android.content.Context;

public final class AppContextHolder {
    public static Context context;
    public static final Monitor monitor = new Monitor();

    /** The SDK's monitor, set up on first use. */
    public static class Monitor {
        public void ensureInit() {
        }
    }
}
