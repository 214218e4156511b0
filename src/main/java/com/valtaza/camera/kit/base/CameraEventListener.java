/*
 * Routes CameraView callbacks to one of four camera screens, picked by listenerKind: 0 forwards to
 * a BaseCameraViewActivity, 1 drives the filter CameraActivity, 2 drives flc.ast CameraActivity,
 * and any other value drives SelCameraActivity. Each callback switches on the kind and casts the
 * stored activity to the matching type, so the pair given to the constructor must agree or the
 * first event fails with a ClassCastException. Pictures and videos leave through preview screens,
 * bitmap callbacks or a copy to public storage, depending on the kind.
 */
package com.valtaza.camera.kit.base;

import android.graphics.Color;
import android.view.View;

import com.blankj.utilcode.util.ImageUtils;
import com.otaliastudios.cameraview.CameraException;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.VideoResult;
import com.valtaza.camera.kit.R;
import com.valtaza.camera.kit.filter.CameraActivity;
import com.valtaza.camera.kit.filter.PicPreviewActivity;
import com.valtaza.camera.kit.filter.VideoPreviewActivity;

import flc.ast.activity.SelCameraActivity;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.FileP2pUtil;

import selcallback.SelCameraBitmapCallback;

public final class CameraEventListener extends CameraListener {
    /**
     * Chooses the branch in every callback; it is final, so one instance serves a single screen
     * type for its whole life.
     */
    public final int listenerKind;
    public final BaseNoModelActivity activity;

    /**
     * The activity is cast to the concrete type that listenerKind implies, and never checked here.
     */
    public CameraEventListener(BaseNoModelActivity activity, int listenerKind) {
        super();
        this.listenerKind = listenerKind;
        this.activity = activity;
    }

    private final void ignoreEvent() {
    }

    private final void skipEvent() {
    }

    private final void ignoreError(CameraException exception) {
    }

    private final void skipError(CameraException exception) {
    }

    @Override  // com.otaliastudios.cameraview.CameraListener
    public final void onCameraClosed() {
        // Only kinds 0 and 1 react to the camera closing; kind 2 and the default case ignore it.
        switch(this.listenerKind) {
            case 0: {
                ((BaseCameraViewActivity)this.activity).onCameraClosed();
                return;
            }
            case 1: {
                ((CameraActivity)this.activity).mCameraOptions = null;
                return;
            }
        }
    }

    @Override  // com.otaliastudios.cameraview.CameraListener
    public final void onCameraError(CameraException exception) {
        // As with onCameraClosed, an error is handled only for kinds 0 and 1, and kind 1 treats it
        // like a close.
        switch(this.listenerKind) {
            case 0: {
                ((BaseCameraViewActivity)this.activity).onCameraError(exception);
                return;
            }
            case 1: {
                ((CameraActivity)this.activity).mCameraOptions = null;
                return;
            }
        }
    }

    @Override  // com.otaliastudios.cameraview.CameraListener
    public final void onCameraOpened(CameraOptions cameraOptions) {
        switch(this.listenerKind) {
            case 0: {
                ((BaseCameraViewActivity)this.activity).onCameraOpened(cameraOptions);
                return;
            }
            case 1: {
                ((CameraActivity)this.activity).updateOnCameraOpened(cameraOptions);
                return;
            }
            case 2: {
                flc.ast.activity.CameraActivity.setCameraOptions(((flc.ast.activity.CameraActivity)this.activity), cameraOptions);
                return;
            }
            default: {
                // Every kind other than 0, 1 and 2 lands here, so a bad kind value shows up as a
                // cast failure.
                SelCameraActivity.setCameraOptions(((SelCameraActivity)this.activity), cameraOptions);
            }
        }
    }

    @Override  // com.otaliastudios.cameraview.CameraListener
    public final void onPictureTaken(PictureResult result) {
        switch(this.listenerKind) {
            case 0: {
                ((BaseCameraViewActivity)this.activity).onPictureTaken(result);
                return;
            }
            case 1: {
                CameraActivity cameraActivity = (CameraActivity)this.activity;
                // The watermark is captured only while it is shown; its position is stored
                // relative to the preview size, e.g. left 270 on a 1080-wide preview gives 0.25.
                if(cameraActivity.mDataBinding.watermarkView.getVisibility() == View.VISIBLE) {
                    float left = cameraActivity.mDataBinding.watermarkView.getLeft();
                    float top = cameraActivity.mDataBinding.watermarkView.getTop();
                    float previewWidth = cameraActivity.mDataBinding.cameraView.getWidth();
                    float previewHeight = cameraActivity.mDataBinding.cameraView.getHeight();
                    PicPreviewActivity.watermarkLeftRate = left / previewWidth;
                    PicPreviewActivity.watermarkTopRate = top / previewHeight;
                    PicPreviewActivity.watermarkBitmap = ImageUtils.view2Bitmap(cameraActivity.mDataBinding.watermarkView);
                }
                // The result and watermark data go into PicPreviewActivity's static fields before
                // that screen is started.
                PicPreviewActivity.sPicResult = result;
                cameraActivity.startActivity(PicPreviewActivity.class);
                return;
            }
            case 2: {
                int width = result.getSize().getWidth();
                int height = result.getSize().getHeight();
                flc.ast.activity.CameraActivity astCameraActivity = (flc.ast.activity.CameraActivity)this.activity;
                int maxWidth = DensityUtil.getWith(astCameraActivity.mContext);
                int maxHeight = DensityUtil.getHeight(astCameraActivity.mContext);
                // Pictures larger than the screen are scaled down to the screen size
                if(width * height > maxWidth * maxHeight) {
                    width = maxWidth;
                }
                else {
                    maxHeight = height;
                }
                // Traced: a 4000x3000 picture (12,000,000 px) on a 1080x2340 screen (2,527,200 px)
                // asks for a 1080x2340 bitmap, while an 800x600 picture asks for 800x600. In the
                // large case only the width takes the picture's place; the height stays the
                // screen's.
                result.toBitmap(width, maxHeight, new SelCameraBitmapCallback(9));
                return;
            }
            default: {
                int width = result.getSize().getWidth();
                int height = result.getSize().getHeight();
                SelCameraActivity selCameraActivity = (SelCameraActivity)this.activity;
                int maxWidth = DensityUtil.getWith(selCameraActivity.mContext);
                int maxHeight = DensityUtil.getHeight(selCameraActivity.mContext);
                // Same sizing rule as kind 2; only the callback argument differs.
                if(width * height > maxWidth * maxHeight) {
                    width = maxWidth;
                }
                else {
                    maxHeight = height;
                }
                result.toBitmap(width, maxHeight, new SelCameraBitmapCallback(10));
            }
        }
    }

