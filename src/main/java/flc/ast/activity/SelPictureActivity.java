/*
 * Shows the device's pictures in a four-column grid and handles taps in one of two ways, chosen by
 * the static type. Type 0 toggles ticks that the save button later collects. Types 1 to 4 hand the
 * tapped picture's path to an editing tool through that tool's static imgPath, then close.
 * Loading, saving and the permission result run in callback objects that reach back into this
 * activity through the static helpers loadMedia, getAdapter and getSelectedPaths. Position 0 opens
 * the camera, and returning from it reloads the list.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.picselect.entity.SelectMediaEntity;

import app.task2.SelPictureLoadCallback;
import app.task2.SelPicturePermissionCallback;
import app.task2.SelPictureSaveCallback;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.SelPictureAdapter;
import flc.ast.databinding.ActivitySelPictureBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

/**
 * Lists the device's pictures. The static type must be set before the activity starts.
 */
public class SelPictureActivity extends BaseAc<ActivitySelPictureBinding> {
    /**
     * 0: tick pictures and add them to the album AlbumActivity.albumId. A tool's type opens that
     * tool with the tapped picture: 1 doodle, 2 background, 3 sticker, 4 text.
     */
    public static int type;
    /**
     * Created in initView, so the static helpers that read it only work after initView has run.
     */
    private SelPictureAdapter pictureAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_sel_picture;
    }

    @Override
    public void initView() {
        mDataBinding.ivSelBack.setOnClickListener(this);
        mDataBinding.tvSelSave.setOnClickListener(this);
        mDataBinding.rvSelMedia.setLayoutManager(new GridLayoutManager(mContext, 4));
        pictureAdapter = new SelPictureAdapter();
        mDataBinding.rvSelMedia.setAdapter(pictureAdapter);
        pictureAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // Only type 0 ticks pictures and saves them; a tool takes the one tapped.
        mDataBinding.tvSelSave.setVisibility(type == 0 ? View.VISIBLE : View.GONE);
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                .reqPermissionDesc(getString(R.string.pick_permission_picture))
                .callback(new SelPicturePermissionCallback(this))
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
                // The progress dialog is shown before the background save starts, so it is already
                // up while the save callback runs.
                RxUtil.create(new SelPictureSaveCallback(this));
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Item 0 is the blank entry the load callback puts first: the camera tile.
        if (position == 0) {
            // The camera screen's static type is set before it starts; the picture picker uses 0
            // here and the video picker uses 1.
            SelCameraActivity.type = 0;
            startActivityForResult(new Intent(mContext, SelCameraActivity.class), 0);
            return;
        }
        SelectMediaEntity item = pictureAdapter.getItem(position);
        if (type == 0) {
            // Only flips the flag and redraws that one cell; nothing is stored until the save
            // button is tapped.
            item.setChecked(!item.isChecked());
            pictureAdapter.notifyItemChanged(position);
            return;
        }
        // Each case sets the tool's static path before starting it, so the tool finds the path
        // when it opens. For example, type 3 with a tap on position 5 sets
        // AddStickerActivity.imgPath to item 5's path and starts that tool.
        switch (type) {
            case 1:
                PicDoodleActivity.imgPath = item.getPath();
                startActivity(PicDoodleActivity.class);
                break;
            case 2:
                PicBackgroundActivity.imgPath = item.getPath();
                startActivity(PicBackgroundActivity.class);
                break;
            case 3:
                AddStickerActivity.imgPath = item.getPath();
                startActivity(AddStickerActivity.class);
                break;
            case 4:
                AddTextActivity.imgPath = item.getPath();
                startActivity(AddTextActivity.class);
                break;
        }
        // The picker closes for any non-zero type, even a type outside 1 to 4 that starts nothing.
        finish();
    }

    /**
     * Back from the camera tile: lists again, so what was just taken can be picked.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The reload runs whatever the request or result code is, including when the camera was
        // left without taking anything.
        super.onActivityResult(requestCode, resultCode, data);
        loadMedia(this);
    }

    /**
     * Runs the load callback through RxUtil; the callback gets this activity so it can reach the
     * adapter through getAdapter.
     */
    public static void loadMedia(SelPictureActivity act) {
        RxUtil.create(new SelPictureLoadCallback(act));
    }

    public static SelPictureAdapter getAdapter(SelPictureActivity act) {
        return act.pictureAdapter;
    }

    /**
     * Returns the ticked paths in grid order; the list is empty when nothing is ticked.
     */
    public static List<String> getSelectedPaths(SelPictureActivity act) {
        List<String> paths = new ArrayList<>();
        for (SelectMediaEntity entity : act.pictureAdapter.getData()) {
            if (entity.isChecked()) {
                paths.add(entity.getPath());
            }
        }
        return paths;
    }

    public static void onViewClick(SelPictureActivity act, View v) {
        act.onClickCallback(v);
    }
}
