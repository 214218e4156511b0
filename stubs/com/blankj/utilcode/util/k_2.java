// Stand-in for utilcode's FileUtils under the obfuscated name the app calls; it hands on to the real FileUtils.
package com.blankj.utilcode.util;

public class k_2 {

    /** The file name of path without its extension. */
    public static String j(String path) {
        return FileUtils.getFileNameNoExtension(path);
    }

    /** The extension of path, without the dot. */
    public static String h(String path) {
        return FileUtils.getFileExtension(path);
    }
}