    @Override  // com.otaliastudios.cameraview.CameraListener
    public final void onVideoRecordingEnd() {
        switch(this.listenerKind) {
            case 0: {
                ((BaseCameraViewActivity)this.activity).onVideoRecordingEnd();
                return;
            }
            case 1: {
                CameraActivity cameraActivity = (CameraActivity)this.activity;
                // Undoes onVideoRecordingStart for this screen: start icon back, function bar
                // shown, timer hidden and stopped.
                cameraActivity.mDataBinding.recordPanel.ivRecord.setImageResource(R.drawable.camera_ic_recording_start);
                cameraActivity.mDataBinding.functionPanel.functionBar.setVisibility(View.VISIBLE);
                cameraActivity.mDataBinding.recordTimeView.setVisibility(View.GONE);
                cameraActivity.stopRecordTime();
                return;
            }
            case 2: {
                flc.ast.activity.CameraActivity astCameraActivity = (flc.ast.activity.CameraActivity)this.activity;
                // The time label is reset to "00:00" and dimmed before the screen's timer is
                // stopped.
                astCameraActivity.mDataBinding.tvRecordTime.setText("00:00");
                astCameraActivity.mDataBinding.tvRecordTime.setTextColor(Color.parseColor("#80FFFFFF"));
                flc.ast.activity.CameraActivity.invokeStopRecordTime(astCameraActivity);
                return;
            }
            default: {
                SelCameraActivity selCameraActivity = (SelCameraActivity)this.activity;
                selCameraActivity.mDataBinding.tvRecordTime.setText("00:00");
                selCameraActivity.mDataBinding.tvRecordTime.setTextColor(Color.parseColor("#80FFFFFF"));
                SelCameraActivity.invokeStopRecordTime(selCameraActivity);
            }
        }
    }

    @Override  // com.otaliastudios.cameraview.CameraListener
    public final void onVideoRecordingStart() {
        switch(this.listenerKind) {
            case 0: {
                ((BaseCameraViewActivity)this.activity).onVideoRecordingStart();
                return;
            }
            case 1: {
                CameraActivity cameraActivity = (CameraActivity)this.activity;
                cameraActivity.mDataBinding.recordPanel.ivRecord.setImageResource(R.drawable.camera_ic_recording_stop);
                // INVISIBLE rather than GONE keeps the function bar's space in the layout while
                // recording.
                cameraActivity.mDataBinding.functionPanel.functionBar.setVisibility(View.INVISIBLE);
                cameraActivity.mDataBinding.recordTimeView.setVisibility(View.VISIBLE);
                cameraActivity.mDataBinding.promptView.setVisibility(View.GONE);
                cameraActivity.startRecordTime();
                return;
            }
            case 2: {
                flc.ast.activity.CameraActivity.invokeStartRecordTime(((flc.ast.activity.CameraActivity)this.activity));
                return;
            }
            default: {
                SelCameraActivity.invokeStartRecordTime(((SelCameraActivity)this.activity));
            }
        }
    }

    @Override  // com.otaliastudios.cameraview.CameraListener
    public final void onVideoTaken(VideoResult videoResult) {
        // The order of the checks matters: kinds 0 and 1 are handled first, so the "not 2" test
        // catches only SelCameraActivity and the default kinds.
        int kind = this.listenerKind;
        if(kind == 0) {
            ((BaseCameraViewActivity)this.activity).onVideoTaken(videoResult);
            return;
        }
        if(kind == 1) {
            VideoPreviewActivity.sVideoResult = videoResult;
            ((CameraActivity)this.activity).startActivity(VideoPreviewActivity.class);
            return;
        }
        if(kind != 2) {
            // The recorded file is copied from its private path to public storage for this screen
            // and for kind 2 alike.
            FileP2pUtil.copyPrivateVideoToPublic(((SelCameraActivity)this.activity).mContext, videoResult.getFile().getPath());
            return;
        }
        FileP2pUtil.copyPrivateVideoToPublic(((flc.ast.activity.CameraActivity)this.activity).mContext, videoResult.getFile().getPath());
    }
}
