/*
 * Saves a reversed video and files it into the selected albums. doBackground copies the file from
 * VideoUpendActivity.getSavePath to public storage. It then appends that same path to each video
 * album whose id is in the selection, and writes the list back. It always emits the path. accept
 * ignores the emitted value, closes the dialog, shows a success toast and opens HomeActivity.
 */
package app.task2;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.HomeActivity;
import flc.ast.R;
import flc.ast.activity.VideoUpendActivity;
import flc.ast.bean.MyAlbumBean;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;

import flc.ast.utils.AppSpUtils;

public final class VideoUpendSaveCallback implements RxUtil.Callback {
  public final VideoUpendSaveTask task;

  public VideoUpendSaveCallback(VideoUpendSaveTask task) {
    this.task = task;
  }

  @Override
  public final void accept(Object o) {
    // Runs on the main thread once doBackground has stored the albums.
    VideoUpendActivity activity = task.activity;
    activity.dismissDialog();
    ToastUtils.showShort(activity.getString(R.string.editor_save_success));
    activity.startActivity(HomeActivity.class);
  }

  @Override
  public final void doBackground(ObservableEmitter e) {
    VideoUpendActivity activity = task.activity;
    FileP2pUtil.copyPrivateVideoToPublic(activity.mContext, VideoUpendActivity.getSavePath(activity));
    List<MyAlbumBean> list = AppSpUtils.getVideoAlbumList();
    if (list != null && list.size() > 0) {
      for (MyAlbumBean albumBean : list) {
        List<String> listSel = VideoUpendActivity.getListSel(activity);
        // Matching stops at the first equal id, so one album gets the path once. For example,
        // albums A, B, C with selection [A, C] update A and C only.
        for (String sel : listSel) {
          if (albumBean.getId().equals(sel)) {
            List<String> videos = new ArrayList<>();
            videos.add(VideoUpendActivity.getSavePath(activity));
            // A non-empty list is appended to. A null or empty one is replaced by a new one-item
            // list.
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
    // The emit is outside the list check, so accept runs even when no album list exists.
    e.onNext(VideoUpendActivity.getSavePath(activity));
  }
}
