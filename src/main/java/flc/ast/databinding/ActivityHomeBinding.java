/*
 * Stores the seven views of the home screen as final fields: the flHomeTool FrameLayout, the
 * rvHomeAlbum list and five TextViews (camera, picture, setting, tool and video). The constructor
 * is public and only assigns what it receives; ActivityHomeBindingImpl supplies these views from
 * the inflated layout.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flHomeTool;

  @NonNull
  public final StkRecycleView rvHomeAlbum;

  @NonNull
  public final TextView tvHomeCamera;

  @NonNull
  public final TextView tvHomePicture;

  @NonNull
  public final TextView tvHomeSetting;

  @NonNull
  public final TextView tvHomeTool;

  @NonNull
  public final TextView tvHomeVideo;

  public ActivityHomeBinding(DataBindingComponent _bindingComponent, View _root,
      FrameLayout flHomeTool, StkRecycleView rvHomeAlbum, TextView tvHomeCamera,
      TextView tvHomePicture, TextView tvHomeSetting, TextView tvHomeTool, TextView tvHomeVideo) {
    // Zero: no observable fields are tracked for this layout.
    super(_bindingComponent, _root, 0);
    this.flHomeTool = flHomeTool;
    this.rvHomeAlbum = rvHomeAlbum;
    this.tvHomeCamera = tvHomeCamera;
    this.tvHomePicture = tvHomePicture;
    this.tvHomeSetting = tvHomeSetting;
    this.tvHomeTool = tvHomeTool;
    this.tvHomeVideo = tvHomeVideo;
  }
}
