/*
 * Gives typed, final references to the nine views of the add-text screen: the etInput text field,
 * a zoomable ImageViewTouch, a TextStickerView layer, the rvColor list, the rlTextImage container
 * and the ivAlignText, ivBoldText, ivColorText and ivBack image views. The class is abstract, so a
 * concrete subclass must supply every view, already found in the layout, to the constructor, which
 * assigns each one once.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtaza.imgedit.view.TextStickerView;
import com.valtaza.imgedit.view.imagezoom.ImageViewTouch;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityAddTextBinding extends ViewDataBinding {
  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageViewTouch imageView;

  @NonNull
  public final ImageView ivAlignText;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBoldText;

  @NonNull
  public final ImageView ivColorText;

  @NonNull
  public final StkRelativeLayout rlTextImage;

  @NonNull
  public final StkRecycleView rvColor;

  @NonNull
  public final TextStickerView textStickerView;

  protected ActivityAddTextBinding(DataBindingComponent _bindingComponent, View _root,
      EditText etInput, ImageViewTouch imageView, ImageView ivAlignText, ImageView ivBack,
      ImageView ivBoldText, ImageView ivColorText, StkRelativeLayout rlTextImage, StkRecycleView rvColor,
      TextStickerView textStickerView) {
    // Zero observable local fields, so the base class registers no property listeners and nothing
    // here triggers a rebind.
    super(_bindingComponent, _root, 0);
    this.etInput = etInput;
    this.imageView = imageView;
    this.ivAlignText = ivAlignText;
    this.ivBack = ivBack;
    this.ivBoldText = ivBoldText;
    this.ivColorText = ivColorText;
    this.rlTextImage = rlTextImage;
    this.rvColor = rvColor;
    this.textStickerView = textStickerView;
  }
}
