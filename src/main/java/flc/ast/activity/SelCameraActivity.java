/*
 * Runs a camera screen in one of two modes chosen by the static type before launch. Mode 0 asks
 * for the camera permission and shows a photo shutter. Mode 1 asks for the audio recording
 * permission and shows a record-time label and a video shutter. The shutter's action depends on
 * isShoot: until it is set, a tap takes a picture snapshot, and afterwards each tap starts or
 * stops a video snapshot. Static accessors at the end expose the handler, the record-time counter
 * and its task, the shoot flag and camera setup to the separate permission-callback and timer-task
 * classes, which are handed this activity.
 */
package flc.ast.activity;

import android.graphics.Color;
import android.os.Handler;
import android.view.View;

import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.controls.Audio;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.controls.Mode;
import com.otaliastudios.cameraview.size.Size;
import com.otaliastudios.cameraview.size.SizeSelector;
import com.otaliastudios.cameraview.size.SizeSelectors;
import com.valtaza.camera.kit.base.CameraEventListener;
import com.valtaza.camera.kit.base.CameraSizeFilter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivitySelCameraBinding;

import app.task2.SelCameraPermissionCallback;
import app.task2.SelCameraVideoModeCallback;
import app.task2.SelCameraTimerTask;

import java.io.File;

import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.StkPermissionHelper;
import stark.common.basic.utils.WorkPathUtil;

public class SelCameraActivity extends BaseAc<ActivitySelCameraBinding> {
    /**
     * Tracks the flash button state; openFlash flips it together with the icon, the tip text and
     * the camera flash mode.
     */
    private boolean isFlash = false;
    /**
     * Read in initData, so it must be set before the activity starts; any value other than 0 or 1
     * leaves the layout untouched and requests no permission.
     */
    public static int type;
    private Handler mHandler;
    private int mRecordTime;
    /**
     * While false, shutter taps go to picture snapshots; setShoot can only switch it to true, and
     * nothing in this class sets it back.
     */
    private boolean isShoot = false;
    private CameraOptions mCameraOptions;
    /**
     * One final instance is kept so removeCallbacks in startRecordTime and stopRecordTime can find
     * and cancel the exact runnable that was posted.
     */
    private final Runnable mUpdateRecordTimeTask = new SelCameraTimerTask(this, 1);

    /**
     * True only when size has exactly the given width in pixels, e.g. width 1080 matches 1080x1920
     * but not 1088x1920.
     */
    public static boolean isWidthMatch(int width, Size size) {
        return size.getWidth() == width;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_sel_camera;
    }

    @Override
    public void initData() {
        // 0: take pictures, 1: record videos
        if (type == 0) {
            mDataBinding.llRecordTime.setVisibility(View.GONE);
            mDataBinding.ivShot.setImageResource(R.drawable.ic_shot_photo);
            getPermission();
        } else if (type == 1) {
            mDataBinding.llRecordTime.setVisibility(View.VISIBLE);
            mDataBinding.tvRecordTime.setText("00:00");
            // #80FFFFFF is white with alpha 0x80, about half opacity, so the idle counter looks
            // dimmed; startShot switches it to opaque white once recording begins.
            mDataBinding.tvRecordTime.setTextColor(Color.parseColor("#80FFFFFF"));
            mDataBinding.ivShot.setImageResource(R.drawable.ic_shot_video);
            getRecordPermission();
        }
    }

