/*
 * Custom view that fills a path as a backdrop and writes a progress string over it. It takes its
 * size from its own width and height fields, not from layout constraints, and paint and path must
 * be set before it draws.
 */
package app.indicator2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public final class ProgressTextView extends View {
    public float width;
    public float height;
    public String progress;
    public float textSize;
    public Paint paint;
    public Path path;

    public int pathColor;
    public int textColor;

    @Override
    public final void onDraw(Canvas canvas) {
        paint.setColor(pathColor);
        canvas.drawPath(path, paint);
        paint.setColor(textColor);
        // The text starts at the horizontal midpoint, and its baseline sits a quarter of the text
        // size below the middle: with height 40 and textSize 16 the baseline is at 24.
        canvas.drawText(progress, width / 2, height / 2 + textSize / 4, paint);
    }

    /**
     * The parent's measure specs are ignored, and the width and height fields are truncated to
     * whole pixels.
     */
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension((int) width, (int) height);
    }

    public void setProgress(String progress) {
        this.progress = progress;
        invalidate();
    }

    public ProgressTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
