package listener;

import android.widget.SeekBar;

import flc.ast.activity.PicBackgroundActivity;

/**
 * Seek bar of the picture-background screen. Kind 1 (sbColor) sets how strong the background
 * colour is: the colour layer's opacity, from clear at 0 to full at the bar's maximum.
 */
public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final PicBackgroundActivity activity;
    public final int kind;

    public SeekBarListener(PicBackgroundActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (kind == 1) {
            activity.mDataBinding.rlBgColor.setAlpha(progress / (float) seekBar.getMax());
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
