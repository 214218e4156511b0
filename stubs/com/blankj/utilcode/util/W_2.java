// Compile-only stand-in for utilcode's ToastUtils settings under its obfuscated name, read by an unreached toast branch of TaskRunner.
package com.blankj.utilcode.util;

import android.graphics.drawable.Drawable;

import java.lang.ref.WeakReference;

/** The toast settings an unreached toast branch of TaskRunner reads. */
public class W_2 {
    /** The default toast settings. */
    public static W_2 b = new W_2();
    /** The toast shown last. */
    public static WeakReference<S_2> c;
    /** Background drawables for the top, left, right and bottom of a custom toast; none by default. */
    public Drawable[] a = new Drawable[4];
}
