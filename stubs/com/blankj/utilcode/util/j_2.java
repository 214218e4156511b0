// Stand-in for utilcode's SizeUtils, Utils, ImageUtils and FileUtils under the obfuscated name the app calls; it hands on to them.
package com.blankj.utilcode.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;

import java.io.File;

public class j_2 {

    /** dp in pixels. */
    public static int e(float dp) {
        return SizeUtils.dp2px(dp);
    }

    /** The application. */
    public static Context i() {
        return Utils.getApp();
    }

    /** What the view shows, as a bitmap. */
    public static Bitmap I(View view) {
        return ImageUtils.view2Bitmap(view);
    }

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
