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
        // The old value of u is copied into g before u is overwritten.
        seekBar.g = seekBar.u;
        float xIndex = seekBar.A[index];
        // The sign depends on which side of A[index] the target lies. On one side the animated
        // value is subtracted from the target, on the other it is added.
        if (targetPos - xIndex > 0f) {
            seekBar.u = (targetPos - (float) animation.getAnimatedValue());
        } else {
            seekBar.u = (targetPos + (float) animation.getAnimatedValue());
        }
        this.seekBar.s(seekBar.u);
        IndicatorSeekBar.a(seekBar);
        if (seekBar.O != null && seekBar.R_3) {
            this.seekBar.O.c();
            this.seekBar.t();
        }
        this.seekBar.invalidate();

    }
}
