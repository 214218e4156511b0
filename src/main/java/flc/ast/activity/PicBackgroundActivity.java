/*
 * Shows the image at imgPath over a coloured backing panel and lets the user choose that colour
 * from a 16-swatch grid, then choose one or more albums to save into. initView wires the listeners
 * and builds the bottom album dialog once, and initData fills the image and the swatches. Album
 * ids ticked in that dialog collect in listSel, while position 0 of the album grid is an add-album
 * tile that opens a second, centred dialog. Confirming with at least one album ticked shows a
 * loading dialog and runs PicBackgroundSaveTask a second later; that task gets this activity and
 * can read the selection through the static getListSel.
 */
package flc.ast.activity;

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

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.AlbumAdapter;
import flc.ast.adapter.ColorAdapter;
import flc.ast.bean.MyAlbumBean;
import flc.ast.bean.MyColorBean;
import flc.ast.databinding.ActivityPicBackgroundBinding;
import flc.ast.utils.AppSpUtils;

import app.task2.PicBackgroundSaveTask;

import java.util.ArrayList;
import java.util.List;

import display.ImageDisplayType;

import stark.common.basic.view.container.StkRecycleView;

import listener.SeekBarListener;

public class PicBackgroundActivity extends BaseAc<ActivityPicBackgroundBinding> {

    /**
     * Static, so it is shared across instances and must be assigned before this screen loads its
     * data; while it is empty, initData leaves both the image and the swatch grid unfilled.
     */
    public static String imgPath = "";
    /**
     * Rebuilt on every tap of the add tile, so dialogAdd always points at the text field of the
     * newest add dialog.
     */
    private Dialog myAddAlbumDialog;
    private EditText dialogAdd;
    /**
     * Built once in initView and reused; its grid shares albumAdapter, so reloading the adapter
     * also refreshes the open dialog.
     */
    private Dialog mySelAlbumDialog;
    private AlbumAdapter albumAdapter;

    /**
     * Index of the swatch now marked selected; it starts at 0 to match the black swatch, which
     * initData creates with its flag already set.
     */
    private int oldPosition = 0;
    private ColorAdapter colorAdapter;

    /**
     * Ids of the ticked albums in tap order. An id is added on tick and removed on untick, so the
     * list holds no duplicates as long as the adapter flags agree with it, which getAlbumData
     * enforces on every reload.
     */
    private List<String> listSel = new ArrayList<>();

    @Override
    public int onCreate() {
        return R.layout.activity_pic_background;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(this::backClick);
        // tvAlbum, like the dialog buttons wired later, is handled by its view id in
        // onClickCallback.
        mDataBinding.tvAlbum.setOnClickListener(this);

        // Eight columns, so the 16 swatches from initData fill two rows.
        mDataBinding.rvColor.setLayoutManager(new GridLayoutManager(mContext, 8));
        colorAdapter = new ColorAdapter();
        mDataBinding.rvColor.setAdapter(colorAdapter);
        colorAdapter.setOnItemClickListener(this);
        mDataBinding.sbColor.setOnSeekBarChangeListener(new SeekBarListener(this, 1));

        albumAdapter = new AlbumAdapter();
        albumAdapter.setSelectMode(true);
        albumAdapter.setOnItemClickListener(this);
        // The select dialog must exist before any tvAlbum tap, because onClickCallback shows it
        // without a null check.
        selAlbumDialog();
    }

    @Override
    public void initData() {
        if (TextUtils.isEmpty(imgPath)) {
            return;
        }
        Glide.with(this).load(imgPath).into(mDataBinding.ivBackground);
        // Fits the whole image on screen and turns off scaling, so the image stays fixed over the
        // colour panel.
        mDataBinding.ivBackground.setDisplayType(ImageDisplayType.FIT_TO_SCREEN);
        mDataBinding.ivBackground.setScaleEnabled(false);

        List<MyColorBean> listColor = new ArrayList<>();
        // Only the first swatch starts selected, matching oldPosition 0 and the black panel set
        // below.
        listColor.add(new MyColorBean("#000000", true));
        listColor.add(new MyColorBean("#FFFFFF", false));
        listColor.add(new MyColorBean("#E12D2D", false));
        listColor.add(new MyColorBean("#FFA8A8", false));
        listColor.add(new MyColorBean("#FFB652", false));
        listColor.add(new MyColorBean("#FFF62C", false));
        listColor.add(new MyColorBean("#79BA56", false));
        listColor.add(new MyColorBean("#35B9B0", false));
        listColor.add(new MyColorBean("#3F68BC", false));
        listColor.add(new MyColorBean("#9F45F1", false));
        listColor.add(new MyColorBean("#E85C90", false));
        listColor.add(new MyColorBean("#C0C0C0", false));
        listColor.add(new MyColorBean("#CA58C9", false));
        listColor.add(new MyColorBean("#8A72E1", false));
        listColor.add(new MyColorBean("#46D5AF", false));
        listColor.add(new MyColorBean("#5E8C4F", false));
        colorAdapter.setList(listColor);
        mDataBinding.rlBgColor.setBackgroundColor(Color.parseColor("#000000"));
    }

