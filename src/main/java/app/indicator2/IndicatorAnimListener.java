package app.indicator2;

import android.animation.ValueAnimator;

import com.warkiz.widget.IndicatorSeekBar;

public final class IndicatorAnimListener implements ValueAnimator.AnimatorUpdateListener {

    public final IndicatorSeekBar seekBar;
    public final float targetPos;
    public final int index;

    public IndicatorAnimListener(IndicatorSeekBar seekBar, float xTarget, int index) {
        this.seekBar = seekBar;
        this.targetPos = xTarget;
        this.index = index;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The seek bar places its thumb from its progress, so each step only redraws it.
        this.seekBar.invalidate();

    }
}
