// Compile-only stand-in for the video-to-GIF screen of the maker's video-editor module; never reached when the app runs.
package com.valtaza.ve.gif;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.base.BaseNoModelActivity;

public abstract class VideoGifActivity extends BaseNoModelActivity<ViewDataBinding> {
    public boolean hasReqRet;

    public void onEditFailure(Object editor, String msg) {
    }

    public void onEditProgress(int progress) {
    }
}
