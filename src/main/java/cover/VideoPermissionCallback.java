package cover;

import flc.ast.dialog.ChangeCoverDialog;

import stark.common.basic.utils.StkPermissionHelper;

/**
 * When the permission is granted, starts the video load of the cover dialog.
 */
public final class VideoPermissionCallback extends StkPermissionHelper.ACallback {
    public final ChangeCoverDialog dialog;

    public VideoPermissionCallback(ChangeCoverDialog dialog) {
        super();
        this.dialog = dialog;
    }

    @Override
    public final void onGranted() {
        ChangeCoverDialog.requestVideoData(dialog);
    }
}
