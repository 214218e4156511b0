// Stand-in for the IndicatorSeekBar library view com.warkiz.widget.IndicatorSeekBar, which no registry serves.
package com.warkiz.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A seek bar from 0 to max with tickCount ticks spread evenly over it; a touch moves the thumb to
 * the nearest tick (or anywhere, with fewer than two ticks). XML sets it with app:isb_max,
 * app:isb_progress and app:isb_ticks_count.
 */
public class IndicatorSeekBar extends View {
    private float max = 100;
    private float progress;
    private int tickCount;
    private OnSeekChangeListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float thumbRadius;

    public IndicatorSeekBar(Context context) {
        this(context, null);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        thumbRadius = 8 * getResources().getDisplayMetrics().density;
        if (attrs != null) {
            // The range always starts at 0 in this stub, which reads no app:isb_min and has no
            // setMin, unlike the library, where isb_min sets the low end of the bar.
            max = intAttr(attrs, "isb_max", 100);
            progress = Math.max(0, Math.min(max, intAttr(attrs, "isb_progress", 0)));
            tickCount = intAttr(attrs, "isb_ticks_count", 0);
        }
    }

    private static int intAttr(AttributeSet attrs, String name, int defValue) {
        return attrs.getAttributeIntValue("http://schemas.android.com/apk/res-auto", name, defValue);
    }

    public float getProgress() {
        return progress;
    }

    public float getMax() {
        return max;
    }

    public int getTickCount() {
        return tickCount;
    }

    public void setProgress(float progress) {
        this.progress = Math.max(0, Math.min(max, progress));
        invalidate();
        seeking(false);
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        this.listener = listener;
    }

    private void seeking(boolean fromUser) {
        if (listener == null) {
            return;
        }
        SeekParams params = new SeekParams(this);
        params.progress = Math.round(progress);
        params.progressFloat = progress;
        params.fromUser = fromUser;
        params.thumbPosition = tickCount < 2 ? 0 : Math.round(progress / max * (tickCount - 1));
        listener.onSeeking(params);
    }

    /** The x of a progress value on the track. */
    private float toX(float value) {
        float track = getWidth() - 2 * thumbRadius;
        return thumbRadius + (max == 0 ? 0 : track * value / max);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cy = getHeight() / 2f;
        paint.setStrokeWidth(thumbRadius / 2);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(toX(0), cy, toX(max), cy, paint);
        paint.setColor(Color.DKGRAY);
        canvas.drawLine(toX(0), cy, toX(progress), cy, paint);
        for (int i = 0; i < tickCount && tickCount >= 2; i++) {
            canvas.drawCircle(toX(max * i / (tickCount - 1)), cy, thumbRadius / 3, paint);
        }
        canvas.drawCircle(toX(progress), cy, thumbRadius, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN && listener != null) {
            listener.onStartTrackingTouch(this);
        }
        float track = getWidth() - 2 * thumbRadius;
        float fraction = track <= 0 ? 0 : Math.max(0, Math.min(1, (event.getX() - thumbRadius) / track));
        float value = fraction * max;
        if (tickCount >= 2) {
            value = max * Math.round(fraction * (tickCount - 1)) / (tickCount - 1);
        }
        if (value != progress) {
            progress = value;
            invalidate();
            seeking(true);
        }
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && listener != null) {
            listener.onStopTrackingTouch(this);
        }
        return true;
    }
}
