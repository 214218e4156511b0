package app.task2;

import app.process.ProcessCallback;

import com.blankj.utilcode.util.W_2;

import flc.ast.activity.VideoSpeedActivity;

import stark.common.basic.utils.RxUtil;

/**
 * Reports progress and failure for the speed change, and passes a successful result on to be
 * saved.
 */
public final class VideoSpeedProgressCallback implements ProcessCallback {
  public final VideoSpeedActivity activity;

  public VideoSpeedProgressCallback(VideoSpeedActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onFailure() {
    activity.dismissDialog();
    W_2.b(activity.getString(2131755696));
  }

  @Override
  public final void onProgress(int progress) {
    // The dialog text is a prefix, the number and a suffix, so 42 sits between the two strings.
    activity.showDialog(activity.getString(2131755698) + progress + activity.getString(2131755920));
  }

  @Override
  public final void onSuccess(String path) {
    // The output path goes to VideoSpeedSaveCallback through RxUtil.
    RxUtil.create(new VideoSpeedSaveCallback(this, path));
  }
}
