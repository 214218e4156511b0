/*
 * Holds final references to the nine views of the camera screen: the CameraView preview, the
 * ivCameraBack, ivFlash, ivRecord, ivReversal and ivShot image views, the llRecordTime row with
 * its tvRecordTime text, and tvTip. The constructor is public and only stores what it receives, so
 * whoever calls it must pass views already taken from the inflated layout, as
 * ActivityCameraBindingImpl does.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.otaliastudios.cameraview.CameraView;

public abstract class ActivityCameraBinding extends ViewDataBinding {
  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final ImageView ivCameraBack;

  @NonNull
  public final ImageView ivFlash;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final ImageView ivReversal;

  @NonNull
  public final ImageView ivShot;

  @NonNull
  public final LinearLayout llRecordTime;

  @NonNull
  public final TextView tvRecordTime;

  @NonNull
  public final TextView tvTip;

  public ActivityCameraBinding(DataBindingComponent _bindingComponent, View _root,
      CameraView cameraView, ImageView ivCameraBack, ImageView ivFlash, ImageView ivRecord,
      ImageView ivReversal, ImageView ivShot, LinearLayout llRecordTime, TextView tvRecordTime,
      TextView tvTip) {
    // No observable local fields, so ViewDataBinding tracks nothing for this layout.
    super(_bindingComponent, _root, 0);
    this.cameraView = cameraView;
    this.ivCameraBack = ivCameraBack;
    this.ivFlash = ivFlash;
    this.ivRecord = ivRecord;
    this.ivReversal = ivReversal;
    this.ivShot = ivShot;
    this.llRecordTime = llRecordTime;
    this.tvRecordTime = tvRecordTime;
    this.tvTip = tvTip;
  }
}
