// Stand-in for the drawing library class com.vilyever.drawingview.brush.drawing.PenBrush, which no registry serves.
package com.vilyever.drawingview.brush.drawing;

import android.graphics.Color;

/** A round pen: its colour, its stroke width in pixels, and whether it erases instead. */
public class PenBrush {
    private int color = Color.BLACK;
    private float size = 5f;
    private boolean isEraser;

    public static PenBrush defaultBrush() {
        return new PenBrush();
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public float getSize() {
        return size;
    }

    public void setSize(float size) {
        this.size = size;
    }

    public boolean isEraser() {
        return isEraser;
    }

    public void setIsEraser(boolean isEraser) {
        this.isEraser = isEraser;
    }
}
