/*
 * Plays the chosen video in a VideoView, keeps a played/total time label running through a
 * Handler, and lets the user change speed on a tick bar; a new speed reloads the video so the
 * prepared listener applies mSpeed. Saving opens a bottom sheet of video albums, where ticks
 * collect album ids in listSel, and from it a second dialog can add an album to the list kept by
 * AppSpUtils. Confirming with at least one album ticked passes videoPath, a new output path and
 * mSpeed to EpEditor.changePTS. Listener and helper objects reach this activity's state through
 * the static accessors.
 */
package flc.ast.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import VideoHandle.EpEditor;

import app.dispatch2.ClickDispatcher;
import app.listener.PlaybackCompletionListener;
import app.listener.VideoSpeedPreparedListener;
import app.task.TaskRunner;
import app.task2.VideoSpeedProgressCallback;
import clipper.VideoClipper;
import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.AlbumAdapter;
import flc.ast.bean.MyAlbumBean;
import flc.ast.databinding.ActivityVideoSpeedBinding;
import flc.ast.utils.AppSpUtils;
import reverse.EditorResultCallback;
import seek.SeekChangeHandler;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.WorkPathUtil;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Plays the video at videoPath at the speed chosen on the bar and saves it at that speed into the
 * ticked video albums. videoPath must be set before the activity starts.
 */
public class VideoSpeedActivity extends BaseAc<ActivityVideoSpeedBinding> {

    /**
     * Empty until a caller sets it; the duration label, the player and the save all read it.
     */
    public static String videoPath = "";
    /**
     * Holds the last speed that parsed; it starts at 1.0 before the bar's starting value is read
     * in initView.
     */
    private float mSpeed = 1.0f;
    /**
     * Created in initView, so startTime and stopTime must not run before that.
     */
    private Handler mHandler;
    // Refreshes the played/total time label every 500 ms until stopTime removes it
    private final Runnable mTaskUpdateTime = new TaskRunner(this, 15);
    /**
     * Grid adapter of the album sheet; select mode makes each album tile show a tick.
     */
    private AlbumAdapter albumAdapter;
    private Dialog mySelAlbumDialog;
    /**
     * Ids of the albums ticked in the sheet; it lives as long as the activity, so ticks survive
     * closing and reopening the sheet.
     */
    private List<String> listSel = new ArrayList<>();
    private Dialog myAddAlbumDialog;
    /**
     * Refers to the name field of the add dialog built most recently.
     */
    private EditText dialogAdd;

    @Override
    public int onCreate() {
        return R.layout.activity_video_speed;
    }

    @Override
    public void initView() {
        ClickDispatcher clickListener = new ClickDispatcher(this, 28);
        mDataBinding.ivBack.setOnClickListener(clickListener);
        mDataBinding.playView.setOnClickListener(clickListener);
        mDataBinding.ivSave.setOnClickListener(clickListener);
        mHandler = new Handler();
        // The label starts at zero played time, with the total taken from the file's duration in
        // the app's time format.
        mDataBinding.tvPlayTime.setText("00:00" + "/" + TimeUtils.millis2String(MediaUtil.getDuration(videoPath), getString(R.string.ast_time_format)));
        // Example of the start index: progress 50 of max 100 with 5 ticks gives (int)(0.5 × 4) =
        // 2, so speeds[2] is used. The cast truncates, and the array needs at least tickCount
        // entries.
        String[] speeds = getResources().getStringArray(R.array.speed);
        // The start speed comes from the bar's current tick, as in GifMakeActivity.
        updateSpeed(speeds[(int) ((mDataBinding.sbSpeed.getProgress() * 1.0f / mDataBinding.sbSpeed.getMax()) * (mDataBinding.sbSpeed.getTickCount() - 1))]);
        mDataBinding.sbSpeed.setOnSeekChangeListener(new SeekChangeHandler(9, this, speeds));
        // Each prepare applies mSpeed, which starts playback, and starts the timer.
        mDataBinding.videoView.setOnPreparedListener(new VideoSpeedPreparedListener(this, 1));
        mDataBinding.videoView.setOnCompletionListener(new PlaybackCompletionListener(this, 3));
        mDataBinding.videoView.setVideoPath(videoPath);
        // The album sheet is built once here; its grid is only filled when the save icon opens it.
        albumAdapter = new AlbumAdapter();
        albumAdapter.setSelectMode(true);
        albumAdapter.setOnItemClickListener(this);
        selAlbumDialog();
    }

