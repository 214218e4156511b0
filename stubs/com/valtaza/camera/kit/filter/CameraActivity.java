// Compile-only stand-in for the filter camera screen of the maker's camera module; never reached when the app runs.
package com.valtaza.camera.kit.filter;

import android.os.Handler;

import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.size.Size;
import com.valtaza.camera.kit.databinding.ActivityCkCameraBinding;

import stark.common.basic.base.BaseNoModelActivity;

public abstract class CameraActivity extends BaseNoModelActivity<ActivityCkCameraBinding> {
    public CameraOptions mCameraOptions;
    /** Seconds recorded so far. */
    public int mRecordTime;
    public Handler mHandler;
    public Runnable mUpdateRecordTimeTask;

    /** True when the size is exactly the given width. */
    public static boolean acceptsSize(int width, Size size) {
        return size.getWidth() == width;
    }

    public void updateOnCameraOpened(CameraOptions options) {
        mCameraOptions = options;
    }

    public void startRecordTime() {
    }

    public void stopRecordTime() {
    }
}