    @Override
    public void onItemClickCallback(@androidx.annotation.NonNull BaseQuickAdapter<?, ?> adapter,
                                    @androidx.annotation.NonNull View view, int position) {
        // Swatch tap: clear the old flag, set the new one and refresh only those two rows. Tapping
        // position 5 after 0 turns 0 off, turns 5 on and paints the panel #FFF62C; tapping the
        // selected swatch again clears and resets it, so it stays selected.
        if (adapter == colorAdapter) {
            colorAdapter.getItem(oldPosition).setSelect(false);
            colorAdapter.notifyItemChanged(oldPosition);
            oldPosition = position;
            colorAdapter.getItem(oldPosition).setSelect(true);
            colorAdapter.notifyItemChanged(oldPosition);
            mDataBinding.rlBgColor.setBackgroundColor(Color.parseColor(colorAdapter.getItem(oldPosition).getColor()));
        } else if (adapter == albumAdapter) {
            // Position 0 holds the placeholder bean that getAlbumData inserts, so it acts as the
            // add tile and its id never enters listSel.
            if (position == 0) {
                addAlbumDialog();
                myAddAlbumDialog.show();
                return;
            }
            // Toggles the tapped album and mirrors the change in listSel by id; remove gets the id
            // as an object, so it drops that string, not an index.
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

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivAdd:
                addAlbum();
                return;
            // ivAdd and ivCancel exist only inside the add dialog, so myAddAlbumDialog has been
            // built by the time either is tapped.
            case R.id.ivCancel:
                myAddAlbumDialog.dismiss();
                return;
            case R.id.tvAlbum:
                // Reloads first so newly added albums appear and the ticks match listSel.
                getAlbumData();
                mySelAlbumDialog.show();
                return;
            case R.id.tvOK:
                // With nothing ticked the tap is ignored and the dialog stays open.
                if (listSel.size() == 0) {
                    return;
                }
                saveImg();
                return;
            case R.id.tvCancel:
                mySelAlbumDialog.dismiss();
                return;
        }
    }

    private void saveImg() {
        showDialog(getString(R.string.save_loading));
        // The loading dialog appears at once and the save task runs one second later on this
        // thread's looper, holding a reference to this activity.
        new Handler().postDelayed(new PicBackgroundSaveTask(this), 1000);
    }

    private void backClick(View view) {
        onBackPressed();
    }

    private void addAlbum() {
        String edtText = dialogAdd.getText().toString();
        // An empty name only shows a toast; the add dialog stays open so the user can retry.
        if (TextUtils.isEmpty(edtText)) {
            ToastUtils.showShort(R.string.input_album_name);
            return;
        }
        myAddAlbumDialog.dismiss();

        List<MyAlbumBean> albumList = new ArrayList<>();
        // The new album is stamped with the current time string and an empty list, starting
        // unselected. It is appended to the stored list, or stored alone when nothing is saved
        // yet, and getAlbumData then redraws the grid with it.
        albumList.add(new MyAlbumBean(TimeUtils.getNowString(), edtText, "", new ArrayList<>(), false));
        List<MyAlbumBean> localList = AppSpUtils.getPicAlbumList();
        if (localList != null && localList.size() > 0) {
            localList.addAll(albumList);
            AppSpUtils.setPicAlbumList(localList);
        } else {
            AppSpUtils.setPicAlbumList(albumList);
        }
        getAlbumData();
    }

    private void addAlbumDialog() {
        myAddAlbumDialog = new Dialog(this.mContext, R.style.DialogTransparent);
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_add_album, null);
        myAddAlbumDialog.setContentView(dialogView);
        myAddAlbumDialog.setCancelable(true);
        Window window = myAddAlbumDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Full screen width; the height keeps the window's own setting.
        lp.width = (int) (dm.widthPixels * 1.0);
        window.setAttributes(lp);
        ImageView ivAdd = dialogView.findViewById(R.id.ivAdd);
        ImageView ivCancel = dialogView.findViewById(R.id.ivCancel);
        dialogAdd = dialogView.findViewById(R.id.edtAlbum);

        ivAdd.setOnClickListener(this);
        ivCancel.setOnClickListener(this);
    }

    private void getAlbumData() {
        List<MyAlbumBean> localList = AppSpUtils.getPicAlbumList();
        // A missing stored list is treated as empty, so the grid still gets its add tile.
        if (localList == null) localList = new ArrayList<>();
        // The ticks are drawn from listSel, so a reload keeps them in step with it.
        for (MyAlbumBean bean : localList) bean.setSelected(listSel.contains(bean.getId()));
        // The placeholder goes in at index 0, which shifts every stored album one position right
        // in the adapter.
        localList.add(0, new MyAlbumBean());
        if (localList.size() > 0) {
            albumAdapter.setList(localList);
        }
    }

    private void selAlbumDialog() {
        mySelAlbumDialog = new Dialog(this.mContext, R.style.DialogTransparent);
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_select_album, null);
        mySelAlbumDialog.setContentView(dialogView);
        mySelAlbumDialog.setCancelable(true);
        Window window = mySelAlbumDialog.getWindow();
        // Slides in anchored to the bottom, at full width.
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (dm.widthPixels * 1.0);
        window.setAttributes(lp);
        TextView tvOk = dialogView.findViewById(R.id.tvOK);
        TextView tvCancel = dialogView.findViewById(R.id.tvCancel);
        StkRecycleView rvAlbum = dialogView.findViewById(R.id.rvAlbum);

        rvAlbum.setLayoutManager(new GridLayoutManager(mContext, 3));
        rvAlbum.setAdapter(albumAdapter);

        tvOk.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
    }

    // Static accessor used from outside this class
    public static void handleBackClick(PicBackgroundActivity act, View v) {
        // Delegates to the activity's onBackPressed, just as the ivBack listener does.
        act.onBackPressed();
    }

    public static List<String> getListSel(PicBackgroundActivity activity) {
        // Returns the live list, not a copy, so changes made by the caller change this screen's
        // selection.
        return activity.listSel;
    }
}
