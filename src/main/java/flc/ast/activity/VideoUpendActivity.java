/*
 * Previews the video at videoPath and lets the user switch between it and a reversed copy, then
 * save the chosen file into albums. The reverse option runs EpEditor.reverse into a new file path
 * built from the source; the original option points savePath back at videoPath and replays it.
 * savePath holds the file that saving uses and can be read and replaced through static accessors,
 * as can the handler, timer task and album selection. getAlbumData fills the album dialog's grid,
 * and taps on items toggle album ids in listSel. Its save button needs at least one album ticked
 * before saveVideo posts VideoUpendSaveTask. A Handler runs the timer task between startTime and
 * stopTime.
 */
package flc.ast.activity;

import clipper.VideoClipper;

import videoeditor.VideoEditor;

import VideoHandle.EpEditor;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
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

import app.dispatch.CallbackDispatcher;
import app.task.TaskRunner;
import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.AlbumAdapter;
import flc.ast.bean.MyAlbumBean;
import flc.ast.databinding.ActivityVideoUpendBinding;
import flc.ast.utils.AppSpUtils;
import app.listener.PlaybackCompletionListener;

import app.task2.VideoUpendSaveTask;

import reverse.EditorResultCallback;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.WorkPathUtil;
import stark.common.basic.view.container.StkRecycleView;

public class VideoUpendActivity extends BaseAc<ActivityVideoUpendBinding> {

    /**
     * Source video set by the caller before launch; because the field is static, it is shared by
     * every instance of this screen.
     */
    public static String videoPath = "";
    /**
     * File that saving uses; it starts as the source, and the original option resets it to the
     * source.
     */
    private String savePath = "";
    private long videoLength = 0;
    private float currentSpeed = 1.0f;
    private Handler mHandler;
    // Refreshes the played/total time label every 500 ms until stopTime removes it
    private final Runnable mTaskUpdateTime = new TaskRunner(this, 16);
    private AlbumAdapter albumAdapter;
    private Dialog mySelAlbumDialog;
    /**
     * Ids of the ticked albums; the list is kept across dialog openings so getAlbumData can
     * restore the ticks.
     */
    private List<String> listSel = new ArrayList<>();
    private Dialog myAddAlbumDialog;
    /**
     * Name field of the most recently built add-album dialog, read by addAlbum.
     */
    private EditText dialogAdd;

    @Override
    public int onCreate() {
        return R.layout.activity_video_upend;
    }

    @Override
    public void initData() {
        savePath = videoPath;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(v -> onBackPressed());
        mDataBinding.playView.setOnClickListener(this);
        mDataBinding.ivSaveVideo.setOnClickListener(this);
        mDataBinding.ivOriginal.setOnClickListener(this);
        mDataBinding.ivUpendVideo.setOnClickListener(this);
        mHandler = new Handler();
        mDataBinding.tvPlayTime.setText("00:00" + "/" + TimeUtils.millis2String(MediaUtil.getDuration(videoPath), getString(R.string.ast_time_format)));
        mDataBinding.videoView.setVideoPath(videoPath);
        // Positions the player at 1 ms, the start of the video, before playback begins.
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnCompletionListener(new PlaybackCompletionListener(this, 4));
        albumAdapter = new AlbumAdapter();
        albumAdapter.setSelectMode(true);
        albumAdapter.setOnItemClickListener(this);
        // The album picker is built once here and reused on each tap of the save button.
        selAlbumDialog();
    }

    /**
     * Resets both choice buttons to the unselected look; each caller then highlights the button
     * tapped, so after a tap only that one appears chosen.
     */
    private void clearSelect() {
        mDataBinding.ivOriginal.setBackgroundResource(R.drawable.bg_choice_unselected);
        // This is the same colour as the selected text, but with alpha 0x99, about 60% opacity.
        mDataBinding.ivOriginal.setTextColor(Color.parseColor("#991E1E1E"));
        mDataBinding.ivUpendVideo.setBackgroundResource(R.drawable.bg_choice_unselected);
        mDataBinding.ivUpendVideo.setTextColor(Color.parseColor("#991E1E1E"));
    }

    private void startUpend() {
        VideoEditor editor = VideoClipper.editor;
        // The reversal always reads the original file, not savePath, so every tap reverses the
        // source again.
        String sourcePath = VideoUpendActivity.videoPath;
        CallbackDispatcher callback = new CallbackDispatcher(this, 27);
        // The output path is derived from the source path. The reverse result is handed to
        // EditorResultCallback together with that path.
        String outPath = WorkPathUtil.generateVideoFilePath(sourcePath);
        EpEditor.reverse(sourcePath, outPath, true, true, new EditorResultCallback(1, outPath, editor, callback));
    }

    private void saveVideo() {
        // The progress dialog is shown first; VideoUpendSaveTask then runs one second later on a
        // new Handler bound to the calling UI thread.
        showDialog(getString(R.string.editor_progress));
        new Handler().postDelayed(new VideoUpendSaveTask(this), 1000);
    }

