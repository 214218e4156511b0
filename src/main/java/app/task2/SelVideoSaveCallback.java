/*
 * Adds the user's selected video paths to the album whose id equals VideoAlbumActivity.albumId,
 * saves the video album list and closes the screen. The work runs in doBackground. accept then
 * dismisses the dialog and finishes the activity.
 */
package app.task2;

import flc.ast.activity.SelVideoActivity;
import flc.ast.activity.VideoAlbumActivity;
import flc.ast.bean.MyAlbumBean;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import stark.common.basic.utils.RxUtil;

import flc.ast.utils.AppSpUtils;

public final class SelVideoSaveCallback implements RxUtil.Callback {
  public final SelVideoActivity activity;

  public SelVideoSaveCallback(SelVideoActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void accept(Object o) {
    activity.dismissDialog();
    activity.finish();
  }

  @Override
  public final void doBackground(ObservableEmitter e) {
    List<MyAlbumBean> list = AppSpUtils.getVideoAlbumList();
    if (list != null && list.size() > 0) {
      for (MyAlbumBean albumBean : list) {
        // Only the first album with the matching id is updated, and the break ends the search.
        if (!albumBean.getId().equals(VideoAlbumActivity.albumId))
          continue;
        List data = albumBean.getListData();
        // A non-empty existing list gets the selected paths appended. A null or empty one is set
        // to the selected paths.
        if (data != null && albumBean.getListData().size() > 0) {
          albumBean.getListData().addAll(SelVideoActivity.getSelectedPaths(activity));
        } else {
          albumBean.setListData(SelVideoActivity.getSelectedPaths(activity));
        }
        break;
      }
      // The list is written back whether or not an album matched, but only when a stored list
      // exists.
      AppSpUtils.setVideoAlbumList(list);
      e.onNext("");
    }
  }
}
