/*
 * Lets the user choose a time range of the video at videoPath on a track view, preview the video
 * in a VideoView, and clip that range into chosen albums. The ClipEditorListener slider callbacks
 * store the range in tailorStartTime and tailorEndTime, and saveVideo later passes that range to
 * VideoClipper.editor.clip. Saving goes through a bottom dialog. getAlbumData fills its album
 * grid, taps on items toggle album ids in listSel, and its save button clips only when listSel is
 * not empty. The static videoPath must be set before the activity starts, because initData and
 * initView read it directly. startTime and stopTime wrap every start and pause of playback so that
 * the timer task runs only while the video plays.
 */
package flc.ast.activity;

import app.task.SaveResultCallback;
import app.task.TaskRunner;

import clipper.VideoClipper;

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

import com.banshengyanyu.bottomtrackviewlib.TrackModel;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import trackview.ClipEditorListener;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.AlbumAdapter;
import flc.ast.bean.MyAlbumBean;
import flc.ast.databinding.ActivityVideoCutBinding;
import flc.ast.utils.AppSpUtils;
import app.listener.PlaybackCompletionListener;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.MediaUtil;
import stark.common.basic.view.container.StkRecycleView;

public class VideoCutActivity extends BaseAc<ActivityVideoCutBinding> implements ClipEditorListener {

    /**
     * Source video set by the caller before launch; because the field is static, it is shared by
     * every instance of this screen.
     */
    public static String videoPath = "";
    private long videoLength = 0;
    private Handler mHandler;

    /**
     * Clip range as last reported by either clip slider; both values stay 0 until the first slider
     * move, and saveVideo treats that as no range chosen.
     */
    private long tailorStartTime;
    private long tailorEndTime;
    // Refreshes the played/total time label every 500 ms until stopTime removes it
    private final Runnable mTaskUpdateTime = new TaskRunner(this, 14);
    private AlbumAdapter albumAdapter;
    private Dialog mySelAlbumDialog;
    /**
     * Ids of the albums ticked in the album dialog; the list is kept across dialog openings so
     * getAlbumData can restore the ticks.
     */
    private List<String> listSel = new ArrayList<>();
    private Dialog myAddAlbumDialog;
    /**
     * Name field of the most recently built add-album dialog, read by addAlbum.
     */
    private EditText dialogAdd;

    @Override
    public int onCreate() {
        return R.layout.activity_video_cut;
    }

    @Override
    public void initData() {
        // The length is read once from the file at videoPath and used to set up the track view
        // below.
        videoLength = MediaUtil.getDuration(videoPath);
        mDataBinding.trackView.setClipVideoMode(TrackModel.ClipVideoMode.OPERATION);
        mDataBinding.trackView.setMode(TrackModel.ClipMode.CLIP);
        mDataBinding.trackView.a(videoPath, videoLength, videoLength);
        mDataBinding.trackView.setClipVideoListener(this);
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(v -> onBackPressed());
        mDataBinding.playView.setOnClickListener(this);
        mDataBinding.ivSave.setOnClickListener(this);
        mHandler = new Handler();
        // The label starts at 00:00 over the full duration, formatted with ast_time_format, and
        // stays that way until playback updates it.
        mDataBinding.tvPlayTime.setText("00:00" + "/" + TimeUtils.millis2String(MediaUtil.getDuration(videoPath), getString(R.string.ast_time_format)));
        mDataBinding.videoView.setVideoPath(videoPath);
        // Positions the player at 1 ms, the start of the video; onResume does the same before it
        // starts playing.
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnCompletionListener(new PlaybackCompletionListener(this, 2));
        albumAdapter = new AlbumAdapter();
        // Select mode makes the grid items tickable; the adapter reports taps to
        // onItemClickCallback.
        albumAdapter.setSelectMode(true);
        albumAdapter.setOnItemClickListener(this);
        // The album picker is built once here and reused on every tap of the top save button.
        selAlbumDialog();
    }

    private void saveVideo() {
        // Both ends at 0 means no slider has moved, for example when the user opens the screen and
        // saves at once; a toast is shown and nothing is clipped.
        if (tailorEndTime == 0 && tailorStartTime == 0) {
            ToastUtils.showShort(R.string.editor_progress);
            return;
        }
        // The top save button is disabled once the clip starts, so the album dialog cannot be
        // reopened from it.
        mDataBinding.ivSave.setEnabled(false);
        // The clip covers tailorStartTime to tailorEndTime of the source, and its result goes to
        // SaveResultCallback.
        VideoClipper.editor.clip(videoPath, tailorStartTime, tailorEndTime, new SaveResultCallback(this, 22));
    }

