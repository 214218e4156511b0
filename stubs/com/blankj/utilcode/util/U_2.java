// Compile-only stand-in for utilcode's internal window toast class under its obfuscated name.
package com.blankj.utilcode.util;

/** A toast for a window type (the type is not applied here). */
public class U_2 extends S_2 {

    public U_2(int windowType) {
        super(W_2.b);
    }

    public U_2(W_2 settings, int windowType) {
        super(settings);
    }

    /** Hides the toast. */
    public void a() {
        a.cancel();
    }
}
