// Compile-only stand-in for utilcode's internal system toast class under its obfuscated name.
package com.blankj.utilcode.util;

/** A plain system toast. */
public class V_2 extends S_2 {

    public V_2(W_2 settings) {
        super(settings);
    }
}
