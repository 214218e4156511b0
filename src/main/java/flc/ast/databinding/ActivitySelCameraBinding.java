/*
 * Holds the eight views of a camera screen as final fields: the CameraView preview, the
 * ivCameraBack, ivFlash, ivReversal and ivShot image views, the llRecordTime container, and the
 * tvTip and tvRecordTime texts. Compared with ActivityCameraBinding, it has no ivRecord field, and
 * llRecordTime is a StkLinearLayout rather than a LinearLayout.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.otaliastudios.cameraview.CameraView;

import stark.common.basic.view.container.StkLinearLayout;

public abstract class ActivitySelCameraBinding extends ViewDataBinding {
  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final ImageView ivCameraBack;

  @NonNull
  public final ImageView ivFlash;

  @NonNull
  public final ImageView ivReversal;

  @NonNull
  public final ImageView ivShot;

  @NonNull
  public final StkLinearLayout llRecordTime;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvRecordTime;

  protected ActivitySelCameraBinding(DataBindingComponent _bindingComponent, View _root,
      CameraView cameraView, ImageView ivCameraBack, ImageView ivFlash, ImageView ivReversal,
      ImageView ivShot, StkLinearLayout llRecordTime, TextView tvTip, TextView tvRecordTime) {
    // Zero observable local fields are declared, so nothing is watched.
    super(_bindingComponent, _root, 0);
    this.cameraView = cameraView;
    this.ivCameraBack = ivCameraBack;
    this.ivFlash = ivFlash;
    this.ivReversal = ivReversal;
    this.ivShot = ivShot;
    this.llRecordTime = llRecordTime;
    this.tvTip = tvTip;
    this.tvRecordTime = tvRecordTime;
  }
}
