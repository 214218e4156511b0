/*
 * Loads the image at imgPath under a drawing layer so the user can doodle on it with a pen or an
 * eraser, pick pen colours from a 16-swatch grid, and then save into one or more albums. initView
 * wires the listeners and builds the album dialog; initData loads the image and the swatches and
 * then calls initPen, which installs a fresh PenBrush on paintView and sets up the two width seek
 * bars. The draw and eraser buttons switch that one brush between modes, restoring each mode's own
 * width from paintWidth or eraserWidth. Ticked album ids collect in listSel, and confirming with
 * at least one runs PicDoodleSaveTask a second later, which reaches this screen's state through
 * the static accessors.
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
import com.vilyever.drawingview.brush.drawing.PenBrush;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.AlbumAdapter;
import flc.ast.adapter.ColorAdapter;
import flc.ast.bean.MyAlbumBean;
import flc.ast.bean.MyColorBean;
import flc.ast.databinding.ActivityPicDoodleBinding;
import flc.ast.utils.AppSpUtils;

import app.task2.PenWidthSeekListener;
import app.task2.PicDoodleSaveTask;

import java.util.ArrayList;
import java.util.List;

import display.ImageDisplayType;

import stark.common.basic.view.container.StkRecycleView;

public class PicDoodleActivity extends BaseAc<ActivityPicDoodleBinding> {

    /**
     * Static, so it must be assigned before this screen loads its data; while it is empty,
     * initData loads no image and no swatches and never calls initPen.
     */
    public static String imgPath = "";
    /**
     * Rebuilt on every tap of the add tile, so dialogAdd always refers to the newest dialog's text
     * field.
     */
    private Dialog myAddAlbumDialog;
    private EditText dialogAdd;
    private Dialog mySelAlbumDialog;
    private AlbumAdapter albumAdapter;

    /**
     * Replaced in initPen. When initData returns early because no image path is set, the tool
     * buttons act on this unattached brush.
     */
    private PenBrush penBrush = PenBrush.defaultBrush();
    /**
     * Index of the selected swatch; 0 matches the black swatch created with its flag set.
     */
    private int oldPosition = 0;
    private ColorAdapter colorAdapter;

    /**
     * Ids of the ticked albums; getAlbumData keeps the adapter flags in step with it, so each id
     * appears at most once.
     */
    private List<String> listSel = new ArrayList<>();

    /**
     * Last width chosen for each tool, kept apart so that switching tools restores each tool's own
     * size. Both start at 15, the same size initPen gives the brush.
     */
    private int paintWidth = 15, eraserWidth = 15;

    @Override
    public int onCreate() {
        return R.layout.activity_pic_doodle;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(this::backClick);
        // tvSave opens the album dialog rather than saving directly; like ivDraw and ivEraser, it
        // is handled by its view id in onClickCallback.
        mDataBinding.tvSave.setOnClickListener(this);

        mDataBinding.ivDraw.setOnClickListener(this);
        mDataBinding.ivEraser.setOnClickListener(this);

        mDataBinding.rvColor.setLayoutManager(new GridLayoutManager(mContext, 8));
        colorAdapter = new ColorAdapter();
        mDataBinding.rvColor.setAdapter(colorAdapter);
        colorAdapter.setOnItemClickListener(this);

        albumAdapter = new AlbumAdapter();
        albumAdapter.setSelectMode(true);
        albumAdapter.setOnItemClickListener(this);
        // The select dialog must exist before tvSave is tapped, because onClickCallback shows it
        // without a null check.
        selAlbumDialog();
    }

    @Override
    public void initData() {
        if (imgPath == null) return;
        if (TextUtils.isEmpty(imgPath)) {
            return;
        }
        Glide.with(this).load(imgPath).into(mDataBinding.photoView);
        // Fits the whole image on screen with scaling off, so the image stays fixed under the
        // drawing layer.
        mDataBinding.photoView.setDisplayType(ImageDisplayType.FIT_TO_SCREEN);
        mDataBinding.photoView.setScaleEnabled(false);
        List<MyColorBean> listColor = new ArrayList<>();
        // Only the first swatch starts selected, matching oldPosition 0 and the black colour
        // initPen gives the brush.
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
        initPen();
    }

    private void initPen() {
        // A new brush replaces the field default, and this is the one handed to paintView; all
        // later colour, size and mode changes are made through this field.
        penBrush = PenBrush.defaultBrush();
        penBrush.setColor(Color.parseColor("#000000"));
        // Black at size 15 matches the selected swatch and the starting paintWidth.
        penBrush.setSize(15f);
        mDataBinding.paintView.setBrush(penBrush);

        // Both bars run from 0 to 50 and start at 5, and each gets its own PenWidthSeekListener
        // bound to this activity.
        mDataBinding.sbSize.setMax(50);
        mDataBinding.sbSize.setProgress(5);
        mDataBinding.sbSize.setOnSeekBarChangeListener(new PenWidthSeekListener(this, 0));
        mDataBinding.sbErasersize.setMax(50);
        mDataBinding.sbErasersize.setProgress(5);
        mDataBinding.sbErasersize.setOnSeekBarChangeListener(new PenWidthSeekListener(this, 1));
    }

    @Override
    public void onItemClickCallback(@androidx.annotation.NonNull BaseQuickAdapter<?, ?> adapter,
                                    @androidx.annotation.NonNull View view, int position) {
        // Same swatch bookkeeping as a selection change elsewhere, but the chosen colour goes to
        // the brush. Tapping position 2 after 0 deselects black, selects position 2 and sets the
        // pen to #E12D2D.
        if (adapter == colorAdapter) {
            colorAdapter.getItem(oldPosition).setSelect(false);
            colorAdapter.notifyItemChanged(oldPosition);
            oldPosition = position;
            colorAdapter.getItem(oldPosition).setSelect(true);
            colorAdapter.notifyItemChanged(oldPosition);
            penBrush.setColor(Color.parseColor(colorAdapter.getItem(oldPosition).getColor()));
        } else if (adapter == albumAdapter) {
            // Position 0 is the placeholder tile, so it opens a freshly built add dialog and never
            // enters listSel.
            if (position == 0) {
                addAlbumDialog();
                myAddAlbumDialog.show();
                return;
            }
            // Toggles the tapped album and mirrors it in listSel by id; remove takes the id as an
            // object, not as an index.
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

    /**
     * Resets both tool icons and hides both width bars, so that after a tool tap only that tool
     * appears active and only its bar is visible.
     */
    private void clearSelection() {
        mDataBinding.ivDraw.setImageResource(R.drawable.ic_draw_un);
        mDataBinding.ivEraser.setImageResource(R.drawable.ic_eraser_un);
        mDataBinding.sbSize.setVisibility(View.GONE);
        mDataBinding.sbErasersize.setVisibility(View.GONE);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivDraw:
                clearSelection();
                mDataBinding.ivDraw.setImageResource(R.drawable.ic_draw_sel);
                mDataBinding.sbSize.setVisibility(View.VISIBLE);
                // Leaves eraser mode and restores the pen width. With paintWidth 15 and
                // eraserWidth 30, tapping eraser sets the size to 30, and tapping draw sets it
                // back to 15.
                penBrush.setIsEraser(false);
                penBrush.setSize(paintWidth);
                break;
            case R.id.ivEraser:
                clearSelection();
                mDataBinding.ivEraser.setImageResource(R.drawable.ic_eraser_sel);
                mDataBinding.sbErasersize.setVisibility(View.VISIBLE);
                // Switches the same brush into eraser mode and applies the eraser's stored width,
                // so no second brush is needed.
                penBrush.setIsEraser(true);
                penBrush.setSize(eraserWidth);
                break;
            case R.id.ivAdd:
                addAlbum();
                return;
            // ivAdd and ivCancel exist only in the add dialog, so myAddAlbumDialog is already
            // built when they are tapped.
            case R.id.ivCancel:
                myAddAlbumDialog.dismiss();
                return;
            case R.id.tvSave:
                // Reloads first so that new albums appear and the ticks match listSel.
                getAlbumData();
                mySelAlbumDialog.show();
                return;
            case R.id.tvOK:
                // With no album ticked the tap is ignored and the dialog stays open.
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
        // thread's looper, holding this activity.
        new Handler().postDelayed(new PicDoodleSaveTask(this), 1000);
    }

    private void backClick(View view) {
        onBackPressed();
    }

    private void addAlbum() {
        String edtText = dialogAdd.getText().toString();
        // An empty name only shows a toast and keeps the add dialog open.
        if (TextUtils.isEmpty(edtText)) {
            ToastUtils.showShort(R.string.input_album_name);
            return;
        }
        myAddAlbumDialog.dismiss();

        List<MyAlbumBean> albumList = new ArrayList<>();
        // The new album carries the current time string and an empty list and starts unselected.
        // It is appended to the stored list, or stored alone when there is none, and getAlbumData
        // then redraws the grid.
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
        // Full screen width; the window keeps its own height.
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
        // A missing stored list counts as empty, so the grid still shows the add tile.
        if (localList == null) localList = new ArrayList<>();
        // The ticks are drawn from listSel, so a reload keeps them in step with it.
        for (MyAlbumBean bean : localList) bean.setSelected(listSel.contains(bean.getId()));
        // The placeholder at index 0 shifts every stored album one position right in the adapter.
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
        // Anchored to the bottom, at full width.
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

    // Static accessors used from outside this class
    public static int getEraserWidth(PicDoodleActivity activity) {
        // Width the eraser tool applies to the brush when it is tapped.
        return activity.eraserWidth;
    }

    public static void handleBackClick(PicDoodleActivity act, View v) {
        // Delegates to the activity's onBackPressed, just as the ivBack listener does.
        act.onBackPressed();
    }

    public static List<String> getListSel(PicDoodleActivity activity) {
        // Returns the live list, not a copy, so the caller sees and changes this screen's
        // selection.
        return activity.listSel;
    }

    public static int getPaintWidth(PicDoodleActivity activity) {
        // Width the draw tool applies to the brush when it is tapped.
        return activity.paintWidth;
    }

    public static PenBrush getPenBrush(PicDoodleActivity activity) {
        // Once initPen has run, this is the brush set on paintView; before that, it is the
        // unattached default.
        return activity.penBrush;
    }

    public static void setEraserWidth(PicDoodleActivity activity, int eraserWidth) {
        // This setter only stores the width; it does not resize the brush. The value takes effect
        // the next time ivEraser is tapped.
        activity.eraserWidth = eraserWidth;
    }

    public static void setPaintWidth(PicDoodleActivity activity, int paintWidth) {
        // This setter only stores the width without resizing the brush; ivDraw applies it on its
        // next tap.
        activity.paintWidth = paintWidth;
    }
}
