/*
 * Lists the device's videos in a four-column grid and acts on taps according to the static type.
 * Type 0 toggles ticks, which the save button collects for an album. Types 1 to 4 pass the tapped
 * video's path to a video tool through that tool's static field, then close the picker. The
 * permission, load and save work live in callback objects, which read this activity's state
 * through the static loadMedia, getAdapter and getSelectedPaths helpers. Position 0 starts the
 * camera in video mode, and returning from it lists again.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.picselect.entity.SelectMediaEntity;

import app.task2.SelVideoLoadCallback;
import app.task2.SelVideoPermissionCallback;
import app.task2.SelVideoSaveCallback;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.SelVideoAdapter;
import flc.ast.databinding.ActivitySelVideoBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

/**
 * Lists the device's videos. The static type must be set before the activity starts.
 */
public class SelVideoActivity extends BaseAc<ActivitySelVideoBinding> {
    /**
     * 0: tick videos and add them to the album VideoAlbumActivity.albumId. A tool's type opens
     * that tool with the tapped video: 1 GIF, 2 cut, 3 speed, 4 reverse.
     */
    public static int type;
    /**
     * Built in initView; the static helpers that return or walk it need initView to have run
     * first.
     */
    private SelVideoAdapter videoAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_sel_video;
    }

    @Override
    public void initView() {
        mDataBinding.ivSelBack.setOnClickListener(this);
        mDataBinding.tvSelSave.setOnClickListener(this);
        mDataBinding.rvSelMedia.setLayoutManager(new GridLayoutManager(mContext, 4));
        videoAdapter = new SelVideoAdapter();
        mDataBinding.rvSelMedia.setAdapter(videoAdapter);
        videoAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // Only type 0 ticks videos and saves them; a tool takes the one tapped.
        mDataBinding.tvSelSave.setVisibility(type == 0 ? View.VISIBLE : View.GONE);
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                .reqPermissionDesc(getString(R.string.pick_permission_video))
                .callback(new SelVideoPermissionCallback(this))
                .request();
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivSelBack:
                onBackPressed();
                break;
            case R.id.tvSelSave:
                showDialog(getString(R.string.pick_saving));
                // The saving dialog is shown first, so it is visible while the background save
                // callback does its work.
                RxUtil.create(new SelVideoSaveCallback(this));
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Item 0 is the blank entry the load callback puts first: the camera tile.
        if (position == 0) {
            // Type 1 tells the camera screen to record video, unlike the 0 the picture picker
            // passes.
            SelCameraActivity.type = 1;
            startActivityForResult(new Intent(mContext, SelCameraActivity.class), 0);
            return;
        }
        SelectMediaEntity item = videoAdapter.getItem(position);
        if (type == 0) {
            // A tap only flips the tick and redraws that cell; the album is changed later by the
            // save button.
            item.setChecked(!item.isChecked());
            videoAdapter.notifyItemChanged(position);
            return;
        }
        // The tool's static path is set before its activity starts. For example, type 2 with a tap
        // on position 3 sets VideoCutActivity.videoPath to item 3's path, then starts the cut
        // screen.
        switch (type) {
            case 1:
                GifMakeActivity.sVideoPath = item.getPath();
                startActivity(GifMakeActivity.class);
                break;
            case 2:
                VideoCutActivity.videoPath = item.getPath();
                startActivity(VideoCutActivity.class);
                break;
            case 3:
                VideoSpeedActivity.videoPath = item.getPath();
                startActivity(VideoSpeedActivity.class);
                break;
            case 4:
                VideoUpendActivity.videoPath = item.getPath();
                startActivity(VideoUpendActivity.class);
                break;
        }
        // The picker finishes for any non-zero type, even one outside 1 to 4 that opens no tool.
        finish();
    }

    /**
     * Back from the camera tile: lists again, so what was just taken can be picked.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The list reloads for any request and result code, so a cancelled recording still
        // triggers a reload.
        super.onActivityResult(requestCode, resultCode, data);
        loadMedia(this);
    }

    /**
     * Hands the load callback to RxUtil; the callback holds this activity and fills the adapter
     * through getAdapter.
     */
    public static void loadMedia(SelVideoActivity act) {
        RxUtil.create(new SelVideoLoadCallback(act));
    }

    public static SelVideoAdapter getAdapter(SelVideoActivity act) {
        return act.videoAdapter;
    }

    /**
     * Collects the paths of ticked entries in grid order; with nothing ticked it returns an empty
     * list.
     */
    public static List<String> getSelectedPaths(SelVideoActivity act) {
        List<String> paths = new ArrayList<>();
        for (SelectMediaEntity entity : act.videoAdapter.getData()) {
            if (entity.isChecked()) {
                paths.add(entity.getPath());
            }
        }
        return paths;
    }

    public static void onViewClick(SelVideoActivity act, View v) {
        act.onClickCallback(v);
    }
}
