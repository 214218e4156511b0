package seek;

import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

import flc.ast.activity.GifMakeActivity;
import flc.ast.activity.VideoSpeedActivity;

/**
 * Turns the speed bar's position into one of values. Kind 8 sets GifMakeActivity's speed, any
 * other kind VideoSpeedActivity's; target must be that activity.
 */
public final class SeekChangeHandler implements OnSeekChangeListener {
    public final int kind;
    public final Object target;
    public final String[] values;

    public SeekChangeHandler(int kind, Object target, String[] values) {
        this.kind = kind;
        this.target = target;
        this.values = values;
    }

    @Override
    public void onSeeking(SeekParams seekParams) {
        IndicatorSeekBar bar = seekParams.seekBar;
        // The same index as GifMakeActivity takes at start: progress scaled by max, then by
        // tickCount-1, truncated.
        int index = (int) ((bar.getProgress() * 1.0f / bar.getMax()) * (bar.getTickCount() - 1));
        if (kind == 8) {
            GifMakeActivity.setSpeed((GifMakeActivity) target, values[index]);
        } else {
            VideoSpeedActivity.setSpeed((VideoSpeedActivity) target, values[index]);
        }
    }

    @Override
    public void onStartTrackingTouch(IndicatorSeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
    }
}
