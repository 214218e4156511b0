// Compile-only stand-in for utilcode's SpanUtils text builder under its obfuscated name.
package com.blankj.utilcode.util;

import android.text.SpannableStringBuilder;

/** The styled text a span builder (I_2) makes. */
public class F_2 extends SpannableStringBuilder {
}
