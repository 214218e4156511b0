/*
 * Turns the video at sVideoPath into a GIF and lets the user pick albums for it. initView binds
 * the controls, loads the video and builds the album dialog, and onResume then restarts playback
 * and the timer from the start. The frame-rate buttons and the speed seek bar set mFrame and
 * mSpeed, which save() hands to EpEditor.video2Gif. The album dialog's grid shares albumAdapter,
 * with getAlbumData refilling it from AppSpUtils. Item clicks toggle album ids in listSel, and
 * save() runs only when at least one id is chosen.
 */
package flc.ast.activity;

import app.task.TaskRunner;

import clipper.VideoClipper;

import videoeditor.VideoEditor;

import VideoHandle.EpEditor;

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
import app.listener.PlaybackCompletionListener;
import reverse.EditorResultCallback;
import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.AlbumAdapter;
import flc.ast.bean.MyAlbumBean;
import flc.ast.databinding.ActivityGifMakeBinding;
import flc.ast.utils.AppSpUtils;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.WorkPathUtil;
import stark.common.basic.view.container.StkRecycleView;

import seek.SeekChangeHandler;

public class GifMakeActivity extends BaseAc<ActivityGifMakeBinding> {
    /**
     * Must be set before this activity starts, because initView reads it for the duration label,
     * the video view and later for save().
     */
    public static String sVideoPath;

    /**
     * Frames-per-second passed to the GIF encoder; 10 matches the second frame button, which sets
     * the same value.
     */
    private int mFrame = 10;
    /**
     * Playback-speed factor for the GIF, parsed from the speed string array; it stays 1.0 until a
     * parse succeeds.
     */
    private float mSpeed = 1.0f;
    private Handler mHandler;

    private Dialog myAddAlbumDialog;
    private EditText dialogAdd;
    private Dialog mySelAlbumDialog;
    private AlbumAdapter albumAdapter;
    /**
     * Ids of the albums ticked in the selection dialog; getAlbumData restores each bean's selected
     * flag from this list.
     */
    private List<String> listSel = new ArrayList<>();

    @Override
    public int onCreate() {
        return R.layout.activity_gif_make;
    }

    @Override
    public void initView() {


        mDataBinding.ivBack.setOnClickListener(v -> onBackPressed());
        mDataBinding.playView.setOnClickListener(this);
        mDataBinding.ivMine.setOnClickListener(this);
        mDataBinding.tvFrameOne.setOnClickListener(this);
        mDataBinding.tvFrameTwo.setOnClickListener(this);
        mDataBinding.tvFrameThree.setOnClickListener(this);

        mHandler = new Handler();
        mDataBinding.tvPlayTime.setText("00:00/" + TimeUtils.millis2String(MediaUtil.getDuration(sVideoPath), getString(R.string.str_format0)));
        mDataBinding.videoView.setVideoPath(sVideoPath);
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnCompletionListener(new PlaybackCompletionListener(this,1));

        String[] speeds = getResources().getStringArray(R.array.speed);
        // Picks the speed string matching the seek bar's current tick, for example progress 50 of
        // max 100 with 5 ticks gives (0.5 × 4) = index 2.
        updateSpeed(speeds[(int) ((mDataBinding.sbSpeed.getProgress() * 1.0f / mDataBinding.sbSpeed.getMax()) * (mDataBinding.sbSpeed.getTickCount() - 1))]);
        mDataBinding.sbSpeed.setOnSeekChangeListener(new SeekChangeHandler(8,this,speeds));

        albumAdapter = new AlbumAdapter();
        albumAdapter.setSelectMode(true);
        albumAdapter.setOnItemClickListener(this);
        // The selection dialog is built once here and reused, so its grid stays tied to the same
        // albumAdapter.
        selAlbumDialog();
    }


    /**
     * Built once with the activity, so startTime and stopTime always add and remove the very same
     * runnable instance.
     */
    private final Runnable mTaskUpdateTime = new TaskRunner(this,12);

