// Compile-only stand-in for utilcode's internal toast class (ToastUtils' toast wrapper) under its obfuscated name.
package com.blankj.utilcode.util;

import android.view.View;
import android.widget.Toast;

/** A toast with its settings and its view. */
public abstract class S_2 {
    public Toast a;
    public W_2 b;
    public View c;

    public S_2(W_2 settings) {
        b = settings;
        a = new Toast(Utils.getApp());
    }

    /** Puts the view on the toast for a short time. */
    public void c() {
        a.setView(c);
        a.setDuration(Toast.LENGTH_SHORT);
    }

    /** Shows the toast. */
    public void d() {
        a.show();
    }
}
