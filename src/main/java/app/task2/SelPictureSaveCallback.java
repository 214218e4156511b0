/*
 * Adds the user's selected picture paths to the album whose id equals AlbumActivity.albumId,
 * stores the album list and closes the screen. The update runs in doBackground. accept then
 * dismisses the dialog and finishes the activity.
 */
package app.task2;

import flc.ast.activity.AlbumActivity;
import flc.ast.activity.SelPictureActivity;
import flc.ast.bean.MyAlbumBean;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import stark.common.basic.utils.RxUtil;

import flc.ast.utils.AppSpUtils;

public final class SelPictureSaveCallback implements RxUtil.Callback {
  public final SelPictureActivity activity;

  public SelPictureSaveCallback(SelPictureActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void accept(Object o) {
    activity.dismissDialog();
    activity.finish();
  }

  @Override
  public final void doBackground(ObservableEmitter e) {
    List<MyAlbumBean> list = AppSpUtils.getPicAlbumList();
    if (list != null && list.size() > 0) {
      for (MyAlbumBean albumBean : list) {
        // Only the first album with the matching id is changed, because the break below ends the
        // search.
        if (!albumBean.getId().equals(AlbumActivity.albumId))
          continue;
        List data = albumBean.getListData();
        // An album with a non-empty list gets the selected paths appended. Otherwise its list is
        // set to the selected paths.
        if (data != null && albumBean.getListData().size() > 0) {
          albumBean.getListData().addAll(SelPictureActivity.getSelectedPaths(activity));
        } else {
          albumBean.setListData(SelPictureActivity.getSelectedPaths(activity));
        }
        break;
      }
      // The full list is saved even if no album matched, and the emit happens only when some album
      // was stored.
      AppSpUtils.setPicAlbumList(list);
      e.onNext("");
    }
  }
}
