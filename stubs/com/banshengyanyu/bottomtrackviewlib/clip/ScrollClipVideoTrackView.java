// Stand-in for the video track-view library view com.banshengyanyu.bottomtrackviewlib.clip.ScrollClipVideoTrackView, which no registry serves.
package com.banshengyanyu.bottomtrackviewlib.clip;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.banshengyanyu.bottomtrackviewlib.TrackModel;

import trackview.ClipEditorListener;

/**
 * Shows a video's length as a bar with the clip range between a left and a right slider. Dragging
 * a slider moves that end of the range (never past the other end, and never wider than the
 * longest clip) and tells the listener.
 */
public class ScrollClipVideoTrackView extends View {
    private long duration;
    private long maxDuration;
    private long startTime;
    private long endTime;
    private ClipEditorListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float sliderWidth;
    /** 0 while no slider is dragged, 1 for the left one, 2 for the right one. */
    private int dragging;
    /** The time of the dragged slider when the finger went down. */
    private long downTime;

    public ScrollClipVideoTrackView(Context context) {
        this(context, null);
    }

    public ScrollClipVideoTrackView(Context context, AttributeSet attrs) {
        super(context, attrs);
        sliderWidth = 16 * getResources().getDisplayMetrics().density;
    }

    /** Only the operation mode exists here. */
    public void setClipVideoMode(TrackModel.ClipVideoMode clipVideoMode) {
    }

    /** Only the clip mode exists here. */
    public void setMode(TrackModel.ClipMode mode) {
    }

    /** Sets the video, its length and the longest clip; the range starts as the whole allowed length. */
    public void a(String path, long durationMs, long maxMs) {
        duration = durationMs;
        maxDuration = maxMs;
        startTime = 0;
        endTime = Math.min(durationMs, maxMs);
        invalidate();
    }

    public void setClipVideoListener(ClipEditorListener listener) {
        this.listener = listener;
    }

    private float timeToX(long time) {
        float track = getWidth() - 2 * sliderWidth;
        return sliderWidth + (duration <= 0 ? 0 : track * time / duration);
    }

    private long xToTime(float x) {
        float track = getWidth() - 2 * sliderWidth;
        if (track <= 0) {
            return 0;
        }
        long time = (long) ((x - sliderWidth) / track * duration);
        return Math.max(0, Math.min(duration, time));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = timeToX(startTime);
        float right = timeToX(endTime);
        paint.setColor(Color.LTGRAY);
        canvas.drawRect(sliderWidth, 0, getWidth() - sliderWidth, getHeight(), paint);
        paint.setColor(0x663F68BC);
        canvas.drawRect(left, 0, right, getHeight(), paint);
        paint.setColor(0xFF3F68BC);
        canvas.drawRect(left - sliderWidth, 0, left, getHeight(), paint);
        canvas.drawRect(right, 0, right + sliderWidth, getHeight(), paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (duration <= 0) {
            return false;
        }
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The slider nearer to the finger is dragged.
                float leftSlider = timeToX(startTime) - sliderWidth / 2;
                float rightSlider = timeToX(endTime) + sliderWidth / 2;
                dragging = Math.abs(x - leftSlider) <= Math.abs(x - rightSlider) ? 1 : 2;
                downTime = dragging == 1 ? startTime : endTime;
                return true;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                long time = xToTime(x);
                if (dragging == 1) {
                    startTime = Math.max(Math.max(0, endTime - maxDuration), Math.min(endTime, time));
                    if (listener != null) {
                        listener.clipLeftSliderChange(downTime, startTime, endTime, startTime, endTime - startTime);
                    }
                } else if (dragging == 2) {
                    endTime = Math.min(Math.min(duration, startTime + maxDuration), Math.max(startTime, time));
                    if (listener != null) {
                        listener.clipRightSliderChange(downTime, startTime, endTime, endTime, endTime - startTime);
                    }
                }
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    dragging = 0;
                }
                invalidate();
                return true;
            default:
                dragging = 0;
                return true;
        }
    }
}
