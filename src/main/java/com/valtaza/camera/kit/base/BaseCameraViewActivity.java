package com.valtaza.camera.kit.base;

import androidx.databinding.ViewDataBinding;

import com.otaliastudios.cameraview.CameraException;
import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.VideoResult;
import com.otaliastudios.cameraview.size.Size;

import stark.common.basic.base.BaseNoModelActivity;

/**
 * Base of a camera screen: CameraEventListener kind 0 hands it the camera's events, which do
 * nothing unless a screen overrides them.
 */
public abstract class BaseCameraViewActivity<DB extends ViewDataBinding> extends BaseNoModelActivity<DB> {

    /** True on an exact width match, as the other camera screens decide. */
    public static boolean acceptsSize(int width, Size size) {
        return size.getWidth() == width;
    }

    public void onCameraOpened(CameraOptions options) {
    }

    public void onCameraClosed() {
    }

    public void onCameraError(CameraException exception) {
    }

    public void onPictureTaken(PictureResult result) {
    }

    public void onVideoRecordingStart() {
    }

    public void onVideoRecordingEnd() {
    }

    public void onVideoTaken(VideoResult result) {
    }
}
