/*
 * A permission callback that switches the camera screen to video recording once the request is
 * granted. It calls setShoot and initialises the camera view, then sets cameraView to VIDEO mode
 * with audio on.
 */
package app.task2;

import com.otaliastudios.cameraview.controls.Audio;
import com.otaliastudios.cameraview.controls.Mode;

import flc.ast.activity.SelCameraActivity;

import stark.common.basic.utils.StkPermissionHelper;

public final class SelCameraVideoModeCallback extends StkPermissionHelper.ACallback {
  public final SelCameraActivity activity;

  public SelCameraVideoModeCallback(SelCameraActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public final void onGranted() {
    SelCameraActivity.setShoot(activity);
    SelCameraActivity.initCameraViewFor(activity);
    // Mode and audio are applied after initCameraViewFor, so they are the last settings the camera
    // view receives.
    activity.mDataBinding.cameraView.setMode(Mode.VIDEO);
    activity.mDataBinding.cameraView.setAudio(Audio.ON);
  }
}
