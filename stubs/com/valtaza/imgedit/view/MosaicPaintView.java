// Stand-in for the maker's mosaic view com.valtaza.imgedit.view.MosaicPaintView (not served); compile-only, never reached when the app runs.
package com.valtaza.imgedit.view;

import android.graphics.Bitmap;
import android.graphics.Canvas;

public class MosaicPaintView {
    public Canvas canvas;
    public Bitmap paintBitmap;
    public Bitmap baseBitmap;
}
