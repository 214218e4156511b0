// Stand-in for utilcode's ToastUtils under the obfuscated name the app calls; it hands on to the real ToastUtils.
package com.blankj.utilcode.util;

import android.graphics.drawable.Drawable;

import java.lang.ref.WeakReference;

/** Short toasts, plus the toast settings an unreached toast branch of TaskRunner reads. */
public class W_2 {
    /** The default toast settings. */
    public static W_2 b = new W_2();
    /** The toast shown last. */
    public static WeakReference<S_2> c;
    /** Background drawables for the top, left, right and bottom of a custom toast; none by default. */
    public Drawable[] a = new Drawable[4];

    public static void a(int resId) {
        ToastUtils.showShort(resId);
    }

    public static void b(CharSequence text) {
        ToastUtils.showShort(text);
    }
}
