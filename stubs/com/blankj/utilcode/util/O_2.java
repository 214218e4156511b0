// Compile-only stand-in for utilcode's ThreadUtils under its obfuscated name; it hands on to the real ThreadUtils.
package com.blankj.utilcode.util;

public class O_2 {

    public static void a(Runnable runnable) {
        ThreadUtils.runOnUiThread(runnable);
    }
}
