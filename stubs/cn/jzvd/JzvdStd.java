// Compile-only stand-in for the standard player view of a video-player library; reached by no job.
// It holds the members by the short names the app's code reads.
package cn.jzvd;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

public class JzvdStd extends FrameLayout {
    public static int I0;
    public long I;
    public boolean x;
    public int f_3 = -1;
    public ProgressBar d0;
    public SeekBar i;
    public TextView k;
    public TextView l;
    public View h;
    public View n;
    public View o;
    public int b;

    public JzvdStd(Context context) {
        super(context);
    }
}