    private void startTime() {
        // Every resume starts the timer, so a pending tick is dropped first.
        mHandler.removeCallbacks(mTaskUpdateTime);
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    /**
     * These static accessors hand private fields and methods to code outside the class that holds
     * an activity reference.
     */
    public static Handler getHandler(GifMakeActivity act) {
        return act.mHandler;
    }

    public static Runnable getUpdateTimeTask(GifMakeActivity act) {
        return act.mTaskUpdateTime;
    }

    public static void stopProgressTimer(GifMakeActivity act) {
        act.stopTime();
    }

    public static List<String> getListSel(GifMakeActivity act) {
        return act.listSel;
    }

    public static void handleBackClick(GifMakeActivity act, View v) {
        act.onBackPressed();
    }

    public static void setSpeed(GifMakeActivity act, String speed) {
        act.updateSpeed(speed);
    }



    /**
     * A string that is not a number leaves mSpeed at its previous value rather than failing the
     * caller.
     */
    private void updateSpeed(String speed) {
        try {
            mSpeed = Float.parseFloat(speed);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            // Toggles playback and the progress timer together, so the timer only ticks while the
            // video plays.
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
            case R.id.tvFrameOne:
                // Every frame button first resets all three to the unselected colours, so only one
                // ever shows as highlighted.
                clearSelection();
                mDataBinding.tvFrameOne.setBackgroundColor(Color.parseColor("#FFF486"));
                mDataBinding.tvFrameOne.setTextColor(Color.parseColor("#991E1E1E"));   //字的颜色
                mFrame = 5;
                break;
            case R.id.tvFrameTwo:
                clearSelection();
                mDataBinding.tvFrameTwo.setBackgroundColor(Color.parseColor("#FFF486"));
                mDataBinding.tvFrameTwo.setTextColor(Color.parseColor("#991E1E1E"));
                mFrame = 10;
                break;
            case R.id.tvFrameThree:
                clearSelection();
                mDataBinding.tvFrameThree.setBackgroundColor(Color.parseColor("#FFF486"));
                mDataBinding.tvFrameThree.setTextColor(Color.parseColor("#991E1E1E"));
                mFrame = 15;
                break;
            case R.id.ivMine:
                getAlbumData();
                mySelAlbumDialog.show();
                break;
            // With no album ticked nothing happens; otherwise the GIF is generated.
            case R.id.tvSave://保存到相册
                if (listSel.size() == 0) {

                } else {

                    save();

                }
                break;
            case R.id.tvCancel:
                mySelAlbumDialog.dismiss();
                break;
            case R.id.tvAddSave:
                addAlbum();
                break;
            case R.id.tvAddCancel:
                myAddAlbumDialog.dismiss();
                break;
        }
    }

    // 新增相册
    private void addAlbum() {
        String s = dialogAdd.getText().toString();
        if (TextUtils.isEmpty(s)) {
            ToastUtils.showShort(R.string.album_name);
            return;
        }

        // Builds a bean stamped with the current time string and the typed name, appends it to the
        // stored album list or stores it alone when none exist, then reloads the grid so the new
        // album appears.
        myAddAlbumDialog.dismiss();
        List<MyAlbumBean> list = new ArrayList<>();
        MyAlbumBean albumBean = new MyAlbumBean(TimeUtils.getNowString(), s, "", new ArrayList<>(), false);
        list.add(albumBean);

        List<MyAlbumBean> albumBeans = AppSpUtils.getPicAlbumList();
        if (albumBeans != null && albumBeans.size() > 0) {
            albumBeans.addAll(list);
            AppSpUtils.setPicAlbumList(albumBeans);
        } else {
            AppSpUtils.setPicAlbumList(list);
        }
        getAlbumData();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Position 0 is the blank bean getAlbumData puts first, which acts as the add-album entry;
        // other positions toggle both the bean's flag and its id in listSel.
        if (position == 0) {
            addAlbumDialog();
            myAddAlbumDialog.show();
        } else {
            if(albumAdapter.getItem(position).isSelected()){
                albumAdapter.getItem(position).setSelected(false);
                listSel.remove(albumAdapter.getItem(position).getId());
            }else {
                albumAdapter.getItem(position).setSelected(true);
                listSel.add(albumAdapter.getItem(position).getId());
            }

            albumAdapter.notifyItemChanged(position);

        }
    }

    // 新增相册
    private void addAlbumDialog() {
        // A fresh dialog is built on each add click, replacing myAddAlbumDialog and the dialogAdd
        // field that addAlbum reads.
        myAddAlbumDialog = new Dialog(mContext, R.style.TransparentDialog2);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_add_album2, null);
        myAddAlbumDialog.setContentView(inflate);
        myAddAlbumDialog.setCancelable(true);
        Window window = myAddAlbumDialog.getWindow();
        window.setGravity(Gravity.CENTER);

        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = (int) (displayMetrics.widthPixels * 1);

        window.setAttributes(attributes);
        ImageView tvAddSaveDialog = inflate.findViewById(R.id.tvAddSave);
        ImageView tvAddCancelDialog = inflate.findViewById(R.id.tvAddCancel);
        dialogAdd = inflate.findViewById(R.id.etName);

        tvAddSaveDialog.setOnClickListener(this);
        tvAddCancelDialog.setOnClickListener(this);
    }

