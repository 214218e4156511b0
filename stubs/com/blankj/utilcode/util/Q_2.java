// Stand-in for utilcode's TimeUtils under the obfuscated name the app calls; it hands on to the real TimeUtils.
package com.blankj.utilcode.util;

public class Q_2 {

    /** The time now, as "yyyy-MM-dd HH:mm:ss". */
    public static String a() {
        return TimeUtils.getNowString();
    }

    /** ms formatted with pattern. */
    public static String b(long ms, String pattern) {
        return TimeUtils.millis2String(ms, pattern);
    }
}
