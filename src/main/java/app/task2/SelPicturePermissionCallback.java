/*
 * A permission callback for picture selection. When the request is granted it starts the
 * activity's media load. No other outcome is handled here.
 */
package app.task2;

import flc.ast.activity.SelPictureActivity;

import stark.common.basic.utils.StkPermissionHelper;

public final class SelPicturePermissionCallback extends StkPermissionHelper.ACallback {
  public final SelPictureActivity activity;

  public SelPicturePermissionCallback(SelPictureActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public final void onGranted() {
    SelPictureActivity.loadMedia(activity);
  }
}