    private void getAlbumData(){
        List<MyAlbumBean> albumBeans = AppSpUtils.getPicAlbumList();
        if (albumBeans == null) {
            albumBeans = new ArrayList<>();
        }

        // Re-applies saved selections because beans reloaded from storage do not carry the current
        // ticks.
        for (MyAlbumBean bean : albumBeans) bean.setSelected(listSel.contains(bean.getId()));
        MyAlbumBean albumBean = new MyAlbumBean();
        // The inserted empty bean shifts each stored album up by one position in the adapter.
        albumBeans.add(0, albumBean);

        if (albumBeans.size() > 0) {
            albumAdapter.setList(albumBeans);
        }

    }
    private void selAlbumDialog() {
        mySelAlbumDialog = new Dialog(mContext, R.style.TransparentDialog2);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_album_sel2, null);
        mySelAlbumDialog.setContentView(inflate);
        mySelAlbumDialog.setCancelable(true);
        Window window = mySelAlbumDialog.getWindow();
        // Full-width sheet anchored at the bottom, showing the albums in a three-column grid.
        window.setGravity(Gravity.BOTTOM);

        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = (int) (displayMetrics.widthPixels * 1);

        window.setAttributes(attributes);
        TextView tvSave = inflate.findViewById(R.id.tvSave);
        TextView tvCancel = inflate.findViewById(R.id.tvCancel);
        StkRecycleView rvAlbum = inflate.findViewById(R.id.rvAlbum);
        rvAlbum.setLayoutManager(new GridLayoutManager(mContext, 3));
        rvAlbum.setAdapter(albumAdapter);


        tvSave.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
    }
    // 清除选中
    private void clearSelection() {
        mDataBinding.tvFrameOne.setBackgroundColor(Color.parseColor("#0A000000"));  //未选中的颜色
        mDataBinding.tvFrameOne.setTextColor(Color.parseColor("#991E1E1E"));   //字的颜色
        mDataBinding.tvFrameTwo.setBackgroundColor(Color.parseColor("#0A000000"));
        mDataBinding.tvFrameTwo.setTextColor(Color.parseColor("#991E1E1E"));
        mDataBinding.tvFrameThree.setBackgroundColor(Color.parseColor("#0A000000"));
        mDataBinding.tvFrameThree.setTextColor(Color.parseColor("#991E1E1E"));


    }

    /**
     * Views above 720×720 pixels are halved before encoding, for example 1080×1920 (2,073,600
     * pixels) becomes 540×960.
     */
    private void save(){
        int width = mDataBinding.videoView.getWidth();
        int height = mDataBinding.videoView.getHeight();
        int scaleSize = 2;
        if (width * height > 720 * 720) {
            width = width / scaleSize;
            height = height / scaleSize;
        }
        // Shows a progress dialog at 0%, and the editor callback receives the GIF path for
        // reporting the result.
        showDialog(getString(R.string.gift_maker0, "0%"));
        VideoEditor editor = VideoClipper.editor;
        CallbackDispatcher callback = new CallbackDispatcher(this,24);
        String gifPath = WorkPathUtil.generateGifFilePath();
        EpEditor.video2Gif(sVideoPath, gifPath, mFrame, width, height, mSpeed, new EditorResultCallback(1, gifPath, editor, callback));
    }


    @Override
    public void onResume() {
        super.onResume();
        mDataBinding.playView.setSelected(true);
        // Restarts from the beginning on every resume and marks the play view as playing to match.
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.start();
        startTime();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes any pending tick so the update task does not run after the activity is gone.
        stopTime();
    }
}
