/*
 * Runs a camera preview that takes picture snapshots and records video snapshots, with a torch
 * toggle and a front/back switch. The preview is set up only after the camera permission is
 * granted, and the microphone permission is asked each time a recording starts. The Handler
 * created in initView drives both the half-second tip text and a one-second record timer, which
 * startRecordTime and stopRecordTime control. Static helpers let code outside the class store
 * CameraOptions, start or stop the timer and route clicks into onClickCallback.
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
import flc.ast.databinding.ActivityCameraBinding;

import java.io.File;

import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.StkPermissionHelper;
import stark.common.basic.utils.TimeUtil;
import stark.common.basic.utils.WorkPathUtil;

/**
 * Camera screen opened from Home: the shot button takes photos, the record button starts and
 * stops a video.
 */
public class CameraActivity extends BaseAc<ActivityCameraBinding> {
    /**
     * Mirrors the torch state; the icon and the tip text are switched along with it.
     */
    private boolean isFlash = false;
    private Handler mHandler;
    /**
     * Seconds elapsed in the current recording.
     */
    private int mRecordTime;
    /**
     * Stored by setCameraOptions.
     */
    private CameraOptions mCameraOptions;
    /**
     * Adds one second to the record time, shows it as mm:ss and reposts itself a second later.
     */
    private final Runnable mUpdateRecordTimeTask = new Runnable() {
        @Override
        public void run() {
            // The counter is in seconds, so it is turned into milliseconds for getMmss, e.g. 75
            // becomes 75000L; the long literal keeps the product from overflowing int.
            mRecordTime++;
            mDataBinding.tvRecordTime.setText(TimeUtil.getMmss(mRecordTime * 1000L));
            // Reposting itself keeps the tick going until stopRecordTime removes it.
            mHandler.postDelayed(this, 1000);
        }
    };

    /**
     * The same rule as SelCameraActivity.isWidthMatch: only an exact width match.
     */
    public static boolean acceptsSize(int width, Size size) {
        // With a width of 1080, a 1080x1920 size passes and a 1088x1920 size does not; height is
        // never checked.
        return size.getWidth() == width;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_camera;
    }

    @Override
    public void initView() {
        mDataBinding.ivCameraBack.setOnClickListener(this);
        mDataBinding.ivReversal.setOnClickListener(this);
        mDataBinding.ivShot.setOnClickListener(this);
        mDataBinding.ivRecord.setOnClickListener(this);
        mDataBinding.ivFlash.setOnClickListener(this);
        // Serves both the tip timeout and the record timer.
        mHandler = new Handler();
        mRecordTime = 0;
    }

    @Override
    public void initData() {
        // The record time stays dimmed until a recording starts.
        mDataBinding.tvRecordTime.setText("00:00");
        mDataBinding.tvRecordTime.setTextColor(Color.parseColor("#80FFFFFF"));
        mDataBinding.ivShot.setImageResource(R.drawable.ic_shot_photo);
        mDataBinding.ivRecord.setImageResource(R.drawable.ic_shot_video);
        mDataBinding.ivFlash.setImageResource(R.drawable.ic_flash_off);
        // The preview is configured only in onGranted; if camera access is refused, the camera
        // view is never set up.
        StkPermissionHelper.permission("android.permission.CAMERA")
                .reqPermissionDesc(getString(R.string.camera_permission_desc))
                .callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        initCameraView();
                    }
                })
                .request();
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivCameraBack:
                onBackPressed();
                break;
            case R.id.ivFlash:
                openFlash();
                break;
            case R.id.ivReversal:
                reversalLens();
                break;
            case R.id.ivShot:
                // Ignores taps while a snapshot is still in progress.
                if (!mDataBinding.cameraView.isTakingPicture()) {
                    mDataBinding.cameraView.takePictureSnapshot();
                }
                break;
            case R.id.ivRecord:
                record();
                break;
        }
    }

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
            // TORCH keeps the light on continuously rather than firing only at capture.
            mDataBinding.cameraView.setFlash(Flash.TORCH);
        }
    }

    private void reversalLens() {
        // Any facing other than BACK switches to BACK.
        if (mDataBinding.cameraView.getFacing() == Facing.BACK) {
            mDataBinding.cameraView.setFacing(Facing.FRONT);
        } else {
            mDataBinding.cameraView.setFacing(Facing.BACK);
        }
    }

    private void shotTipText(String text) {
        mDataBinding.tvTip.setText(text);
        mDataBinding.tvTip.setVisibility(View.VISIBLE);
        // Each call posts its own hide, so with rapid taps the tip disappears 500 ms after the
        // first of them.
        mHandler.postDelayed(() -> mDataBinding.tvTip.setVisibility(View.GONE), 500);
    }

    private void record() {
        // The same button starts and stops recording; the microphone is asked for at each start.
        if (mDataBinding.cameraView.isTakingVideo()) {
            mDataBinding.cameraView.stopVideo();
            return;
        }
        StkPermissionHelper.permission("android.permission.RECORD_AUDIO")
                .reqPermissionDesc(getString(R.string.record_permission_desc))
                .callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        startRecord();
                    }
                })
                .request();
    }

    private void startRecord() {
        String path = WorkPathUtil.generateVideoFilePath(null);
        // With no path, recording does not start and the timer text stays dimmed.
        if (path != null) {
            // Audio is switched on just before recording, since initCameraView starts the view
            // with audio off.
            mDataBinding.cameraView.setAudio(Audio.ON);
            mDataBinding.cameraView.takeVideoSnapshot(new File(path));
            mDataBinding.tvRecordTime.setTextColor(Color.parseColor("#FFFFFF"));
        }
    }

    private void initCameraView() {
        mDataBinding.cameraView.setMode(Mode.PICTURE);
        mDataBinding.cameraView.setAudio(Audio.OFF);
        mDataBinding.cameraView.setLifecycleOwner(this);

        int width = DensityUtil.getWith(mContext);
        // Caps picture sizes at the area given by the two DensityUtil values, e.g. 1080 by 2340
        // allows at most 2,527,200 pixels; SizeSelectors.and then also requires the filter to
        // pass.
        SizeSelector size = SizeSelectors.maxArea(DensityUtil.getHeight(mContext) * width);
        SizeSelector ratio = SizeSelectors.withFilter(new CameraSizeFilter(width, 2));
        mDataBinding.cameraView.setPictureSize(SizeSelectors.and(size, ratio));

        mDataBinding.cameraView.addCameraListener(new CameraEventListener(this, 2));
    }

    private void stopRecordTime() {
        // Only cancels the pending tick; the shown time and the count stay as they are until the
        // next start.
        mHandler.removeCallbacks(mUpdateRecordTimeTask);
    }

    private void startRecordTime() {
        // Resets the count and drops any pending tick first, so repeated starts never run two
        // chains that would count twice.
        mRecordTime = 0;
        mHandler.removeCallbacks(mUpdateRecordTimeTask);
        mHandler.postDelayed(mUpdateRecordTimeTask, 1000);
    }

    public static void setCameraOptions(CameraActivity act, CameraOptions options) {
        act.mCameraOptions = options;
    }

    public static void invokeStartRecordTime(CameraActivity act) {
        act.startRecordTime();
    }

    public static void invokeStopRecordTime(CameraActivity act) {
        act.stopRecordTime();
    }

    /**
     * Routes a click through the same switch used by the activity's own buttons.
     */
    public static void onViewClick(CameraActivity act, View v) {
        act.onClickCallback(v);
    }
}
