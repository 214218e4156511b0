/*
 * Loads the picture paths of the album matching albumId from AppSpUtils into listShow on every
 * resume, and shows them in a four-column grid or, when there are none, an empty view. A long
 * press goes to CallbackDispatcher type 23. In manage mode a tap toggles one picture, keeping its
 * AlbumItemBean flag and listSel in step. Deleting and moving each rewrite the whole stored album
 * list and then call cancelEdit, which reloads from storage and drops the selection. Moving picks
 * its target in a bottom dialog whose grid puts an add-album tile at position 0, so stored album i
 * sits at adapter position i + 1.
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
import flc.ast.adapter.AlbumPicAdapter;
import flc.ast.bean.AlbumItemBean;
import flc.ast.bean.MyAlbumBean;
import flc.ast.databinding.ActivityAlbumBinding;
import flc.ast.utils.AppSpUtils;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Shows the pictures of the album whose id equals albumId and lets them be selected, moved to
 * another album, or removed from this one: the picture twin of VideoAlbumActivity.
 */
public class AlbumActivity extends BaseAc<ActivityAlbumBinding> {
    /**
     * Gates picture taps in onItemClickCallback; enableManage sets it and cancelEdit clears it.
     */
    private boolean isManage;
    /**
     * Adapter position of the album picked in the move dialog, where 0 means none because 0 is the
     * add tile. The stored index is oldPosition - 1, so picking position 3 targets stored album 2.
     */
    private int oldPosition;
    /**
     * Built once in initView and reused; getAlbumData refills its list before each showing.
     */
    private Dialog mySelAlbumDialog;
    /**
     * Rebuilt each time the add tile is tapped, which also repoints dialogAdd at the new dialog's
     * text field.
     */
    private Dialog myAddAlbumDialog;
    /**
     * Static, so it must be set before this screen starts. getData and delete stop at the first
     * stored album whose id equals it.
     */
    public static String albumId = "";
    private EditText dialogAdd;
    /**
     * Cleared and refilled by getData with fresh, unselected beans; select-all walks it to tick
     * every shown picture.
     */
    private List<AlbumItemBean> listShow = new ArrayList<>();
    /**
     * Holds the paths of the selected pictures; it is cleared whenever manage mode ends.
     */
    private List<String> listSel = new ArrayList<>();
    private AlbumPicAdapter picAdapter;
    private AlbumAdapter albumAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_album;
    }

    @Override
    public void initData() {
        // The count starts at zero; every later change of listSel rewrites it with listSel.size().
        mDataBinding.tvSelNum.setText(getString(R.string.selected_count, 0));
    }

    @Override
    public void initView() {
        mDataBinding.ivAlbumBack.setOnClickListener(v -> onBackPressed());
        mDataBinding.ivAdd.setOnClickListener(this);
        mDataBinding.tvAddPic.setOnClickListener(this);
        mDataBinding.tvSelectAll.setOnClickListener(this);
        mDataBinding.tvCancel.setOnClickListener(this);
        mDataBinding.ivMove.setOnClickListener(this);
        mDataBinding.ivDelete.setOnClickListener(this);
        // Four columns for pictures; the move dialog's album grid uses three.
        mDataBinding.rvPic.setLayoutManager(new GridLayoutManager(mContext, 4));
        picAdapter = new AlbumPicAdapter();
        mDataBinding.rvPic.setAdapter(picAdapter);
        picAdapter.setOnItemClickListener(this);
        // A long press is handed to CallbackDispatcher type 23 with this activity.
        picAdapter.setOnItemLongClickListener(new CallbackDispatcher(this, 23));
        albumAdapter = new AlbumAdapter();
        // The album grid only ever serves as a picker here, so its ticks are always shown.
        albumAdapter.setSelectMode(true);
        albumAdapter.setOnItemClickListener(this);
        // Only the move dialog is built up front; the add dialog waits until its tile is tapped.
        selAlbumDialog();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, final int position) {
        if (adapter == picAdapter) {
            // Taps on pictures do nothing unless manage mode is on.
            if (isManage) {
                if (picAdapter.getItem(position).isSelected()) {
                    picAdapter.getItem(position).setSelected(false);
                    // List.remove by object drops only the first equal path; toggling keeps at
                    // most one copy of each path in listSel.
                    listSel.remove(picAdapter.getItem(position).getPath());
                } else {
                    picAdapter.getItem(position).setSelected(true);
                    listSel.add(picAdapter.getItem(position).getPath());
                }
                picAdapter.notifyItemChanged(position);
                mDataBinding.tvSelNum.setText(getString(R.string.selected_count, listSel.size()));
            }
        } else if (adapter == albumAdapter) {
            // The add tile creates a new album instead of being picked, so oldPosition is left as
            // it was.
            if (position == 0) {
                addAlbumDialog();
                myAddAlbumDialog.show();
            } else {
                // Single choice: the previous pick is unticked first. With oldPosition 0 this
                // clears the add tile's flag, which its view never shows.
                albumAdapter.getItem(oldPosition).setSelected(false);
                oldPosition = position;
                albumAdapter.getItem(position).setSelected(true);
                // The whole list is redrawn because both the old and the new tile change.
                albumAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onClickCallback(View view) {
        // Views are compared directly, so this does not depend on the layout's id names.
        if (view == mDataBinding.ivAdd || view == mDataBinding.tvAddPic) {
            // The add icon and the add-pictures text open the same picker, with its static type
            // set to 0 first.
            SelPictureActivity.type = 0;
            startActivity(SelPictureActivity.class);
        } else if (view == mDataBinding.ivMove) {
            // Reloads the albums, which also clears any earlier pick, before the dialog opens.
            getAlbumData();
            mySelAlbumDialog.show();
        } else if (view == mDataBinding.tvSelectAll) {
            // Cleared first so that paths already ticked are not added a second time.
            listSel.clear();
            for (AlbumItemBean itemBean : listShow) {
                itemBean.setSelected(true);
                listSel.add(itemBean.getPath());
            }
            picAdapter.notifyDataSetChanged();
            mDataBinding.tvSelNum.setText(getString(R.string.selected_count, listSel.size()));
        } else if (view == mDataBinding.tvCancel) {
            cancelEdit();
        } else if (view == mDataBinding.ivDelete) {
            // Removes the selection from this album, then cancelEdit reloads the grid from storage
            // and leaves manage mode.
            delete();
            cancelEdit();
        }
    }

    /**
     * Moves the selected pictures to the album picked in the dialog; nothing happens until both
     * a picture and an album are picked.
     */
    private void move() {
        if (listSel.size() != 0 && oldPosition > 0) {
            // delete writes the shortened list before it is read again here, so the removal
            // persists. If the target is this same album, the paths are removed and then appended
            // back.
            delete();
            List<MyAlbumBean> list = AppSpUtils.getPicAlbumList();
            // Paths the target already holds are dropped first, so none is listed twice.
            list.get(oldPosition - 1).getListData().removeAll(listSel);
            // Example: selected [a, b] and target [b, c] give [c] after removeAll, then [c, a, b].
            list.get(oldPosition - 1).getListData().addAll(listSel);
            AppSpUtils.setPicAlbumList(list);
            mySelAlbumDialog.dismiss();
            // Runs after the dialog closes, so the grid reloads without the moved pictures.
            cancelEdit();
        }
    }

    /**
     * Removes the selected paths from the first album matching albumId.
     */
    private void delete() {
        // When no album matches albumId, the list is still written back unchanged; a null or empty
        // list writes nothing.
        List<MyAlbumBean> list = AppSpUtils.getPicAlbumList();
        if (list != null && list.size() > 0) {
            for (MyAlbumBean albumBean : list) {
                if (albumBean.getId().equals(albumId)) {
                    albumBean.getListData().removeAll(listSel);
                    break;
                }
            }
            AppSpUtils.setPicAlbumList(list);
        }
    }

    private void addAlbum() {
        String s = dialogAdd.getText().toString();
        // An empty name only shows a toast and keeps the dialog open.
        if (TextUtils.isEmpty(s)) {
            ToastUtils.showShort(R.string.album_name_required);
            return;
        }
        myAddAlbumDialog.dismiss();
        List<MyAlbumBean> myAlbumBeanList = new ArrayList<>();
        myAlbumBeanList.add(new MyAlbumBean(TimeUtils.getNowString(), s, "", new ArrayList<>(), false));
        List<MyAlbumBean> list = AppSpUtils.getPicAlbumList();
        // With nothing stored yet, the one new album becomes the whole list; otherwise it is
        // appended after the existing albums.
        if (list != null && list.size() > 0) {
            list.addAll(myAlbumBeanList);
            AppSpUtils.setPicAlbumList(list);
        } else {
            AppSpUtils.setPicAlbumList(myAlbumBeanList);
        }
        // Refreshes the move dialog's grid so the new album can be picked at once; this resets the
        // pick to none.
        getAlbumData();
    }

    private void addAlbumDialog() {
        myAddAlbumDialog = new Dialog(mContext, R.style.AlbumDialog);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_video_add_album, null);
        myAddAlbumDialog.setContentView(inflate);
        myAddAlbumDialog.setCancelable(true);
        Window window = myAddAlbumDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Multiplying by 1.0 gives the full screen width.
        lp.width = (int) (dm.widthPixels * 1.0);
        window.setAttributes(lp);
        ImageView ivBack = inflate.findViewById(R.id.ivBack);
        ImageView ivEnter = inflate.findViewById(R.id.ivEnter);
        dialogAdd = inflate.findViewById(R.id.et_item);
        ivBack.setOnClickListener(v -> myAddAlbumDialog.dismiss());
        ivEnter.setOnClickListener(v -> addAlbum());
    }

    private void selAlbumDialog() {
        mySelAlbumDialog = new Dialog(mContext, R.style.AlbumDialog);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_video_sel_album, null);
        mySelAlbumDialog.setContentView(inflate);
        mySelAlbumDialog.setCancelable(true);
        Window window = mySelAlbumDialog.getWindow();
        // The move dialog sits at the bottom of the screen; the add dialog is centred.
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
        ivNo.setOnClickListener(v -> mySelAlbumDialog.dismiss());
        // move does nothing until a picture and an album are both picked, leaving the dialog open.
        ivYes.setOnClickListener(v -> move());
    }

    /**
     * Does the same as the back arrow.
     */
    public static void handleBackClick(AlbumActivity act, View v) {
        act.onBackPressed();
    }

    @Override
    public void onResume() {
        // Reloads on every resume so that pictures added in SelPictureActivity appear.
        super.onResume();
        getData();
    }

    private void getAlbumData() {
        // A reloaded list shows no album picked, so the pick starts over.
        oldPosition = 0;
        List<MyAlbumBean> list = AppSpUtils.getPicAlbumList();
        if (list != null && list.size() > 0) {
            // Position 0 of the album list is the "add album" item
            list.add(0, new MyAlbumBean());
            // When nothing is stored, setList is skipped, so the grid keeps whatever it showed
            // before.
            albumAdapter.setList(list);
        }
    }

    private void getData() {
        listShow.clear();
        List<MyAlbumBean> list = AppSpUtils.getPicAlbumList();
        if (list != null && list.size() > 0) {
            for (MyAlbumBean albumBean : list) {
                if (albumBean.getId().equals(albumId)) {
                    // The title shows the matched album's name; with no match it keeps its
                    // previous text.
                    mDataBinding.tvAlbumName.setText(albumBean.getName());
                    for (String s : albumBean.getListData()) {
                        listShow.add(new AlbumItemBean(s, false));
                    }
                    break;
                }
            }
        }
        if (listShow.size() > 0) {
            // With no pictures setList is skipped, so the hidden grid keeps its old items until
            // the next non-empty load.
            picAdapter.setList(listShow);
            mDataBinding.rvPic.setVisibility(View.VISIBLE);
            mDataBinding.llEmpty.setVisibility(View.GONE);
        } else {
            mDataBinding.rvPic.setVisibility(View.GONE);
            mDataBinding.llEmpty.setVisibility(View.VISIBLE);
        }
    }

    private void cancelEdit() {
        isManage = false;
        // Hides the ticks of every picture in the redraw that follows.
        picAdapter.selectMode = false;
        picAdapter.notifyDataSetChanged();
        getData();
        // Restores the normal header: back and add are shown, select-all and cancel are hidden,
        // and the delete bar is removed.
        mDataBinding.ivAlbumBack.setVisibility(View.VISIBLE);
        mDataBinding.ivAdd.setVisibility(View.VISIBLE);
        mDataBinding.tvSelectAll.setVisibility(View.INVISIBLE);
        mDataBinding.tvCancel.setVisibility(View.INVISIBLE);
        mDataBinding.llDelete.setVisibility(View.GONE);
        // Cleared after getData has replaced every bean with an unselected one, so the beans and
        // listSel agree again.
        listSel.clear();
        mDataBinding.tvSelNum.setText(getString(R.string.selected_count, 0));
    }

    /**
     * Starts manage mode; CallbackDispatcher type 23 then shows the manage views.
     */
    public void enableManage() {
        isManage = true;
    }

    public boolean isManaging() {
        return isManage;
    }

    public AlbumPicAdapter getPicAdapter() {
        return picAdapter;
    }
}
