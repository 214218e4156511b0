/*
 * Shows the videos of the stored video album whose id matches the static albumId as a four-column
 * grid, and lets the user select some to remove from it or move to another album. Album data lives
 * in AppSpUtils: each operation reads the list, changes it and writes it back. getData rebuilds
 * the grid from storage on every resume and after each edit. The isManage flag gates selection;
 * while it is set, taps toggle items and listSel holds the selected paths. The move dialog lists
 * the stored albums behind a placeholder at position 0 that opens a second dialog for creating an
 * album, and oldPosition remembers the picked album.
 */
package flc.ast.activity;

import android.app.Dialog;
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

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.AlbumAdapter;
import flc.ast.adapter.AlbumVideoAdapter;
import flc.ast.bean.AlbumItemBean;
import flc.ast.bean.MyAlbumBean;
import flc.ast.databinding.ActivityVideoAlbumBinding;
import flc.ast.utils.AppSpUtils;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.view.container.StkRecycleView;

public class VideoAlbumActivity extends BaseAc<ActivityVideoAlbumBinding> {
    /**
     * Set only through setManage and cleared by cancelEdit; while false, taps on videos change
     * nothing.
     */
    private boolean isManage;
    /**
     * Adapter position of the album picked in the move dialog; 0 is the placeholder and means no
     * album picked, because getAlbumData shifts every album one slot down.
     */
    private int oldPosition;
    private Dialog mySelAlbumDialog;
    private Dialog myAddAlbumDialog;
    /**
     * Must be set before the activity resumes; getData shows only the album whose id equals it,
     * and an id with no match gives the empty view.
     */
    public static String albumId = "";
    private MyAlbumBean currentBean;
    private EditText dialogAdd;
    private List<AlbumItemBean> listShow = new ArrayList<>();
    /**
     * Paths of the selected videos in tap order; the click handler keeps it in step with each
     * item's selected flag, and cancelEdit clears it.
     */
    private List<String> listSel = new ArrayList<>();
    private AlbumVideoAdapter videoAdapter;
    private AlbumAdapter albumAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_video_album;
    }

    @Override
    public void initData() {
        mDataBinding.tvSelNum.setText(getString(R.string.selected_count, 0));
    }

    @Override
    public void initView() {
        mDataBinding.ivVideoAlbumBack.setOnClickListener(v -> onBackPressed());
        mDataBinding.ivVideoSel.setOnClickListener(this);
        mDataBinding.llAddVideo.setOnClickListener(this);
        mDataBinding.tvSelectAll.setOnClickListener(this);
        mDataBinding.tvCancel.setOnClickListener(this);
        mDataBinding.llTop2.setOnClickListener(this);
        mDataBinding.tvDeleteAlbum.setOnClickListener(this);
        mDataBinding.rvVideo.setLayoutManager(new GridLayoutManager(mContext, 4));
        videoAdapter = new AlbumVideoAdapter();
        mDataBinding.rvVideo.setAdapter(videoAdapter);
        videoAdapter.setOnItemClickListener(this);
        videoAdapter.setOnItemLongClickListener(new CallbackDispatcher(this, 26));
        albumAdapter = new AlbumAdapter();
        albumAdapter.setSelectMode(true);
        albumAdapter.setOnItemClickListener(this);
        // Builds the move dialog once, after albumAdapter exists, because the dialog's list is
        // bound to that adapter.
        selAlbumDialog();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, final int position) {
        if (adapter == videoAdapter) {
            if (isManage) {
                // A tap toggles both the item's flag and its path in listSel, e.g. tapping the
                // same video twice adds then removes it, leaving the count unchanged.
                if (videoAdapter.getItem(position).isSelected()) {
                    videoAdapter.getItem(position).setSelected(false);
                    listSel.remove(videoAdapter.getItem(position).getPath());
                } else {
                    videoAdapter.getItem(position).setSelected(true);
                    listSel.add(videoAdapter.getItem(position).getPath());
                }
                videoAdapter.notifyItemChanged(position);
                mDataBinding.tvSelNum.setText(getString(R.string.selected_count, listSel.size()));
            }
        } else if (adapter == albumAdapter) {
            // Position 0 is the placeholder, so it builds a fresh add-album dialog rather than
            // selecting anything.
            if (position == 0) {
                addAlbumDialog();
                myAddAlbumDialog.show();
            } else {
                // Clears the previous pick before marking the new one, so at most one album shows
                // as selected; e.g. tapping 3 after 1 unmarks 1, marks 3 and stores 3.
                albumAdapter.getItem(oldPosition).setSelected(false);
                oldPosition = position;
                albumAdapter.getItem(position).setSelected(true);
                albumAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivVideoSel:
            case R.id.llAddVideo:
                SelVideoActivity.type = 0;
                startActivity(SelVideoActivity.class);
                break;
            case R.id.llTop2:
                // Reloads the albums before showing the dialog, which also resets the pick to
                // none.
                getAlbumData();
                mySelAlbumDialog.show();
                break;
            case R.id.tvSelAll:
                // Clears first so each path is listed once even when some were already selected;
                // every shown video is then marked.
                listSel.clear();
                for (AlbumItemBean itemBean : listShow) {
                    itemBean.setSelected(true);
                    listSel.add(itemBean.getPath());
                }
                videoAdapter.notifyDataSetChanged();
                mDataBinding.tvSelNum.setText(getString(R.string.selected_count, listSel.size()));
                break;
            case R.id.tvCancel:
                cancelEdit();
                break;
            case R.id.ivBack:
                myAddAlbumDialog.dismiss();
                break;
            case R.id.ivEnter:
                addAlbum();
                break;
            case R.id.tvDeleteAlbum:
                deleteAlbum();
                break;
            case R.id.ivNo:
                mySelAlbumDialog.dismiss();
                break;
            case R.id.ivYes:
                // Move the selected videos to the album picked in the dialog
                if (listSel.size() != 0 && oldPosition > 0) {
                    // Removes the paths from the current album and saves before the list is
                    // reloaded, so the reload sees the removal; if the target is the current
                    // album, the paths end up added back at its end.
                    delete();
                    List<MyAlbumBean> list = AppSpUtils.getVideoAlbumList();
                    // Offset for the placeholder, e.g. oldPosition 2 is album index 1; paths the
                    // target already holds are dropped first, so none is listed twice.
                    list.get(oldPosition - 1).getListData().removeAll(listSel);
                    list.get(oldPosition - 1).getListData().addAll(listSel);
                    AppSpUtils.setVideoAlbumList(list);
                    mySelAlbumDialog.dismiss();
                    cancelEdit();
                }
                break;
        }
    }

    /**
     * Finds the current album by id, removes every selected path from it, then saves; an id with
     * no match still writes the list back unchanged.
     */
    private void delete() {
        List<MyAlbumBean> list = AppSpUtils.getVideoAlbumList();
        if (list != null && list.size() > 0) {
            for (MyAlbumBean albumBean : list) {
                if (albumBean.getId().equals(albumId)) {
                    albumBean.getListData().removeAll(listSel);
                    break;
                }
            }
            AppSpUtils.setVideoAlbumList(list);
        }
    }

    /**
     * Removes only the selected videos from the current album, as delete does; the album itself
     * stays in the stored list. It then leaves manage mode.
     */
    private void deleteAlbum() {
        List<MyAlbumBean> list = AppSpUtils.getVideoAlbumList();
        if (list != null && list.size() > 0) {
            for (MyAlbumBean albumBean : list) {
                if (albumBean.getId().equals(albumId)) {
                    albumBean.getListData().removeAll(listSel);
                    break;
                }
            }
            AppSpUtils.setVideoAlbumList(list);
        }
        cancelEdit();
    }

    private void addAlbum() {
        String s = dialogAdd.getText().toString();
        // An empty name shows a toast and keeps the dialog open.
        if (TextUtils.isEmpty(s)) {
            ToastUtils.showShort(R.string.album_name_required);
            return;
        }
        myAddAlbumDialog.dismiss();
        List<MyAlbumBean> myAlbumBeanList = new ArrayList<>();
        // The new album is built from the current time string, the typed name and an empty list;
        // it is appended after the existing albums or saved as the only one.
        myAlbumBeanList.add(new MyAlbumBean(TimeUtils.getNowString(), s, "", new ArrayList<>(), false));
        List<MyAlbumBean> list = AppSpUtils.getVideoAlbumList();
        if (list != null && list.size() > 0) {
            list.addAll(myAlbumBeanList);
            AppSpUtils.setVideoAlbumList(list);
        } else {
            AppSpUtils.setVideoAlbumList(myAlbumBeanList);
        }
        // Refreshes the move dialog so the new album appears, with nothing picked.
        getAlbumData();
    }

    /**
     * Builds a new dialog and rebinds dialogAdd on each call, so every opening starts with a
     * freshly inflated name field; both of its buttons route to onClickCallback.
     */
    private void addAlbumDialog() {
        myAddAlbumDialog = new Dialog(mContext, R.style.AlbumDialog);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_video_add_album, null);
        myAddAlbumDialog.setContentView(inflate);
        myAddAlbumDialog.setCancelable(true);
        Window window = myAddAlbumDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = window.getAttributes();
        // A factor of 1.0 makes the dialog as wide as the screen, e.g. 1080 px on a
        // 1080-pixel-wide display.
        lp.width = (int) (dm.widthPixels * 1.0);
        window.setAttributes(lp);
        ImageView ivBack = inflate.findViewById(R.id.ivBack);
        ImageView ivEnter = inflate.findViewById(R.id.ivEnter);
        dialogAdd = inflate.findViewById(R.id.et_item);
        ivBack.setOnClickListener(this);
        ivEnter.setOnClickListener(this);
    }

    /**
     * The bottom-anchored move dialog shows albumAdapter in three columns; its cancel and confirm
     * views send clicks to onClickCallback.
     */
    private void selAlbumDialog() {
        mySelAlbumDialog = new Dialog(mContext, R.style.AlbumDialog);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_video_sel_album, null);
        mySelAlbumDialog.setContentView(inflate);
        mySelAlbumDialog.setCancelable(true);
        Window window = mySelAlbumDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (dm.widthPixels * 1.0);
        window.setAttributes(lp);
        TextView tvTitle = inflate.findViewById(R.id.tvTitle);
        TextView ivNo = inflate.findViewById(R.id.ivNo);
        TextView ivYes = inflate.findViewById(R.id.ivYes);
        StkRecycleView rvAlbum = inflate.findViewById(R.id.rvabc);
        rvAlbum.setLayoutManager(new GridLayoutManager(mContext, 3));
        rvAlbum.setAdapter(albumAdapter);
        tvTitle.setText(getString(R.string.move_to_album));
        ivNo.setOnClickListener(this);
        ivYes.setOnClickListener(this);
    }

    public static void handleBackClick(VideoAlbumActivity act, View v) {
        act.onBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from storage on every resume, so the grid matches the stored album each time the
        // screen returns to the front.
        getData();
    }

    private void getAlbumData() {
        // A reloaded list shows no album picked, so the pick starts over.
        oldPosition = 0;
        List<MyAlbumBean> list = AppSpUtils.getVideoAlbumList();
        // With no stored albums the adapter keeps its previous list and no placeholder is added.
        if (list != null && list.size() > 0) {
            // Position 0 of the album list is the "add album" item
            list.add(0, new MyAlbumBean());
            albumAdapter.setList(list);
        }
    }

    /**
     * Rebuilds listShow from storage with every item unselected, so selection flags never survive
     * a reload.
     */
    private void getData() {
        listShow.clear();
        List<MyAlbumBean> list = AppSpUtils.getVideoAlbumList();
        if (list != null && list.size() > 0) {
            for (MyAlbumBean albumBean : list) {
                if (albumBean.getId().equals(albumId)) {
                    currentBean = albumBean;
                    mDataBinding.tvAlbumName.setText(albumBean.getName());
                    for (String s : albumBean.getListData()) {
                        listShow.add(new AlbumItemBean(s, false));
                    }
                    break;
                }
            }
        }
        // On an empty result the adapter is not updated; the grid is only hidden and the empty
        // view shown.
        if (listShow.size() > 0) {
            videoAdapter.setList(listShow);
            mDataBinding.rvVideo.setVisibility(View.VISIBLE);
            mDataBinding.llEmpty.setVisibility(View.GONE);
        } else {
            mDataBinding.rvVideo.setVisibility(View.GONE);
            mDataBinding.llEmpty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Leaves manage mode. getData runs after selectMode is cleared, so the grid is rebuilt with no
     * selections, and listSel is emptied to match.
     */
    private void cancelEdit() {
        isManage = false;
        videoAdapter.selectMode = false;
        videoAdapter.notifyDataSetChanged();
        getData();
        mDataBinding.ivVideoAlbumBack.setVisibility(View.VISIBLE);
        mDataBinding.ivVideoSel.setVisibility(View.VISIBLE);
        mDataBinding.tvSelectAll.setVisibility(View.INVISIBLE);
        mDataBinding.tvCancel.setVisibility(View.INVISIBLE);
        mDataBinding.llDelete.setVisibility(View.GONE);
        listSel.clear();
        mDataBinding.tvSelNum.setText(getString(R.string.selected_count, 0));
    }

    public static boolean isManage(VideoAlbumActivity act) {
        return act.isManage;
    }

    public static AlbumVideoAdapter getVideoAdapter(VideoAlbumActivity act) {
        return act.videoAdapter;
    }

    /**
     * Sets only the flag; the adapter's selectMode and the toolbar views are left for the caller.
     */
    public static void setManage(VideoAlbumActivity act) {
        act.isManage = true;
    }

}
