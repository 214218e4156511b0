// Compile-only stand-in for an internal task of utilcode's ToastUtils under its obfuscated name.
package com.blankj.utilcode.util;

/** Hides the toast shown last, before a new one is shown. */
public class b_2 implements Runnable {
    public final int a;

    public b_2(int kind) {
        a = kind;
    }

    @Override
    public void run() {
        S_2 last = W_2.c == null ? null : W_2.c.get();
        if (last != null) {
            last.a.cancel();
        }
    }
}
