// Compile-only stand-in for the picture preview of the maker's camera module; never reached when the app runs.
package com.valtaza.camera.kit.filter;

import android.graphics.Bitmap;

import com.otaliastudios.cameraview.PictureResult;
import com.valtaza.camera.kit.databinding.ActivityCkPicPreviewBinding;

import stark.common.basic.base.BaseNoModelActivity;

public abstract class PicPreviewActivity extends BaseNoModelActivity<ActivityCkPicPreviewBinding> {
    /** Handed over by the camera screen before it starts this one. */
    public static PictureResult sPicResult;
    public static Bitmap watermarkBitmap;
    /** The watermark's offset as a fraction of the picture's width and height. */
    public static float watermarkLeftRate;
    public static float watermarkTopRate;
    public Bitmap mRetBitmap;
}