    @Override
    public void initData() {
    }

    /**
     * If the text fails to parse, mSpeed keeps its previous value.
     */
    private void updateSpeed(String speed) {
        try {
            // Text such as "1.5" parses directly; null or non-numeric text throws and is caught
            // below.
            mSpeed = Float.parseFloat(speed);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void startTime() {
        // Every prepare starts the timer, so a pending tick is dropped first.
        mHandler.removeCallbacks(mTaskUpdateTime);
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    public static Handler getHandler(VideoSpeedActivity act) {
        return act.mHandler;
    }

    public static Runnable getUpdateTimeTask(VideoSpeedActivity act) {
        return act.mTaskUpdateTime;
    }

    public static void stopProgressTimer(VideoSpeedActivity act) {
        act.stopTime();
    }

    public static void startProgressTimer(VideoSpeedActivity act) {
        act.startTime();
    }

    public static float getSpeed(VideoSpeedActivity act) {
        return act.mSpeed;
    }

    /**
     * A new speed prepares the player again, which plays the video from the start at that speed.
     */
    public static void setSpeed(VideoSpeedActivity act, String speed) {
        // The old value is kept so a bar move that gives the same speed does not restart the
        // video. Example: old 1.0 and "2.0" reload the video, while "abc" leaves mSpeed at 1.0 and
        // nothing reloads.
        float old = act.mSpeed;
        act.updateSpeed(speed);
        if (act.mSpeed != old) {
            act.mDataBinding.videoView.setVideoPath(videoPath);
        }
    }

    public static List<String> getListSel(VideoSpeedActivity act) {
        return act.listSel;
    }

    public static void onViewClick(VideoSpeedActivity act, View v) {
        act.onClickCallback(v);
    }

    private void saveVideo() {
        // The dialog starts at 0 percent before any progress is reported.
        showDialog(getString(R.string.editor_progress) + 0 + getString(R.string.percent));
        String outPath = WorkPathUtil.generateVideoFilePath(null);
        // The speed used is mSpeed at the moment of saving, together with EpEditor.PTS.ALL; the
        // result callback gets outPath, VideoClipper.editor and a progress callback wrapping this
        // activity.
        EpEditor.changePTS(videoPath, outPath, mSpeed, EpEditor.PTS.ALL, new EditorResultCallback(1, outPath, VideoClipper.editor, new VideoSpeedProgressCallback(this)));
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.imgPlay:
                // Play toggles on the player's own state, and the timer follows it so the label
                // stops while paused.
                if (mDataBinding.videoView.isPlaying()) {
                    mDataBinding.playView.setSelected(false);
                    mDataBinding.videoView.pause();
                    stopTime();
                } else {
                    mDataBinding.playView.setSelected(true);
                    mDataBinding.videoView.start();
                    startTime();
                }
                break;
            case R.id.tvSave:
                // With no album ticked, the tap is ignored and the dialog stays open.
                if (listSel.size() == 0) {
                    return;
                }
                saveVideo();
                break;
            case R.id.ivSave:
                // The grid is reloaded from storage each time the picker opens.
                getAlbumData();
                // Shown only after the reload, so the grid reflects the stored albums and the
                // current ticks.
                mySelAlbumDialog.show();
                break;
            case R.id.tvCancel:
                mySelAlbumDialog.dismiss();
                break;
            case R.id.ivCancelDialog:
                myAddAlbumDialog.dismiss();
                break;
            case R.id.ivAddDialog:
                addAlbum();
                break;
        }
    }

    private void selAlbumDialog() {
        mySelAlbumDialog = new Dialog(mContext, R.style.AlbumDialog);
        @SuppressLint("InflateParams") View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_video_sel_album, null);
        mySelAlbumDialog.setContentView(inflate);
        mySelAlbumDialog.setCancelable(true);
        Window window = mySelAlbumDialog.getWindow();
        // Bottom-anchored sheet stretched to the full screen width.
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = dm.widthPixels;
        window.setAttributes(params);
        TextView tvSave = inflate.findViewById(R.id.tvSave);
        TextView tvCancel = inflate.findViewById(R.id.tvCancel);
        StkRecycleView rvAlbum = inflate.findViewById(R.id.rvAlbum);
        rvAlbum.setLayoutManager(new GridLayoutManager(mContext, 3));
        rvAlbum.setAdapter(albumAdapter);
        tvSave.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
    }

    private void getAlbumData() {
        List<MyAlbumBean> videoAlbumList = AppSpUtils.getVideoAlbumList();
        if (videoAlbumList == null) {
            videoAlbumList = new ArrayList<>();
        }
        // Ticks are rebuilt from listSel by id, so any selection flag loaded from storage is
        // overwritten.
        for (MyAlbumBean bean : videoAlbumList) bean.setSelected(listSel.contains(bean.getId()));
        // Position 0 is the "add album" entry
        videoAlbumList.add(0, new MyAlbumBean());
        albumAdapter.setList(videoAlbumList);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Position 0 is the add entry, so it opens the name dialog and is never ticked.
        if (position == 0) {
            // A fresh dialog is built on each tap, so dialogAdd refers to the field of the dialog
            // just shown.
            addAlbumDialog();
            myAddAlbumDialog.show();
        } else {
            // The flag and listSel change together, so an id is added only when its tile was
            // unticked and removed only when it was ticked.
            if (albumAdapter.getItem(position).isSelected()) {
                albumAdapter.getItem(position).setSelected(false);
                listSel.remove(albumAdapter.getItem(position).getId());
            } else {
                albumAdapter.getItem(position).setSelected(true);
                listSel.add(albumAdapter.getItem(position).getId());
            }
            albumAdapter.notifyItemChanged(position);
        }
    }

    private void addAlbumDialog() {
        myAddAlbumDialog = new Dialog(mContext, R.style.AlbumDialog);
        @SuppressLint("InflateParams") View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_video_add_album, null);
        myAddAlbumDialog.setContentView(inflate);
        myAddAlbumDialog.setCancelable(true);
        Window window = myAddAlbumDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = dm.widthPixels;
        window.setAttributes(params);
        ImageView ivConfirm = inflate.findViewById(R.id.ivAddDialog);
        ImageView ivCancel = inflate.findViewById(R.id.ivCancelDialog);
        dialogAdd = inflate.findViewById(R.id.etAddName);
        ivConfirm.setOnClickListener(this);
        ivCancel.setOnClickListener(this);
    }

    private void addAlbum() {
        String albumName = dialogAdd.getText().toString();
        // An empty name keeps the dialog open and shows a toast; nothing is stored.
        if (TextUtils.isEmpty(albumName)) {
            ToastUtils.showShort(R.string.album_name_required);
            return;
        }
        myAddAlbumDialog.dismiss();
        List<MyAlbumBean> videoAlbumList = AppSpUtils.getVideoAlbumList();
        if (videoAlbumList == null) {
            videoAlbumList = new ArrayList<>();
        }
        // The new album's id is the current time string, with an empty cover, an empty item list
        // and no selection.
        videoAlbumList.add(new MyAlbumBean(TimeUtils.getNowString(), albumName, "", new ArrayList<>(), false));
        // The whole list is written back, including the albums that were already stored.
        AppSpUtils.setVideoAlbumList(videoAlbumList);
        // Reloads the grid so the new album shows after the add entry.
        getAlbumData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the pending update task here keeps the handler from running it after the
        // activity is destroyed.
        stopTime();
    }
}
