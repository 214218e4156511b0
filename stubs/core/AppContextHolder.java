// Compile-only stand-in for the application-context holder of an SDK; never reached when the app runs.
package core;

import android.content.Context;

public final class AppContextHolder {
    public static Context context;
}
