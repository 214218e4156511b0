/*
 * Routes clicks from the audio player screen to one of its static handlers, chosen by the type
 * code given at construction, so one class serves several buttons.
 */
package app.listener;

import android.view.View;

import com.valtaza.ve.audio.AudioPlayerActivity;

final public class AudioPlayerClickListener implements View.OnClickListener {

    // @ 声明成员变量
    public final int type;
    public final AudioPlayerActivity activity;

    public AudioPlayerClickListener(AudioPlayerActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // 0 is back, 1 play and 2 rename; any other value, negatives included, runs save.
        switch (type) {
            case 0:
                AudioPlayerActivity.onBackClick(activity, v);
                break;
            case 1:
                AudioPlayerActivity.onPlayClick(activity, v);
                break;
            case 2:
                AudioPlayerActivity.onRenameClick(activity, v);
                break;
            default:
                AudioPlayerActivity.onSaveClick(activity, v);
                break;
        }
    }
}
