/*
 * Screen for putting stickers on an image and saving the result into albums the user creates.
 * initData loads the static imgPath into the preview and fills the sticker strip with ten built-in
 * stickers. Tapping a sticker marks it selected and adds its bitmap to the sticker view. The album
 * button reloads stored albums into a bottom sheet grid, and the grid's first cell opens a dialog
 * that adds a new album to AppSpUtils storage. Ticked album ids stay in listSel across reloads,
 * and confirming with at least one ticked album shows a loading dialog and runs SaveImageTask one
 * second later.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.AlbumAdapter;
import flc.ast.adapter.StickerAdapter;
import flc.ast.bean.MyAlbumBean;
import flc.ast.bean.MyStickerBean;
import flc.ast.databinding.ActivityAddStickerBinding;
import flc.ast.utils.AppSpUtils;

import app.task2.SaveImageTask;

import java.util.ArrayList;
import java.util.List;

import display.ImageDisplayType;

import stark.common.basic.view.container.StkRecycleView;

public class AddStickerActivity extends BaseAc<ActivityAddStickerBinding> {

    /**
     * Path of the image to decorate, read in initData; a null or empty value leaves the preview
     * blank and the sticker strip empty.
     */
    public static String imgPath = "";

    private StickerAdapter stickerAdapter;

    private AlbumAdapter albumAdapter;
    /**
     * Adapter position of the sticker shown as selected; it starts at 0, so the first tap clears
     * item 0 before marking the tapped one.
     */
    private int oldPosition = 0;

    /**
     * Ids of the albums ticked in the album grid; it outlives dialog reloads, and getAlbumData
     * rebuilds every tick from it.
     */
    private List<String> listSel = new ArrayList<>();

    /**
     * Hands out the activity's own list rather than a copy, so changes made through it reach the
     * grid ticks and the save check.
     */
    public static List<String> getListSel(AddStickerActivity activity) {
        return activity.listSel;
    }

    /**
     * Static form of the back button action; the clicked view plays no part.
     */
    public static void handleBackClick(AddStickerActivity act, View v) {
        act.onBackPressed();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_add_sticker;
    }

    @Override
    public void initData() {
        // stickerAdapter must already exist here, and initView is where it is created; without an
        // image path no stickers are offered.
        if (imgPath != null && !TextUtils.isEmpty(imgPath)) {
            Glide.with(this).load(imgPath).into(mDataBinding.ivImage);
            mDataBinding.ivImage.setDisplayType(ImageDisplayType.FIT_TO_SCREEN);
            mDataBinding.ivImage.setScaleEnabled(false);

            // Ten built-in stickers, all unselected, labelled 1 to 10 through the text_sticker
            // string.
            List<MyStickerBean> stickerBeans = new ArrayList<>();
            stickerBeans.add(new MyStickerBean(R.drawable.ic_sticker_1, getString(R.string.text_sticker, 1), false));
            stickerBeans.add(new MyStickerBean(R.drawable.ic_sticker_2, getString(R.string.text_sticker, 2), false));
            stickerBeans.add(new MyStickerBean(R.drawable.ic_sticker_3, getString(R.string.text_sticker, 3), false));
            stickerBeans.add(new MyStickerBean(R.drawable.ic_sticker_4, getString(R.string.text_sticker, 4), false));
            stickerBeans.add(new MyStickerBean(R.drawable.ic_sticker_5, getString(R.string.text_sticker, 5), false));
            stickerBeans.add(new MyStickerBean(R.drawable.ic_sticker_6, getString(R.string.text_sticker, 6), false));
            stickerBeans.add(new MyStickerBean(R.drawable.ic_sticker_7, getString(R.string.text_sticker, 7), false));
            stickerBeans.add(new MyStickerBean(R.drawable.ic_sticker_8, getString(R.string.text_sticker, 8), false));
            stickerBeans.add(new MyStickerBean(R.drawable.ic_sticker_9, getString(R.string.text_sticker, 9), false));
            stickerBeans.add(new MyStickerBean(R.drawable.ic_sticker_10, getString(R.string.text_sticker, 10), false));
            stickerAdapter.setList(stickerBeans);
        }
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(view -> onBackPressed());
        mDataBinding.llAlbum.setOnClickListener(this);
        mDataBinding.rvSticker.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        stickerAdapter = new StickerAdapter();
        mDataBinding.rvSticker.setAdapter(stickerAdapter);
        stickerAdapter.setOnItemClickListener(this);

        albumAdapter = new AlbumAdapter();
        albumAdapter.setSelectMode(true);
        // Both adapters report taps to this activity, and onItemClickCallback tells them apart by
        // identity.
        albumAdapter.setOnItemClickListener(this);

        // The album sheet is built once and reused; its grid shows albumAdapter, so a later
        // setList refreshes it even while it is open.
        selAlbumDialog();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Moves the highlight from oldPosition to the tapped sticker and adds a newly decoded
        // bitmap, so tapping the same sticker twice adds it twice.
        if (adapter == stickerAdapter) {
            stickerAdapter.getItem(oldPosition).setSelect(false);
            stickerAdapter.notifyItemChanged(oldPosition);
            oldPosition = position;
            stickerAdapter.getItem(position).setSelect(true);
            stickerAdapter.notifyItemChanged(position);
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), stickerAdapter.getItem(position).getImg());
            mDataBinding.stickerView.addSticker(bitmap);
        } else if (adapter == albumAdapter) {
            // Position 0 is the placeholder getAlbumData puts before the stored albums; a new add
            // dialog is built on each tap, so dialogAdd points at the one on screen.
            if (position == 0) {
                addAlbumDialog();
                myAddAlbumDialog.show();
            } else {
                // Other cells toggle their tick and their id in listSel together; with stored
                // albums A, B, C the grid is placeholder, A, B, C, and tapping position 2 ticks B
                // and adds its id.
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
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.llAlbum:
                getAlbumData();
                mySelAlbumDialog.show();
                break;
            case R.id.ivMyAddAlbumCancel:
                myAddAlbumDialog.dismiss();
                break;
            case R.id.ivMyAddAlbumTrue:
                addAlbum();
                break;
            case R.id.tvMyAlbumTrue:
                // Confirming with no album ticked does nothing and leaves the sheet open.
                if (listSel.size() == 0) {
                    return;
                }
                saveImg();
                break;
            case R.id.tvMyAlbumCancel:
                mySelAlbumDialog.dismiss();
                break;
        }
    }

    /**
     * Reads the name from the latest add dialog; an empty name only shows a toast and keeps the
     * dialog open, while a repeated name is accepted.
     */
    private void addAlbum() {
        String s = dialogAdd.getText().toString();
        if (TextUtils.isEmpty(s)) {
            ToastUtils.showShort(R.string.album_name_empty);
            return;
        }
        myAddAlbumDialog.dismiss();
        List<MyAlbumBean> myAlbumBeans = new ArrayList<>();
        // The new album takes the current time string as its id, an empty third field and no
        // images, and starts unticked.
        myAlbumBeans.add(new MyAlbumBean(TimeUtils.getNowString(), s, "", new ArrayList<>(), false));

        List<MyAlbumBean> picAlbumList = AppSpUtils.getPicAlbumList();
        // Appends to the stored list, or stores a one-item list when nothing, or an empty list, is
        // stored.
        if (picAlbumList != null && picAlbumList.size() > 0) {
            picAlbumList.addAll(myAlbumBeans);
            AppSpUtils.setPicAlbumList(picAlbumList);
        } else {
            AppSpUtils.setPicAlbumList(myAlbumBeans);
        }
        // Reloading shows the new album in the open grid and keeps the existing ticks from
        // listSel.
        getAlbumData();
    }

    /**
     * The save is posted on a Handler for this thread and starts one second after the loading
     * dialog appears; SaveImageTask is handed this activity.
     */
    private void saveImg() {
        showDialog(getString(R.string.loading));
        new Handler().postDelayed(new SaveImageTask(this), 1000);
    }

    /**
     * Rebuilds the grid from storage on every call; a null store gives a grid holding only the
     * placeholder.
     */
    private void getAlbumData() {
        List<MyAlbumBean> myAlbumBeans = AppSpUtils.getPicAlbumList();
        if (myAlbumBeans == null) {
            myAlbumBeans = new ArrayList<>();
        }
        // The ticks are drawn from listSel, so a reload keeps them in step with it.
        for (MyAlbumBean bean : myAlbumBeans) bean.setSelected(listSel.contains(bean.getId()));
        // The placeholder goes first so that position 0 always means adding an album and stored
        // albums start at position 1.
        myAlbumBeans.add(0, new MyAlbumBean());
        if (myAlbumBeans.size() > 0) {
            albumAdapter.setList(myAlbumBeans);
        }
    }

    private Dialog mySelAlbumDialog;

    /**
     * Bottom sheet as wide as the screen with a three-column album grid; both buttons are routed
     * through onClickCallback by view id.
     */
    private void selAlbumDialog() {
        mySelAlbumDialog = new Dialog(mContext, R.style.DialogTheme);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_my_sel_album, null);
        mySelAlbumDialog.setContentView(inflate);
        mySelAlbumDialog.setCancelable(true);
        Window window = mySelAlbumDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (d.widthPixels * 1.0);
        window.setAttributes(lp);
        TextView tvMyAlbumTrue = inflate.findViewById(R.id.tvMyAlbumTrue);
        TextView tvMyAlbumCancel = inflate.findViewById(R.id.tvMyAlbumCancel);
        StkRecycleView rvDialogMyAddAlbum = inflate.findViewById(R.id.rvDialogMyAddAlbum);
        rvDialogMyAddAlbum.setLayoutManager(new GridLayoutManager(mContext, 3));
        rvDialogMyAddAlbum.setAdapter(albumAdapter);
        tvMyAlbumTrue.setOnClickListener(this);
        tvMyAlbumCancel.setOnClickListener(this);
    }

    private Dialog myAddAlbumDialog;
    private EditText dialogAdd;

    /**
     * Centred dialog as wide as the screen; its buttons and name field are looked up again each
     * time it is built.
     */
    private void addAlbumDialog() {
        myAddAlbumDialog = new Dialog(mContext, R.style.DialogTheme);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_my_add_album, null);
        myAddAlbumDialog.setContentView(inflate);
        myAddAlbumDialog.setCancelable(true);
        Window window = myAddAlbumDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (d.widthPixels * 1.0);
        window.setAttributes(lp);
        ImageView ivMyAddAlbumCancel = inflate.findViewById(R.id.ivMyAddAlbumCancel);
        ImageView ivMyAddAlbumTrue = inflate.findViewById(R.id.ivMyAddAlbumTrue);
        dialogAdd = inflate.findViewById(R.id.etMyAddAlbumName);
        ivMyAddAlbumCancel.setOnClickListener(this);
        ivMyAddAlbumTrue.setOnClickListener(this);
    }
}
