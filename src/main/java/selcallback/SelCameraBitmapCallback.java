package selcallback;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.otaliastudios.cameraview.BitmapCallback;

import flc.ast.R;

import java.io.File;

/**
 * Saves a photo of the camera screens to the public album and says whether that worked. Kind 9
 * serves CameraActivity and kind 10 SelCameraActivity; both save alike, and the callback holds no
 * screen to close.
 */
public final class SelCameraBitmapCallback implements BitmapCallback {
    public final int kind;

    public SelCameraBitmapCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onBitmapReady(Bitmap bitmap) {
        File file = ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG);
        ToastUtils.showShort(file != null ? R.string.pick_photo_saved : R.string.pick_photo_save_failed);
    }
}
