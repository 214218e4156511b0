// Stand-in for the maker's image-edit library view com.valtaza.imgedit.view.StickerView, which no registry serves.
package com.valtaza.imgedit.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws the stickers added to it, each starting at the view's middle, the newest on top; a
 * sticker can be dragged to another place.
 */
public class StickerView extends View {
    private final List<Bitmap> stickers = new ArrayList<>();
    /** The centre of each sticker, in view coordinates. */
    private final List<PointF> centres = new ArrayList<>();
    private int dragIndex = -1;
    private float lastX;
    private float lastY;

    public StickerView(Context context) {
        super(context);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addSticker(Bitmap bitmap) {
        stickers.add(bitmap);
        centres.add(new PointF(getWidth() / 2f, getHeight() / 2f));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < stickers.size(); i++) {
            Bitmap bitmap = stickers.get(i);
            PointF centre = centres.get(i);
            canvas.drawBitmap(bitmap, centre.x - bitmap.getWidth() / 2f, centre.y - bitmap.getHeight() / 2f, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The topmost sticker under the finger is dragged.
                dragIndex = -1;
                for (int i = stickers.size() - 1; i >= 0; i--) {
                    Bitmap bitmap = stickers.get(i);
                    PointF centre = centres.get(i);
                    if (Math.abs(x - centre.x) <= bitmap.getWidth() / 2f && Math.abs(y - centre.y) <= bitmap.getHeight() / 2f) {
                        dragIndex = i;
                        break;
                    }
                }
                lastX = x;
                lastY = y;
                return dragIndex >= 0;
            case MotionEvent.ACTION_MOVE:
                if (dragIndex >= 0) {
                    centres.get(dragIndex).offset(x - lastX, y - lastY);
                    lastX = x;
                    lastY = y;
                    invalidate();
                }
                return true;
            default:
                dragIndex = -1;
                return true;
        }
    }
}
