package cover;

import flc.ast.dialog.ChangeCoverDialog;

import stark.common.basic.utils.StkPermissionHelper;

/**
 * When the permission is granted, starts the picture load of the cover dialog.
 */
public final class PicturePermissionCallback extends StkPermissionHelper.ACallback {
    public final ChangeCoverDialog dialog;

    public PicturePermissionCallback(ChangeCoverDialog dialog) {
        super();
        this.dialog = dialog;
    }

    @Override
    public final void onGranted() {
        ChangeCoverDialog.requestData(dialog);
    }
}
