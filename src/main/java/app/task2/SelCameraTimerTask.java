package app.task2;

import android.view.View;

import com.blankj.utilcode.util.TimeUtils;

import flc.ast.activity.SelCameraActivity;

/**
 * One class serves two posted tasks, chosen by the mode given to the constructor.
 */
public final class SelCameraTimerTask implements Runnable {
  public final int mode;

  public final SelCameraActivity activity;

  public SelCameraTimerTask(SelCameraActivity activity, int mode) {
    this.mode = mode;
    this.activity = activity;
  }

  @Override
  public final void run() {
    // mode 0 hides the view; any other mode advances the recording timer once per second
    switch (mode) {
      case 0:
        activity.mDataBinding.tvTip.setVisibility(View.GONE);
        break;
      default:
        // Adds one to the stored seconds, then shows the total as mm:ss. For example, 75 becomes
        // 75000 ms, shown as "01:15".
        int recordTime = SelCameraActivity.getRecordTime(activity);
        SelCameraActivity.setRecordTime(activity, recordTime + 1);
        activity.mDataBinding.tvRecordTime.setText(TimeUtils.millis2String(SelCameraActivity.getRecordTime(activity) * 1000L, "mm:ss"));
        // Reposts the activity's update task, not necessarily this instance, so the count keeps
        // rising each second while these posts continue.
        SelCameraActivity.getHandler(activity).postDelayed(SelCameraActivity.getUpdateRecordTimeTask(activity), 1000L);
        break;
    }
  }
}
