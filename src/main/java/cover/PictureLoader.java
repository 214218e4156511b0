package cover;

import app.dispatch.MediaQuery;

import com.valtaza.picselect.entity.SelectMediaEntity;

import flc.ast.dialog.ChangeCoverDialog;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import stark.common.basic.utils.RxUtil;

/**
 * Queries the device's pictures in the background, then shows them in the cover dialog's grid
 * behind the camera tile.
 */
public final class PictureLoader implements RxUtil.Callback {
    public final ChangeCoverDialog dialog;

    public PictureLoader(ChangeCoverDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void accept(Object o) {
        List<SelectMediaEntity> list = (List) o;
        // A blank entry goes first: the camera tile that CallbackDispatcher opens at position 0.
        list.add(0, new SelectMediaEntity());
        ChangeCoverDialog.getPictureAdapter(dialog).setList(list);
        dialog.mDataBinding.rvCover.setAdapter(ChangeCoverDialog.getPictureAdapter(dialog));
    }

    @Override
    public final void doBackground(ObservableEmitter e) {
        List<SelectMediaEntity> list = MediaQuery.queryMedia(dialog.getContext(), 1);
        e.onNext(list);
    }
}
