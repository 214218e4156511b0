/*
 * Saves the doodle canvas as an image, adds its path to every album the user selected, then
 * returns to the home screen. doBackground turns the rlImage view into a bitmap and passes it to
 * j_2.F, then takes the path of the File that call returns. It loads the stored picture albums,
 * appends that path to each selected album and writes the whole list back before emitting. accept
 * then closes the dialog, shows a success toast and opens HomeActivity.
 */
package app.task2;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.j_2;

import flc.ast.HomeActivity;
import flc.ast.R;
import flc.ast.activity.PicDoodleActivity;
import flc.ast.bean.MyAlbumBean;
import flc.ast.utils.AppSpUtils;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;

public final class PicDoodleSaveCallback implements RxUtil.Callback {
  public final PicDoodleSaveTask task;

  public PicDoodleSaveCallback(PicDoodleSaveTask task) {
    this.task = task;
  }

  @Override
  public final void accept(Object o) {
    task.activity.dismissDialog();
    ToastUtils.showShort(R.string.picture_save_success);
    task.activity.startActivity(HomeActivity.class);
  }

  @Override
  public final void doBackground(ObservableEmitter e) {
    PicDoodleActivity activity = task.activity;
    File file = j_2.F(ImageUtils.view2Bitmap(activity.mDataBinding.rlImage));
    List<MyAlbumBean> list = AppSpUtils.getPicAlbumList();
    // The list is written back and a value is emitted only when at least one picture album is
    // stored.
    if (list != null && list.size() > 0) {
      for (MyAlbumBean albumBean : list) {
        List<String> listSel = PicDoodleActivity.getListSel(activity);
        // The search stops at the first equal id, so an album gets the path once even if its id
        // repeats in the selection. For example, albums A, B, C with selection [C, A] add the path
        // to A and C and leave B unchanged.
        for (String sel : listSel) {
          if (albumBean.getId().equals(sel)) {
            List<String> photos = new ArrayList<>();
            photos.add(file.getPath());
            // A non-empty existing list is extended. A null or empty one is replaced by a new
            // one-item list.
            if (albumBean.getListData() != null && albumBean.getListData().size() > 0) {
              albumBean.getListData().addAll(photos);
            } else {
              albumBean.setListData(photos);
            }
            break;
          }
        }
      }
      AppSpUtils.setPicAlbumList(list);
      e.onNext("");
    }
  }
}
