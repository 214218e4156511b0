/*
 * Loads the device's videos for the cover dialog. doBackground queries kind 2, so the entries
 * carry durations, and emits the list. accept fills the dialog's video adapter and attaches it to
 * rvCover, replacing whatever adapter the grid showed before. Unlike the picture load, no camera
 * tile is put first.
 */
package cover;

import app.dispatch.MediaQuery;

import com.valtaza.picselect.entity.SelectMediaEntity;

import flc.ast.dialog.ChangeCoverDialog;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import stark.common.basic.utils.RxUtil;

/**
 * Queries the device's videos in the background, then shows them in the cover dialog's grid.
 */
public final class VideoLoader implements RxUtil.Callback {
    public final ChangeCoverDialog dialog;

    public VideoLoader(ChangeCoverDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void accept(Object o) {
        List<SelectMediaEntity> list = (List) o;
        ChangeCoverDialog.getVideoAdapter(dialog).setList(list);
        dialog.mDataBinding.rvCover.setAdapter(ChangeCoverDialog.getVideoAdapter(dialog));
    }

    @Override
    public final void doBackground(ObservableEmitter e) {
        List<SelectMediaEntity> list = MediaQuery.queryMedia(dialog.getContext(), 2);
        e.onNext(list);
    }
}
