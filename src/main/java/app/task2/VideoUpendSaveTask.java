/*
 * A Runnable that, when run, starts VideoUpendSaveCallback's background save and passes itself so
 * the callback can reach the activity.
 */
package app.task2;

import flc.ast.activity.VideoUpendActivity;

import stark.common.basic.utils.RxUtil;

public final class VideoUpendSaveTask implements Runnable {
  public final VideoUpendActivity activity;

  public VideoUpendSaveTask(VideoUpendActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void run() {
    RxUtil.create(new VideoUpendSaveCallback(this));
  }
}
