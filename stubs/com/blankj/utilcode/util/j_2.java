// Stand-in for a utilcode picture-save helper under the obfuscated name the app calls; it hands on to utilcode's ImageUtils and FileUtils.
package com.blankj.utilcode.util;

import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;

public class j_2 {

    /** Saves the bitmap as a PNG into the app's Pictures folder and has the media scanner list it; returns its file, or null on failure. */
    public static File F(Bitmap bitmap) {
        File file = new File(Utils.getApp().getExternalFilesDir(Environment.DIRECTORY_PICTURES), System.currentTimeMillis() + ".png");
        if (!ImageUtils.save(bitmap, file, Bitmap.CompressFormat.PNG)) {
            return null;
        }
        FileUtils.notifySystemToScan(file);
        return file;
    }
}
