/*
 * Reacts to a MediaPlayer finishing preparation: type 0 starts audio playback and flags it as
 * playing, and any other type applies the speed screen's chosen rate and starts its progress
 * timer.
 */
package app.listener;

import android.media.MediaPlayer;
import android.media.PlaybackParams;

import com.valtaza.ve.audio.AudioPlayerActivity;

import flc.ast.activity.VideoSpeedActivity;

import stark.common.basic.base.BaseNoModelActivity;

final public class VideoSpeedPreparedListener implements MediaPlayer.OnPreparedListener {

    // @ 声明成员变量
    public final int type;
    public final BaseNoModelActivity activity;

    public VideoSpeedPreparedListener(BaseNoModelActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {
        // For type 0 the activity must be an AudioPlayerActivity, otherwise a VideoSpeedActivity,
        // or the cast throws.
        switch (type) {
            case 0:
                mp.start();
                ((AudioPlayerActivity) activity).playStateChange(true);
                break;
            default:
                // getPlaybackParams and setPlaybackParams need API level 23; the rate comes from
                // the activity's static getSpeed, and start() is not called on this path.
                PlaybackParams params = mp.getPlaybackParams();
                VideoSpeedActivity speedActivity = (VideoSpeedActivity) activity;
                params.setSpeed(VideoSpeedActivity.getSpeed(speedActivity));
                mp.setPlaybackParams(params);
                speedActivity.mDataBinding.playView.setSelected(true);
                VideoSpeedActivity.startProgressTimer(speedActivity);
                break;
        }
    }
}
