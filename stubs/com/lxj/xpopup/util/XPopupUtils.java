// Compile-only stand-in for the helpers of a popup library; reached by no job.
package com.lxj.xpopup.util;

public final class XPopupUtils {
    public static void a(Runnable runnable) {
    }
}
