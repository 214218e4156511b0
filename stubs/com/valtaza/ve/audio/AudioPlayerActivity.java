// Compile-only stand-in for the audio player screen of the maker's video-editor module; never reached when the app runs.
package com.valtaza.ve.audio;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.base.BaseNoModelActivity;

public abstract class AudioPlayerActivity extends BaseNoModelActivity<ViewDataBinding> {
    public String mAudioPath;
    public String mNewName;

    public void playStateChange(boolean playing) {
    }

    public static void onBackClick(AudioPlayerActivity activity, View view) {
    }

    public static void onPlayClick(AudioPlayerActivity activity, View view) {
    }

    public static void onRenameClick(AudioPlayerActivity activity, View view) {
    }

    public static void onSaveClick(AudioPlayerActivity activity, View view) {
    }
}
