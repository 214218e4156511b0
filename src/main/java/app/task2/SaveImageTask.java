/*
 * Renders an edited picture's container view to an image file in doBackground and appends the
 * file's path to each saved picture album whose id is in the selection. It then persists the
 * albums, after which accept closes the progress dialog, shows a toast and opens home. Callers
 * start it through run, which hands the task itself to RxUtil as the callback.
 */
package app.task2;

import android.view.View;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.j_2;

import flc.ast.BaseAc;
import flc.ast.HomeActivity;
import flc.ast.R;
import flc.ast.activity.AddStickerActivity;
import flc.ast.activity.AddTextActivity;
import flc.ast.bean.MyAlbumBean;
import flc.ast.utils.AppSpUtils;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;

/**
 * Saves an edited picture, the twin of PicDoodleSaveTask and PicDoodleSaveCallback: the background
 * step renders the container to a file and adds its path to every ticked picture album, then
 * accept closes the dialog and goes home.
 */
public class SaveImageTask implements Runnable, RxUtil.Callback {
    public final BaseAc<?> activity;
    private final View container;
    private final List<String> listSel;

    public SaveImageTask(AddStickerActivity activity) {
        this(activity, activity.mDataBinding.rlStickerImage, AddStickerActivity.getListSel(activity));
    }

    public SaveImageTask(AddTextActivity activity) {
        this(activity, activity.mDataBinding.rlTextImage, AddTextActivity.getListSel(activity));
    }

    /**
     * Both public constructors pass their screen's image container and its selected album ids;
     * subclasses such as PicBackgroundSaveTask use this one directly.
     */
    protected SaveImageTask(BaseAc<?> activity, View container, List<String> listSel) {
        this.activity = activity;
        this.container = container;
        this.listSel = listSel;
    }

    @Override
    public final void run() {
        RxUtil.create(this);
    }

    @Override
    public final void accept(Object o) {
        activity.dismissDialog();
        // The same save-success toast as PicDoodleSaveCallback.
        ToastUtils.showShort(R.string.picture_save_success);
        activity.startActivity(HomeActivity.class);
    }

    @Override
    public final void doBackground(ObservableEmitter e) {
        // The file is whatever j_2.F returns for the bitmap drawn from the container as it is
        // shown.
        File file = j_2.F(ImageUtils.view2Bitmap(container));
        List<MyAlbumBean> list = AppSpUtils.getPicAlbumList();
        if (list != null && list.size() > 0) {
            for (MyAlbumBean albumBean : list) {
                // Unlike the video save, each album is tested with contains, so a duplicated id in
                // the selection still adds the path once.
                if (listSel.contains(albumBean.getId())) {
                    List<String> photos = new ArrayList<>();
                    photos.add(file.getPath());
                    if (albumBean.getListData() != null && albumBean.getListData().size() > 0) {
                        albumBean.getListData().addAll(photos);
                    } else {
                        albumBean.setListData(photos);
                    }
                }
            }
            AppSpUtils.setPicAlbumList(list);
        }
        // accept ignores the emitted value; emitting is only what lets accept run.
        e.onNext("");
    }
}
