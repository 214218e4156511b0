/*
 * Handles MediaPlayer errors on the audio player screen by showing a short toast and switching the
 * play state off.
 */
package app.listener;

import android.media.MediaPlayer;

import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.ve.audio.AudioPlayerActivity;

final public class PlaybackErrorListener implements MediaPlayer.OnErrorListener {

    // @ 声明成员变量
    public final AudioPlayerActivity activity;

    public PlaybackErrorListener(AudioPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onError(MediaPlayer mp, int what, int extra) {
        ToastUtils.showShort("播放出错");
        activity.playStateChange(false);
        // Returning false tells MediaPlayer the error was not handled, so it then calls its
        // OnCompletionListener if one is set.
        return false;
    }
}
