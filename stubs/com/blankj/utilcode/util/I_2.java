// Compile-only stand-in for utilcode's SpanUtils under its obfuscated name.
package com.blankj.utilcode.util;

import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.widget.TextView;

/**
 * Builds styled text into s piece by piece: a(text) starts a piece, the settings d (text colour)
 * and q (image) style it, and b() adds it to s. u is the kind of the pending piece: -1 none,
 * 0 text, 1 image.
 */
public class I_2 {
    public F_2 s;
    public CharSequence b;
    public int u;
    public TextView a;
    public int d;
    public int q;
    /** Set once the text is made. */
    public boolean t;

    /** Clears the style settings. */
    public void c() {
        d = 0;
        q = 0;
    }

    /** Adds the pending piece, then starts a text piece. */
    public I_2 a(CharSequence text) {
        b();
        u = 0;
        b = text;
        return this;
    }

    /** Adds the pending piece to s with its style, then clears the style. */
    public void b() {
        int start = s.length();
        if (u == 0) {
            s.append(b);
            if (d != 0) {
                s.setSpan(new ForegroundColorSpan(d), start, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        } else if (u == 1 && q != 0) {
            s.append(" ");
            s.setSpan(new ImageSpan(Utils.getApp(), q), start, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        u = -1;
        c();
    }
}
