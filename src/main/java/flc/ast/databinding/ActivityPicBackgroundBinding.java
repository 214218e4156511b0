/*
 * Keeps the seven views of the picture-background screen as final typed fields: the zoomable
 * ivBackground ImageViewTouch, the rlBgColor RelativeLayout, the rlBgImage StkRelativeLayout, the
 * rvColor list, the sbColor SeekBar, and the ivBack and tvAlbum image views. The protected
 * constructor stores each view once, exactly as given.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtaza.imgedit.view.imagezoom.ImageViewTouch;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityPicBackgroundBinding extends ViewDataBinding {
  @NonNull
  public final ImageViewTouch ivBackground;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView tvAlbum;

  @NonNull
  public final RelativeLayout rlBgColor;

  @NonNull
  public final StkRelativeLayout rlBgImage;

  @NonNull
  public final StkRecycleView rvColor;

  @NonNull
  public final SeekBar sbColor;

  protected ActivityPicBackgroundBinding(DataBindingComponent _bindingComponent, View _root,
      ImageViewTouch ivBackground, ImageView ivBack, ImageView tvAlbum, RelativeLayout rlBgColor,
      StkRelativeLayout rlBgImage, StkRecycleView rvColor, SeekBar sbColor) {
    // Zero observable fields: nothing in this layout is watched for changes.
    super(_bindingComponent, _root, 0);
    this.ivBackground = ivBackground;
    this.ivBack = ivBack;
    this.tvAlbum = tvAlbum;
    this.rlBgColor = rlBgColor;
    this.rlBgImage = rlBgImage;
    this.rvColor = rvColor;
    this.sbColor = sbColor;
  }
}
