// Compile-only stand-in for the log helper of an advertising SDK; never reached when the app runs.
package com.bytedance.sdk.component.utils;

public class pl {
    /** Logs the error; the stand-in drops it. */
    public static void xj(Throwable error) {
    }
}
