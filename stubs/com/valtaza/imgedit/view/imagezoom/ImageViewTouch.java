// Stand-in for the maker's image-edit library view com.valtaza.imgedit.view.imagezoom.ImageViewTouch, which no registry serves.
package com.valtaza.imgedit.view.imagezoom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

import display.ImageDisplayType;

/** An ImageView that fits its picture by a display type and, while scaling is enabled, zooms with a pinch. */
public class ImageViewTouch extends ImageView {
    private boolean scaleEnabled = true;
    private final ScaleGestureDetector scaleDetector;

    public ImageViewTouch(Context context) {
        this(context, null);
    }

    public ImageViewTouch(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scale = Math.max(1f, getScaleX() * detector.getScaleFactor());
                setScaleX(scale);
                setScaleY(scale);
                return true;
            }
        });
    }

    public void setDisplayType(ImageDisplayType type) {
        if (type == ImageDisplayType.FIT_TO_SCREEN) {
            setScaleType(ScaleType.FIT_CENTER);
        }
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!scaleEnabled) {
            return super.onTouchEvent(event);
        }
        scaleDetector.onTouchEvent(event);
        return true;
    }
}
