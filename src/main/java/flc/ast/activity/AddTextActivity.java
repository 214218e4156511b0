/*
 * Lets the user type text over the picture at imgPath, style it with a palette colour, a bold
 * toggle and an alignment cycle, then pick albums to save into. Edits in etInput, taps on the
 * palette adapter and the bold and align buttons all go straight to textStickerView. Saving goes
 * through two dialogs. The album picker is built once in initView and shares albumAdapter. The
 * add-album dialog is built anew on each tap of its tile. Ticked album ids collect in listSel,
 * which outlives list reloads, and the save itself is posted as a SaveImageTask after a loading
 * dialog.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.AlbumAdapter;
import flc.ast.adapter.ColorAdapter;
import flc.ast.bean.MyAlbumBean;
import flc.ast.bean.MyColorBean;
import flc.ast.databinding.ActivityAddTextBinding;
import flc.ast.utils.AppSpUtils;

import app.task2.SaveImageTask;

import java.util.ArrayList;
import java.util.List;

import display.ImageDisplayType;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Puts typed text on a picture, with its colour, bold and alignment, and saves the result into
 * the albums the user ticks. The twin of AddStickerActivity.
 */
public class AddTextActivity extends BaseAc<ActivityAddTextBinding> {

    /** Must be set before the screen opens. */
    public static String imgPath = "";

    /**
     * Holds the sixteen palette entries built in initData; its taps come back to
     * onItemClickCallback.
     */
    private ColorAdapter colorAdapter;
    /**
     * Shown by the album-picker dialog; item 0 is the blank MyAlbumBean that getAlbumData inserts
     * as the add-album tile.
     */
    private AlbumAdapter albumAdapter;
    /** The palette entry that is selected; the first one starts so. */
    private int oldPosition = 0;
    /**
     * Current bold state; both the button's selected state and the sticker view mirror it.
     */
    private boolean bold = false;
    /**
     * Starts centred, matching what initData pushes to the sticker view.
     */
    private Paint.Align align = Paint.Align.CENTER;

    /** Ids of the ticked albums. Saving is refused while the list is empty. */
    private List<String> listSel = new ArrayList<>();

    /**
     * Hands code outside the class the live list itself, so the checks here and any outside code
     * see the same ticks.
     */
    public static List<String> getListSel(AddTextActivity activity) {
        return activity.listSel;
    }

