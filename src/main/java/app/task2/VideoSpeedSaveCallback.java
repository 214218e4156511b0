/*
 * Saves a speed-changed video and files it into the selected albums. doBackground copies the file
 * at path to public storage through FileP2pUtil, then appends path to each video album whose id
 * appears in the activity's selection and writes the list back. It always emits path, even when no
 * albums are stored. accept ignores that value, closes the dialog, shows a success toast and opens
 * HomeActivity.
 */
package app.task2;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.HomeActivity;
import flc.ast.R;
import flc.ast.activity.VideoSpeedActivity;
import flc.ast.bean.MyAlbumBean;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;

import flc.ast.utils.AppSpUtils;

public final class VideoSpeedSaveCallback implements RxUtil.Callback {
  /**
   * Holds the progress callback only to reach its activity.
   */
  public final VideoSpeedProgressCallback owner;

  public final String path;

  public VideoSpeedSaveCallback(VideoSpeedProgressCallback progressCallback, String path) {
    this.owner = progressCallback;
    this.path = path;
  }

  @Override
  public final void accept(Object o) {
    // Runs on the main thread once doBackground has stored the albums.
    VideoSpeedActivity activity = owner.activity;
    activity.dismissDialog();
    ToastUtils.showShort(activity.getString(R.string.editor_save_success));
    activity.startActivity(HomeActivity.class);
  }

  @Override
  public final void doBackground(ObservableEmitter e) {
    VideoSpeedActivity activity = owner.activity;
    FileP2pUtil.copyPrivateVideoToPublic(activity.mContext, path);
    List<MyAlbumBean> list = AppSpUtils.getVideoAlbumList();
    if (list != null && list.size() > 0) {
      for (MyAlbumBean albumBean : list) {
        List<String> listSel = VideoSpeedActivity.getListSel(activity);
        // The search stops at the first equal id, so each album gains path at most once. For
        // example, albums A, B with selection [B, B] add path to B once.
        for (String sel : listSel) {
          if (albumBean.getId().equals(sel)) {
            List<String> videos = new ArrayList<>();
            videos.add(path);
            // An existing non-empty list is extended, while a null or empty one is replaced by a
            // one-item list.
            if (albumBean.getListData() != null && albumBean.getListData().size() > 0) {
              albumBean.getListData().addAll(videos);
            } else {
              albumBean.setListData(videos);
            }
            break;
          }
        }
      }
      AppSpUtils.setVideoAlbumList(list);
    }
    // This runs outside the list check, so accept is reached even when no album list is stored.
    e.onNext(path);
  }
}