    private void startTime() {
        // Every resume starts the timer, so a pending tick is dropped first.
        mHandler.removeCallbacks(mTaskUpdateTime);
        mHandler.post(mTaskUpdateTime);
    }

    /**
     * Removing the posted task is what ends the repeating timer; pause and onDestroy call this,
     * and stopProgressTimer lets outside code do the same.
     */
    private void stopTime() {
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    /**
     * These static accessors hand the handler, the timer task, the selection list and the back
     * action to code outside this class, which cannot reach the private members.
     */
    public static Handler getHandler(VideoCutActivity act) {
        return act.mHandler;
    }

    public static Runnable getUpdateTimeTask(VideoCutActivity act) {
        return act.mTaskUpdateTime;
    }

    public static void stopProgressTimer(VideoCutActivity act) {
        act.stopTime();
    }

    public static List<String> getListSel(VideoCutActivity act) {
        return act.listSel;
    }

    public static void handleBackClick(VideoCutActivity act, View v) {
        act.onBackPressed();
    }

    @Override
    public void clipLeftSliderChange(long downTime, long startTime, long endTime, long curTime, long duration) {
        // Each slider call reports the whole current range, so both ends are taken from every
        // call, whichever slider moved.
        tailorStartTime = startTime;
        tailorEndTime = endTime;
    }

    @Override
    public void clipRightSliderChange(long downTime, long startTime, long endTime, long curTime, long duration) {
        tailorStartTime = startTime;
        tailorEndTime = endTime;
    }

    /**
     * Split and crop changes are ignored; only the two clip callbacks record anything.
     */
    @Override
    public void splitFirstSliderChange(long downTime, long curTime, long startTime_first, long endTime_first, long duration_first) {

    }

    @Override
    public void splitSecondSliderChange(long downTime, long curTime, long startTime_second, long endTime_second, long duration_second) {

    }

    @Override
    public void cropFirstLeftSliderChange(long downTime, long curTime, long startTime_first, long endTime_first, long duration_first) {

    }

    @Override
    public void cropFirstRightSliderChange(long downTime, long curTime, long startTime_first, long endTime_first, long duration_first) {

    }

    @Override
    public void cropSecondLeftSliderChange(long downTime, long curTime, long startTime_second, long endTime_second, long duration_second) {

    }

    @Override
    public void cropSecondRightSliderChange(long downTime, long curTime, long startTime_second, long endTime_second, long duration_second) {

    }

    @Override
    public void onClickCallback(View v) {
        // Clicks from the player, the top save button and both dialogs all arrive here and are
        // told apart by view id.
        switch (v.getId()) {
            case R.id.imgPlay:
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
                // With no album ticked, the tap is ignored without a message and the dialog stays
                // open.
                if (listSel.size() == 0) {
                    return;
                }
                saveVideo();
                break;
            case R.id.ivSave:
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
        // Each return to the screen replays the video from its start, with the play button marked
        // as playing.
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
        // Stored beans are loaded fresh on each call, so their ticks are rebuilt from listSel. For
        // example, stored albums A and B with B's id in listSel give [add, A, B ticked], so grid
        // position n shows stored album n-1.
        for (MyAlbumBean bean : videoAlbumList) bean.setSelected(listSel.contains(bean.getId()));
        // Position 0 is the "add album" entry
        videoAlbumList.add(0, new MyAlbumBean());
        if (videoAlbumList.size() > 0) {
            albumAdapter.setList(videoAlbumList);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Each tap on the first cell builds a new add dialog, and dialogAdd then points at its
        // field.
        if (position == 0) {
            addAlbumDialog();
            myAddAlbumDialog.show();
        } else {
            if (albumAdapter.getItem(position).isSelected()) {
                albumAdapter.getItem(position).setSelected(false);
                // getId returns a String here, so remove drops that id by value, not by index.
                listSel.remove(albumAdapter.getItem(position).getId());
            } else {
                albumAdapter.getItem(position).setSelected(true);
                listSel.add(albumAdapter.getItem(position).getId());
            }
            // Only the tapped cell is redrawn.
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
        // passes this check.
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
        // [A] becomes [A, New] and shows as [add, A, New].
        if (videoAlbumList != null && videoAlbumList.size() > 0) {
            videoAlbumList.addAll(vaList);
            AppSpUtils.setVideoAlbumList(videoAlbumList);
        } else {
            AppSpUtils.setVideoAlbumList(vaList);
        }
        // Refreshes the open picker so the new album appears, unticked, at the end of the grid.
        getAlbumData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the pending timer task so it does not run again after the screen is destroyed.
        stopTime();
    }
}
