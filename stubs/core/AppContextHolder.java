// Compile-only stand-in for the application-context holder of an SDK; reached by no job.
package core;

import android.content.Context;

public final class AppContextHolder {
    public static Context context;
}
