/*
 * A permission callback for the camera screen. When the request is granted, it initialises the
 * activity's camera view. Only the granted outcome is handled here.
 */
package app.task2;

import flc.ast.activity.SelCameraActivity;

import stark.common.basic.utils.StkPermissionHelper;

public final class SelCameraPermissionCallback extends StkPermissionHelper.ACallback {
  public final SelCameraActivity activity;

  public SelCameraPermissionCallback(SelCameraActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public final void onGranted() {
    SelCameraActivity.initCameraViewFor(activity);
  }
}
