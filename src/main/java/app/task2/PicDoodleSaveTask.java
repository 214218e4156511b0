/*
 * A Runnable that, when run, starts PicDoodleSaveCallback's background save and passes itself so
 * the callback can reach the activity.
 */
package app.task2;

import flc.ast.activity.PicDoodleActivity;

import stark.common.basic.utils.RxUtil;

public final class PicDoodleSaveTask implements Runnable {
  public final PicDoodleActivity activity;

  public PicDoodleSaveTask(PicDoodleActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void run() {
    RxUtil.create(new PicDoodleSaveCallback(this));
  }
}
