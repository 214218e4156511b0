// Compile-only stand-in for the standard player view of a video-player library; never reached when the app runs.
// It holds the library's members that the app's code reads, under their names in the library.
package cn.jzvd;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

public class JzvdStd extends FrameLayout {
    public static final int SCREEN_TINY = 2;
    public long mCurrentPosition;
    public boolean mTouchingProgressBar;
    public int seekToManulPosition = -1;
    public ProgressBar bottomProgressBar;
    public SeekBar progressBar;
    public TextView currentTimeTextView;
    public TextView totalTimeTextView;
    public View startButton;
    public View topContainer;
    public View bottomContainer;
    public int screen;

    public JzvdStd(Context context) {
        super(context);
    }
}
