/*
 * Gives typed access to the ten views of the doodle screen: the photoView ImageViewTouch, the
 * paintView DrawingView, the rlImage container, the rvColor list, the sbSize and sbErasersize
 * SeekBars, and the ivBack, ivDraw, tvSave and ivEraser image views. The protected constructor
 * assigns each argument once, and because the fields are final, the views cannot be swapped after
 * construction.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtaza.imgedit.view.imagezoom.ImageViewTouch;
import com.vilyever.drawingview.DrawingView;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityPicDoodleBinding extends ViewDataBinding {
  @NonNull
  public final ImageViewTouch photoView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDraw;

  @NonNull
  public final ImageView tvSave;

  @NonNull
  public final ImageView ivEraser;

  @NonNull
  public final DrawingView paintView;

  @NonNull
  public final StkRelativeLayout rlImage;

  @NonNull
  public final StkRecycleView rvColor;

  @NonNull
  public final SeekBar sbErasersize;

  @NonNull
  public final SeekBar sbSize;

  protected ActivityPicDoodleBinding(DataBindingComponent _bindingComponent, View _root,
      ImageViewTouch photoView, ImageView ivBack, ImageView ivDraw, ImageView tvSave,
      ImageView ivEraser, DrawingView paintView, StkRelativeLayout rlImage, StkRecycleView rvColor,
      SeekBar sbErasersize, SeekBar sbSize) {
    // Zero observable local fields, so the base class sets up no change listeners for this layout.
    super(_bindingComponent, _root, 0);
    this.photoView = photoView;
    this.ivBack = ivBack;
    this.ivDraw = ivDraw;
    this.tvSave = tvSave;
    this.ivEraser = ivEraser;
    this.paintView = paintView;
    this.rlImage = rlImage;
    this.rvColor = rvColor;
    this.sbErasersize = sbErasersize;
    this.sbSize = sbSize;
  }
}