    @Override
    public void initView() {
        mDataBinding.ivCameraBack.setOnClickListener(v -> onBackPressed());
        mDataBinding.ivReversal.setOnClickListener(this);
        mDataBinding.ivShot.setOnClickListener(this);
        mDataBinding.ivFlash.setOnClickListener(this);
        // Created on the thread running initView; startRecordTime and stopRecordTime post to and
        // clear this same handler.
        mHandler = new Handler();
        mRecordTime = 0;
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivFlash:
                openFlash();
                break;
            case R.id.ivReversal:
                reversalLens();
                break;
            case R.id.ivShot:
                startShot();
                break;
        }
    }
    /**
     * Flash.TORCH keeps the light on continuously while enabled, rather than firing only at
     * capture.
     */
    private void openFlash() {
        if (isFlash) {
            isFlash = false;
            mDataBinding.ivFlash.setImageResource(R.drawable.ic_flash_off);
            shotTipText(getString(R.string.flash_off_tip));
            mDataBinding.cameraView.setFlash(Flash.OFF);
        } else {
            isFlash = true;
            mDataBinding.ivFlash.setImageResource(R.drawable.ic_flash_on);
            shotTipText(getString(R.string.flash_on_tip));
            mDataBinding.cameraView.setFlash(Flash.TORCH);
        }
    }

    private void reversalLens() {
        if (mDataBinding.cameraView.getFacing() == Facing.BACK) {
            mDataBinding.cameraView.setFacing(Facing.FRONT);
        } else {
            mDataBinding.cameraView.setFacing(Facing.BACK);
        }
    }

    /**
     * Shows the tip and posts a timer task with argument 0 after 500 ms on a fresh Handler, so
     * each call schedules its own delayed task.
     */
    private void shotTipText(String text) {
        mDataBinding.tvTip.setText(text);
        mDataBinding.tvTip.setVisibility(View.VISIBLE);
        new Handler().postDelayed(new SelCameraTimerTask(this, 0), 500);
    }

    private void startShot() {
        if (!isShoot) {
            // Ignores the tap while a picture is still being taken, so rapid taps do not request
            // overlapping snapshots.
            if (!mDataBinding.cameraView.isTakingPicture()) {
                mDataBinding.cameraView.takePictureSnapshot();
            }
        } else {
            // A tap while recording stops it; otherwise a new file path is generated and recording
            // starts into it.
            if (mDataBinding.cameraView.isTakingVideo()) {
                mDataBinding.cameraView.stopVideo();
            } else {
                String path = WorkPathUtil.generateVideoFilePath(null);
                // When no path can be generated, nothing is recorded and the label keeps its
                // dimmed color.
                if (path != null) {
                    mDataBinding.cameraView.takeVideoSnapshot(new File(path));
                    mDataBinding.tvRecordTime.setTextColor(Color.parseColor("#FFFFFF"));
                }
            }
        }
    }

    private void getPermission() {
        StkPermissionHelper.permission("android.permission.CAMERA")
                .reqPermissionDesc(getString(R.string.camera_permission_desc))
                .callback(new SelCameraPermissionCallback(this))
                .request();
    }

    private void getRecordPermission() {
        StkPermissionHelper.permission("android.permission.RECORD_AUDIO")
                .reqPermissionDesc(getString(R.string.record_permission_desc))
                .callback(new SelCameraVideoModeCallback(this))
                .request();
    }

    /**
     * Sets picture mode with audio off and binds the camera to this activity's lifecycle. The
     * picture size must pass both selectors. maxArea caps the pixel count at the screen's, e.g. a
     * 1080x2340 screen allows at most 2,527,200 pixels. The size must also pass the
     * CameraSizeFilter built from the screen width and 3.
     */
    private void initCameraView() {
        mDataBinding.cameraView.setMode(Mode.PICTURE);
        mDataBinding.cameraView.setAudio(Audio.OFF);
        mDataBinding.cameraView.setLifecycleOwner(this);

        int width = DensityUtil.getWith(mContext);
        SizeSelector size = SizeSelectors.maxArea(DensityUtil.getHeight(mContext) * width);
        SizeSelector ratio = SizeSelectors.withFilter(new CameraSizeFilter(width, 3));

        mDataBinding.cameraView.setPictureSize(SizeSelectors.and(size, ratio));

        mDataBinding.cameraView.addCameraListener(new CameraEventListener(this, 3));
    }

    private void stopRecordTime() {
        mHandler.removeCallbacks(mUpdateRecordTimeTask);
    }

    /**
     * Resets the counter and removes any pending post before scheduling the task one second out;
     * without the removal, a second start would leave two copies of the task queued.
     */
    private void startRecordTime() {
        mRecordTime = 0;
        mHandler.removeCallbacks(mUpdateRecordTimeTask);
        mHandler.postDelayed(mUpdateRecordTimeTask, 1000);
    }

    public static void handleBackClick(SelCameraActivity act, View v) {
        act.onBackPressed();
    }

    // Accessors for the callback and task classes
    public static Handler getHandler(SelCameraActivity act) {
        return act.mHandler;
    }

    public static int getRecordTime(SelCameraActivity act) {
        return act.mRecordTime;
    }

    public static Runnable getUpdateRecordTimeTask(SelCameraActivity act) {
        return act.mUpdateRecordTimeTask;
    }

    public static void setCameraOptions(SelCameraActivity act, CameraOptions options) {
        act.mCameraOptions = options;
    }

    /**
     * Only sets the flag to true; there is no path back to picture snapshots.
     */
    public static void setShoot(SelCameraActivity act) {
        act.isShoot = true;
    }

    public static void setRecordTime(SelCameraActivity act, int recordTime) {
        act.mRecordTime = recordTime;
    }

    /**
     * Lets other classes trigger initCameraView, which is private and is not called anywhere
     * inside this class.
     */
    public static void initCameraViewFor(SelCameraActivity act) {
        act.initCameraView();
    }

    public static void invokeStartRecordTime(SelCameraActivity act) {
        act.startRecordTime();
    }

    public static void invokeStopRecordTime(SelCameraActivity act) {
        act.stopRecordTime();
    }
}