    public static void handleBackClick(AddTextActivity act, View v) {
        act.onBackPressed();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_add_text;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(view -> onBackPressed());
        findViewById(R.id.tvSave).setOnClickListener(this);
        mDataBinding.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The whole text is copied on each edit, so the sticker always shows exactly what
                // the field holds, including an empty string.
                mDataBinding.textStickerView.setText(s.toString());
            }
        });
        // The colour button shows or hides the palette.
        mDataBinding.ivColorText.setOnClickListener(view -> mDataBinding.rvColor.setVisibility(
                mDataBinding.rvColor.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        mDataBinding.ivBoldText.setOnClickListener(view -> {
            bold = !bold;
            mDataBinding.ivBoldText.setSelected(bold);
            mDataBinding.textStickerView.setBold(bold);
        });
        // Alignment goes round left, centre, right.
        mDataBinding.ivAlignText.setOnClickListener(view -> {
            // Paint.Align declares LEFT, CENTER, RIGHT, so from the starting CENTER (ordinal 1) a
            // tap gives RIGHT (2), the next gives (2+1)%3 = 0, LEFT.
            align = Paint.Align.values()[(align.ordinal() + 1) % 3];
            mDataBinding.textStickerView.setTextAlign(align);
        });

        // Eight columns lay the sixteen colours out in two rows.
        mDataBinding.rvColor.setLayoutManager(new GridLayoutManager(mContext, 8));
        colorAdapter = new ColorAdapter();
        mDataBinding.rvColor.setAdapter(colorAdapter);
        colorAdapter.setOnItemClickListener(this);

        albumAdapter = new AlbumAdapter();
        albumAdapter.setSelectMode(true);
        albumAdapter.setOnItemClickListener(this);
        // Must come after albumAdapter is created, because the dialog attaches that adapter to its
        // list while being built.
        selAlbumDialog();
    }

    @Override
    public void initData() {
        // Without a path nothing is loaded and the palette stays empty, so no colour tap can reach
        // onItemClickCallback.
        if (TextUtils.isEmpty(imgPath)) {
            return;
        }
        Glide.with(this).load(imgPath).into(mDataBinding.imageView);
        mDataBinding.imageView.setDisplayType(ImageDisplayType.FIT_TO_SCREEN);
        mDataBinding.imageView.setScaleEnabled(false);

        List<MyColorBean> listColor = new ArrayList<>();
        // Only the first entry starts selected, which matches oldPosition = 0 and the black text
        // colour set below.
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
        // Set explicitly so the sticker colour agrees with the pre-selected black entry before any
        // tap.
        mDataBinding.textStickerView.setTextColor(Color.parseColor("#000000"));
        mDataBinding.textStickerView.setTextAlign(align);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter == colorAdapter) {
            // Clears the previous pick before marking the new one, so exactly one entry stays
            // selected; for example tapping position 3 unselects entry 0, selects entry 3 and
            // turns the text #FFA8A8.
            colorAdapter.getItem(oldPosition).setSelect(false);
            colorAdapter.notifyItemChanged(oldPosition);
            oldPosition = position;
            colorAdapter.getItem(oldPosition).setSelect(true);
            colorAdapter.notifyItemChanged(oldPosition);
            mDataBinding.textStickerView.setTextColor(Color.parseColor(colorAdapter.getItem(oldPosition).getColor()));
        } else if (adapter == albumAdapter) {
            // Position 0 is the "add album" tile.
            if (position == 0) {
                addAlbumDialog();
                myAddAlbumDialog.show();
                return;
            }
            // Toggles the tick and keeps listSel in step by album id, so a second tap on the same
            // album removes its id again.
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
            case R.id.tvSave:
                // Reloads the albums on each save tap so a newly added one appears and earlier
                // ticks are restored from listSel.
                getAlbumData();
                mySelAlbumDialog.show();
                break;
            // The dialog buttons land here too, because both dialogs register the activity as
            // their click listener.
            case R.id.ivMyAddAlbumCancel:
                myAddAlbumDialog.dismiss();
                break;
            case R.id.ivMyAddAlbumTrue:
                addAlbum();
                break;
            case R.id.tvMyAlbumTrue:
                // With no album ticked, the tap does nothing.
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
     * An empty name shows a toast and leaves the dialog open. Otherwise the new album gets the
     * current time string as its id, the typed name and an empty picture list. It is appended to
     * the stored list, or becomes the whole list when none is stored, and then the picker is
     * reloaded.
     */
    private void addAlbum() {
        String s = dialogAdd.getText().toString();
        if (TextUtils.isEmpty(s)) {
            ToastUtils.showShort(R.string.album_name_empty);
            return;
        }
        myAddAlbumDialog.dismiss();
        List<MyAlbumBean> myAlbumBeans = new ArrayList<>();
        myAlbumBeans.add(new MyAlbumBean(TimeUtils.getNowString(), s, "", new ArrayList<>(), false));
        List<MyAlbumBean> picAlbumList = AppSpUtils.getPicAlbumList();
        if (picAlbumList != null && picAlbumList.size() > 0) {
            picAlbumList.addAll(myAlbumBeans);
            AppSpUtils.setPicAlbumList(picAlbumList);
        } else {
            AppSpUtils.setPicAlbumList(myAlbumBeans);
        }
        getAlbumData();
    }

    private void saveImg() {
        // The loading dialog is shown first, and the SaveImageTask is posted to run one second
        // later on the looper of the calling thread.
        showDialog(getString(R.string.loading));
        new Handler().postDelayed(new SaveImageTask(this), 1000);
    }

    private void getAlbumData() {
        List<MyAlbumBean> myAlbumBeans = AppSpUtils.getPicAlbumList();
        // A missing stored list is treated as empty, so the picker then holds only the add tile.
        if (myAlbumBeans == null) {
            myAlbumBeans = new ArrayList<>();
        }
        // Selection flags come from listSel rather than from storage, so ticks survive a reload
        // such as the one after addAlbum.
        for (MyAlbumBean bean : myAlbumBeans) bean.setSelected(listSel.contains(bean.getId()));
        myAlbumBeans.add(0, new MyAlbumBean());
        albumAdapter.setList(myAlbumBeans);
    }

    private Dialog mySelAlbumDialog;

    private void selAlbumDialog() {
        // Built once from initView; it sits at the bottom at full screen width and shows
        // albumAdapter in three columns.
        mySelAlbumDialog = new Dialog(mContext, R.style.DialogTheme);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_my_sel_album, null);
        mySelAlbumDialog.setContentView(inflate);
        mySelAlbumDialog.setCancelable(true);
        Window window = mySelAlbumDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = d.widthPixels;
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

    private void addAlbumDialog() {
        // A fresh dialog and EditText are made on each tap of the add tile, so dialogAdd always
        // points at the field of the dialog currently shown.
        myAddAlbumDialog = new Dialog(mContext, R.style.DialogTheme);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_my_add_album, null);
        myAddAlbumDialog.setContentView(inflate);
        myAddAlbumDialog.setCancelable(true);
        Window window = myAddAlbumDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = d.widthPixels;
        window.setAttributes(lp);
        ImageView ivMyAddAlbumCancel = inflate.findViewById(R.id.ivMyAddAlbumCancel);
        ImageView ivMyAddAlbumTrue = inflate.findViewById(R.id.ivMyAddAlbumTrue);
        dialogAdd = inflate.findViewById(R.id.etMyAddAlbumName);
        ivMyAddAlbumCancel.setOnClickListener(this);
        ivMyAddAlbumTrue.setOnClickListener(this);
    }
}
