/*
 * A permission callback for video selection. When the request is granted it starts the activity's
 * media load. Other outcomes are not handled here.
 */
package app.task2;

import flc.ast.activity.SelVideoActivity;

import stark.common.basic.utils.StkPermissionHelper;

public final class SelVideoPermissionCallback extends StkPermissionHelper.ACallback {
  public final SelVideoActivity activity;

  public SelVideoPermissionCallback(SelVideoActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public final void onGranted() {
    SelVideoActivity.loadMedia(activity);
  }
}
