// Compile-only stand-in for the helpers of a popup library; never reached when the app runs.
package com.lxj.xpopup.util;

public final class XPopupUtils {
    public static void a(Runnable runnable) {
    }
}
