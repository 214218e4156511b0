package app.task2;

import android.view.View;
import android.widget.SeekBar;

import flc.ast.activity.PicDoodleActivity;

/**
 * Width bars of the doodle screen: kind 0 is the pen's bar, kind 1 the eraser's. Each stores its
 * own width; the bar on show is that of the tool in use, so its change also resizes the brush.
 */
public final class PenWidthSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final PicDoodleActivity activity;
    public final int kind;

    public PenWidthSeekListener(PicDoodleActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (kind == 0) {
            PicDoodleActivity.setPaintWidth(activity, progress);
        } else {
            PicDoodleActivity.setEraserWidth(activity, progress);
        }
        // The listeners are set in initPen, after the brush exists.
        if (seekBar.getVisibility() == View.VISIBLE) {
            PicDoodleActivity.getPenBrush(activity).setSize(progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