    private void startTime() {
        // Every resume starts the timer, so a pending tick is dropped first.
        mHandler.removeCallbacks(mTaskUpdateTime);
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        // Removing the posted task is what ends the repeating timer.
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    /**
     * These static accessors expose the handler, the timer task, the timer controls, the selection
     * list, savePath and the back action to code outside this class.
     */
    public static Handler getHandler(VideoUpendActivity act) {
        return act.mHandler;
    }

    public static Runnable getUpdateTimeTask(VideoUpendActivity act) {
        return act.mTaskUpdateTime;
    }

    public static void stopProgressTimer(VideoUpendActivity act) {
        act.stopTime();
    }

    public static void startProgressTimer(VideoUpendActivity act) {
        act.startTime();
    }

    public static List<String> getListSel(VideoUpendActivity act) {
        return act.listSel;
    }

    public static String getSavePath(VideoUpendActivity act) {
        return act.savePath;
    }

    public static void setSavePath(VideoUpendActivity act, String path) {
        act.savePath = path;
    }

    public static void handleBackClick(VideoUpendActivity act, View v) {
        act.onBackPressed();
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.imgPlay:
                // A tap pauses the video if it is playing and plays it otherwise, stopping or
                // starting the timer to match.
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
            case R.id.ivOriginal:
                clearSelect();
                mDataBinding.ivOriginal.setBackgroundResource(R.drawable.bg_choice_selected);
                mDataBinding.ivOriginal.setTextColor(Color.parseColor("#1E1E1E"));
                // Choosing the original resets savePath, so a later save uses the unreversed file;
                // the player reloads the source and replays it from the start.
                savePath = videoPath;
                mDataBinding.playView.setImageResource(R.drawable.ic_play_pause);
                mDataBinding.playView.setSelected(true);
                mDataBinding.videoView.setVideoPath(savePath);
                mDataBinding.videoView.seekTo(1);
                mDataBinding.videoView.start();
                startTime();
                break;
            case R.id.ivUpendVideo:
                clearSelect();
                mDataBinding.ivUpendVideo.setBackgroundResource(R.drawable.bg_choice_selected);
                mDataBinding.ivUpendVideo.setTextColor(Color.parseColor("#1E1E1E"));
                // Reversal starts at once on each tap; this branch itself changes neither savePath
                // nor the player.
                startUpend();
                break;
            case R.id.tvSave:
                // With no album ticked, the tap is ignored without a message and the dialog stays
                // open.
                if (listSel.size() == 0) {
                    return;
                }
                saveVideo();
                break;
            case R.id.ivSaveVideo:
                // The grid is refilled before the dialog shows, so it reflects the stored albums
                // and the current ticks.
                getAlbumData();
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
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = window.getAttributes();
        // A factor of 1.0 makes the dialog span the full screen width, anchored at the bottom.
        params.width = (int) (dm.widthPixels * 1.0);
        window.setAttributes(params);
        TextView tvSave = inflate.findViewById(R.id.tvSave);
        TextView tvCancel = inflate.findViewById(R.id.tvCancel);
        StkRecycleView rvAlbum = inflate.findViewById(R.id.rvAlbum);
        rvAlbum.setLayoutManager(new GridLayoutManager(mContext, 3));
        rvAlbum.setAdapter(albumAdapter);
        tvSave.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the screen replays the current file from its start, with the play button
        // marked as playing.
        mDataBinding.playView.setSelected(true);
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.start();
        startTime();
    }

    private void getAlbumData() {
        List<MyAlbumBean> videoAlbumList = AppSpUtils.getVideoAlbumList();
        if (videoAlbumList == null) {
            videoAlbumList = new ArrayList<>();
        }
        // Stored beans are loaded fresh on each call, so their ticks come from listSel. For
        // example, stored [A, B] with A ticked shows [add, A ticked, B], and grid position n maps
        // to stored album n-1.
        for (MyAlbumBean bean : videoAlbumList) bean.setSelected(listSel.contains(bean.getId()));
        // Position 0 is the "add album" entry
        videoAlbumList.add(0, new MyAlbumBean());
        if (videoAlbumList.size() > 0) {
            albumAdapter.setList(videoAlbumList);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Each tap on the first cell builds a new add dialog, replacing dialogAdd.
        if (position == 0) {
            addAlbumDialog();
            myAddAlbumDialog.show();
        } else {
            if (albumAdapter.getItem(position).isSelected()) {
                albumAdapter.getItem(position).setSelected(false);
                // getId returns a String here, so remove drops the id by value, not by index.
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
        params.width = (int) (dm.widthPixels * 1.0);
        window.setAttributes(params);
        ImageView ivConfirm = inflate.findViewById(R.id.ivAddDialog);
        ImageView ivCancel = inflate.findViewById(R.id.ivCancelDialog);
        dialogAdd = inflate.findViewById(R.id.etAddName);
        ivConfirm.setOnClickListener(this);
        ivCancel.setOnClickListener(this);
    }

    private void addAlbum() {
        String albumName = dialogAdd.getText().toString();
        // A null or empty name shows a toast and keeps the dialog open; a name made only of spaces
        // passes.
        if (TextUtils.isEmpty(albumName)) {
            ToastUtils.showShort(R.string.album_name_required);
            return;
        }
        myAddAlbumDialog.dismiss();
        List<MyAlbumBean> vaList = new ArrayList<>();
        // The new album's id is the current time string, and it starts with the given name, an
        // empty list and no tick.
        MyAlbumBean videoAlbum = new MyAlbumBean(TimeUtils.getNowString(), albumName, "", new ArrayList<>(), false);
        vaList.add(videoAlbum);
        List<MyAlbumBean> videoAlbumList = AppSpUtils.getVideoAlbumList();
        // The album is appended to the stored list, or stored alone when none exist; for example,
        // [A] becomes [A, New] and the grid shows [add, A, New].
        if (videoAlbumList != null && videoAlbumList.size() > 0) {
            videoAlbumList.addAll(vaList);
            AppSpUtils.setVideoAlbumList(videoAlbumList);
        } else {
            AppSpUtils.setVideoAlbumList(vaList);
        }
        getAlbumData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the pending timer task so it does not run again after the screen is destroyed.
        stopTime();
    }
}
