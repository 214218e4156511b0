/*
 * Resets a screen when a MediaPlayer reaches the end of its media, with the screen chosen by the
 * type code. Type 0 rewinds the audio player to the start and marks it paused. Types 1 to 3 and
 * any other value handle the GifMake, VideoCut, VideoSpeed and VideoUpend screens in the same way:
 * the time label shows full duration over full duration, the play view is deselected, the player
 * seeks to 1 ms and the activity's progress timer is stopped.
 */
package app.listener;

import android.media.MediaPlayer;

import com.blankj.utilcode.util.TimeUtils;
import com.valtaza.ve.audio.AudioPlayerActivity;

import flc.ast.R;
import flc.ast.activity.GifMakeActivity;
import flc.ast.activity.VideoCutActivity;
import flc.ast.activity.VideoSpeedActivity;
import flc.ast.activity.VideoUpendActivity;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.utils.MediaUtil;

final public class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {

    // @ 声明成员变量
    public final int type;
    public final BaseNoModelActivity activity;

    public PlaybackCompletionListener(BaseNoModelActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        // The activity passed in must match the type: 0 AudioPlayerActivity, 1 GifMakeActivity, 2
        // VideoCutActivity, 3 VideoSpeedActivity, anything else VideoUpendActivity; a mismatch
        // throws ClassCastException.
        switch (this.type) {
            case 0:
                mp.seekTo(0);
                ((AudioPlayerActivity) this.activity).playStateChange(false);
                break;
            case 1:
                GifMakeActivity gifMakeActivity = (GifMakeActivity) this.activity;
                // Both sides of the slash are the total duration of the static path, so at
                // completion the label reads the full time twice, each part formatted with
                // ast_time_format.
                gifMakeActivity.mDataBinding.tvPlayTime.setText(TimeUtils.millis2String(MediaUtil.getDuration(GifMakeActivity.sVideoPath), gifMakeActivity.getString(R.string.ast_time_format)) + "/" + TimeUtils.millis2String(MediaUtil.getDuration(GifMakeActivity.sVideoPath), gifMakeActivity.getString(R.string.ast_time_format)));
                gifMakeActivity.mDataBinding.playView.setSelected(false);
                // Seeks to 1 ms rather than to 0 as the audio case does.
                mp.seekTo(1);
                GifMakeActivity.stopProgressTimer(gifMakeActivity);
                break;
            case 2:
                VideoCutActivity videoCutActivity = (VideoCutActivity) this.activity;
                videoCutActivity.mDataBinding.tvPlayTime.setText(TimeUtils.millis2String(MediaUtil.getDuration(VideoCutActivity.videoPath), videoCutActivity.getString(R.string.ast_time_format)) + "/" + TimeUtils.millis2String(MediaUtil.getDuration(VideoCutActivity.videoPath), videoCutActivity.getString(R.string.ast_time_format)));
                videoCutActivity.mDataBinding.playView.setSelected(false);
                // Same reset sequence as type 1, reading VideoCutActivity's static videoPath.
                mp.seekTo(1);
                VideoCutActivity.stopProgressTimer(videoCutActivity);
                break;
            case 3:
                VideoSpeedActivity videoSpeedActivity = (VideoSpeedActivity) this.activity;
                videoSpeedActivity.mDataBinding.tvPlayTime.setText(TimeUtils.millis2String(MediaUtil.getDuration(VideoSpeedActivity.videoPath), videoSpeedActivity.getString(R.string.ast_time_format)) + "/" + TimeUtils.millis2String(MediaUtil.getDuration(VideoSpeedActivity.videoPath), videoSpeedActivity.getString(R.string.ast_time_format)));
                videoSpeedActivity.mDataBinding.playView.setSelected(false);
                mp.seekTo(1);
                VideoSpeedActivity.stopProgressTimer(videoSpeedActivity);
                break;
            default:
                VideoUpendActivity videoUpendActivity = (VideoUpendActivity) this.activity;
                videoUpendActivity.mDataBinding.tvPlayTime.setText(TimeUtils.millis2String(MediaUtil.getDuration(VideoUpendActivity.videoPath), videoUpendActivity.getString(R.string.ast_time_format)) + "/" + TimeUtils.millis2String(MediaUtil.getDuration(VideoUpendActivity.videoPath), videoUpendActivity.getString(R.string.ast_time_format)));
                videoUpendActivity.mDataBinding.playView.setSelected(false);
                mp.seekTo(1);
                VideoUpendActivity.stopProgressTimer(videoUpendActivity);
                break;
        }
    }
}
