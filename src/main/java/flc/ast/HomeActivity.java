/*
 * Main screen with three tabs: a grid of picture albums, a grid of video albums, and the tool
 * page. Both grids share one adapter whose first item is an add tile, so album positions start at
 * 1. getAlbumData reloads the stored list for the shown kind on every tab switch and on resume.
 * saveAlbumData writes the grid back without the tile after an add, rename, cover change or
 * delete. Tools and album screens get their input through static fields that are set before they
 * start.
 */
package flc.ast;

import android.app.Dialog;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.activity.AlbumActivity;
import flc.ast.activity.CameraActivity;
import flc.ast.activity.SelPictureActivity;
import flc.ast.activity.SelVideoActivity;
import flc.ast.activity.SettingActivity;
import flc.ast.activity.VideoAlbumActivity;
import flc.ast.adapter.AlbumAdapter;
import flc.ast.bean.MyAlbumBean;
import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.databinding.DialogAddAlbumBinding;
import flc.ast.databinding.DialogDeleteAlbumBinding;
import flc.ast.databinding.DialogManageAlbumBinding;
import flc.ast.databinding.DialogRenameAlbumBinding;
import flc.ast.databinding.FragmentToolBinding;
import flc.ast.dialog.ChangeCoverDialog;
import flc.ast.utils.AppSpUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The hub that unlocking and every save end on: the picture albums, the video albums and the
 * tools page, plus the camera and the settings.
 */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {
    /**
     * Which album list the grid shows: false pictures, true videos.
     */
    private boolean isVideo;
    /**
     * Holds the add tile at position 0, then the albums of the kind isVideo names; the dialogs
     * edit its data and saveAlbumData persists it.
     */
    private AlbumAdapter albumAdapter;
    /**
     * The tool page, inflated once into flHomeTool and shown only on the tool tab.
     */
    private FragmentToolBinding toolBinding;

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        mDataBinding.tvHomeCamera.setOnClickListener(this);
        mDataBinding.tvHomeSetting.setOnClickListener(this);
        mDataBinding.tvHomePicture.setOnClickListener(this);
        mDataBinding.tvHomeVideo.setOnClickListener(this);
        mDataBinding.tvHomeTool.setOnClickListener(this);
        mDataBinding.rvHomeAlbum.setLayoutManager(new GridLayoutManager(mContext, 3));
        albumAdapter = new AlbumAdapter();
        mDataBinding.rvHomeAlbum.setAdapter(albumAdapter);
        albumAdapter.setOnItemClickListener(this);
        albumAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            // Item 0 is the add tile, which has nothing to manage.
            if (position > 0) {
                manageAlbumDialog(position);
            }
            // Returning true marks the long press as handled, on the add tile as well.
            return true;
        });
        // Attached to flHomeTool right away, so showTab only has to toggle its visibility.
        toolBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.fragment_tool, mDataBinding.flHomeTool, true);
        // Each tool first picks its input; the picker's type tells it which tool to open.
        toolBinding.llGif.setOnClickListener(v -> selVideo(1));
        toolBinding.llCut.setOnClickListener(v -> selVideo(2));
        toolBinding.llSpeed.setOnClickListener(v -> selVideo(3));
        toolBinding.llUpend.setOnClickListener(v -> selVideo(4));
        toolBinding.llDoodle.setOnClickListener(v -> selPicture(1));
        toolBinding.llBackground.setOnClickListener(v -> selPicture(2));
        toolBinding.llSticker.setOnClickListener(v -> selPicture(3));
        toolBinding.llText.setOnClickListener(v -> selPicture(4));
    }

    @Override
    public void initData() {
        // Starting on the picture tab sets isVideo false and loads the picture albums.
        showTab(mDataBinding.tvHomePicture);
    }

    @Override
    public void onResume() {
        // Reloads so that albums changed in the album screens show their new counts and covers.
        super.onResume();
        getAlbumData();
    }

    @Override
    public void onClickCallback(View view) {
        // Camera and settings open screens; the three tab labels all go through showTab, which
        // tells them apart by the view passed in.
        switch (view.getId()) {
            case R.id.tvHomeCamera:
                startActivity(CameraActivity.class);
                break;
            case R.id.tvHomeSetting:
                startActivity(SettingActivity.class);
                break;
            case R.id.tvHomePicture:
            case R.id.tvHomeVideo:
            case R.id.tvHomeTool:
                showTab(view);
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Position 0 is the add tile, so it opens the add dialog instead of an album.
        if (position == 0) {
            addAlbumDialog();
            return;
        }
        MyAlbumBean albumBean = albumAdapter.getItem(position);
        // The album id travels through the target screen's static albumId, which is set before
        // that screen starts.
        if (isVideo) {
            VideoAlbumActivity.albumId = albumBean.getId();
            startActivity(VideoAlbumActivity.class);
        } else {
            AlbumActivity.albumId = albumBean.getId();
            startActivity(AlbumActivity.class);
        }
    }

    private void showTab(View tab) {
        // isTool and isVideo both come from comparing the view with the tab labels, so the picture
        // tab leaves both false.
        boolean isTool = tab == mDataBinding.tvHomeTool;
        // The tool tab also sets isVideo false, so the hidden grid behind it reloads the picture
        // albums.
        isVideo = tab == mDataBinding.tvHomeVideo;
        mDataBinding.rvHomeAlbum.setVisibility(isTool ? View.GONE : View.VISIBLE);
        mDataBinding.flHomeTool.setVisibility(isTool ? View.VISIBLE : View.GONE);
        // The chosen tab is drawn in the solid colour, the others faded.
        mDataBinding.tvHomePicture.setTextColor(Color.parseColor(tab == mDataBinding.tvHomePicture ? "#1E1E1E" : "#661E1E1E"));
        mDataBinding.tvHomeVideo.setTextColor(Color.parseColor(isVideo ? "#1E1E1E" : "#661E1E1E"));
        mDataBinding.tvHomeTool.setTextColor(Color.parseColor(isTool ? "#1E1E1E" : "#661E1E1E"));
        // Reloads the grid for the kind just chosen, even when the tool tab hides it.
        getAlbumData();
    }

    private void selVideo(int type) {
        // The picker reads the tool from this static field, so it must be set before starting;
        // initView passes 1 to 4.
        SelVideoActivity.type = type;
        startActivity(SelVideoActivity.class);
    }

    private void selPicture(int type) {
        // The same handoff for the picture tools, which also use 1 to 4.
        SelPictureActivity.type = type;
        startActivity(SelPictureActivity.class);
    }

    private void getAlbumData() {
        List<MyAlbumBean> list = isVideo ? AppSpUtils.getVideoAlbumList() : AppSpUtils.getPicAlbumList();
        // A null stored list is treated as empty, so the grid still shows just the add tile.
        if (list == null) {
            list = new ArrayList<>();
        }
        // Position 0 of the album list is the "add album" item
        list.add(0, new MyAlbumBean());
        // setList replaces the adapter data, so any unsaved edits to the old list are dropped.
        albumAdapter.setList(list);
    }

    /**
     * Stores the shown albums, without the add tile, into the list of the shown kind.
     */
    private void saveAlbumData() {
        // Example: adapter data [tile, A, B] is copied, the tile at index 0 is removed, and [A, B]
        // is stored; the copy leaves the adapter's own list untouched until getAlbumData replaces
        // it.
        List<MyAlbumBean> list = new ArrayList<>(albumAdapter.getData());
        list.remove(0);
        if (isVideo) {
            AppSpUtils.setVideoAlbumList(list);
        } else {
            AppSpUtils.setPicAlbumList(list);
        }
        // Reloading puts a fresh add tile back in front of the stored list.
        getAlbumData();
    }

    private Dialog createDialog(View view, int gravity) {
        Dialog dialog = new Dialog(mContext, R.style.DialogTransparent);
        dialog.setContentView(view);
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        window.setGravity(gravity);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Stretches the dialog to the full screen width, whichever gravity was given.
        lp.width = getResources().getDisplayMetrics().widthPixels;
        window.setAttributes(lp);
        return dialog;
    }

    private void addAlbumDialog() {
        DialogAddAlbumBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.dialog_add_album, null, false);
        View root = binding.getRoot();
        Dialog dialog = createDialog(root, Gravity.CENTER);
        EditText edtAlbum = root.findViewById(R.id.edtAlbum);
        root.findViewById(R.id.ivCancel).setOnClickListener(v -> dialog.dismiss());
        root.findViewById(R.id.ivAdd).setOnClickListener(v -> {
            String name = edtAlbum.getText().toString();
            // An empty name shows a message and keeps the dialog open.
            if (TextUtils.isEmpty(name)) {
                ToastUtils.showShort(R.string.home_album_name_empty);
                return;
            }
            dialog.dismiss();
            // The new album is appended after the existing ones, built from the current time
            // string, the entered name and an empty list; saveAlbumData then stores it and reloads
            // the grid.
            albumAdapter.getData().add(new MyAlbumBean(TimeUtils.getNowString(), name, "", new ArrayList<>(), false));
            saveAlbumData();
        });
        dialog.show();
    }

    /**
     * Works by position, which stays valid when onResume reloads the list while the cover
     * dialog's camera is open.
     */
    private void manageAlbumDialog(int position) {
        DialogManageAlbumBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.dialog_manage_album, null, false);
        View root = binding.getRoot();
        Dialog dialog = createDialog(root, Gravity.BOTTOM);
        root.findViewById(R.id.tvManageRename).setOnClickListener(v -> {
            dialog.dismiss();
            // The item is looked up at click time, so rename edits whatever album sits at that
            // position then.
            renameAlbumDialog(albumAdapter.getItem(position));
        });
        root.findViewById(R.id.tvManageCover).setOnClickListener(v -> {
            dialog.dismiss();
            ChangeCoverDialog coverDialog = new ChangeCoverDialog(mContext, isVideo);
            coverDialog.setListener(path -> {
                // The chosen path is set on the album at that position, and saveAlbumData then
                // stores the changed list.
                albumAdapter.getItem(position).setPath(path);
                saveAlbumData();
            });
            coverDialog.show();
        });
        root.findViewById(R.id.tvManageDelete).setOnClickListener(v -> {
            dialog.dismiss();
            deleteAlbumDialog(position);
        });
        root.findViewById(R.id.tvManageCancel).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    private void renameAlbumDialog(MyAlbumBean albumBean) {
        DialogRenameAlbumBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.dialog_rename_album, null, false);
        View root = binding.getRoot();
        Dialog dialog = createDialog(root, Gravity.CENTER);
        EditText etRenameAlbum = root.findViewById(R.id.etRenameAlbum);
        // The field starts with the current name, so confirming it unchanged still stores the
        // list.
        etRenameAlbum.setText(albumBean.getName());
        root.findViewById(R.id.ivRenameCancel).setOnClickListener(v -> dialog.dismiss());
        root.findViewById(R.id.ivRenameConfirm).setOnClickListener(v -> {
            String name = etRenameAlbum.getText().toString();
            if (TextUtils.isEmpty(name)) {
                ToastUtils.showShort(R.string.home_album_name_empty);
                return;
            }
            dialog.dismiss();
            // The bean is the adapter's own item, so renaming it in place changes the data that
            // saveAlbumData copies.
            albumBean.setName(name);
            saveAlbumData();
        });
        dialog.show();
    }

    private void deleteAlbumDialog(int position) {
        DialogDeleteAlbumBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.dialog_delete_album, null, false);
        View root = binding.getRoot();
        Dialog dialog = createDialog(root, Gravity.CENTER);
        root.findViewById(R.id.ivDeleteCancel).setOnClickListener(v -> dialog.dismiss());
        root.findViewById(R.id.ivDeleteConfirm).setOnClickListener(v -> {
            dialog.dismiss();
            // An int argument selects List.remove by index: with [tile, A, B], position 2 removes
            // B, and saveAlbumData stores [A].
            albumAdapter.getData().remove(position);
            saveAlbumData();
        });
        dialog.show();
    }
}
