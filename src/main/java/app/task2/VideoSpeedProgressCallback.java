/*
 * Relays the progress of the speed-change processing to VideoSpeedActivity. Failure closes the
 * dialog and shows an error toast. Progress rewrites the dialog text. Success hands the output
 * path to VideoSpeedSaveCallback, which saves the result in the background.
 */
package app.task2;

import app.process.ProcessCallback;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;
import flc.ast.activity.VideoSpeedActivity;

import stark.common.basic.utils.RxUtil;

public final class VideoSpeedProgressCallback implements ProcessCallback {
  public final VideoSpeedActivity activity;

  public VideoSpeedProgressCallback(VideoSpeedActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onFailure() {
    activity.dismissDialog();
    ToastUtils.showShort(activity.getString(R.string.editor_failed));
  }

  @Override
  public final void onProgress(int progress) {
    // The label, the number and the percent string are joined with no separators. For example,
    // progress 42 gives label + "42" + percent.
    activity.showDialog(activity.getString(R.string.editor_progress) + progress + activity.getString(R.string.percent));
  }

  @Override
  public final void onSuccess(String path) {
    RxUtil.create(new VideoSpeedSaveCallback(this, path));
  }
}
