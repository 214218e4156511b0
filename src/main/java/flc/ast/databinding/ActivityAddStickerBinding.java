/*
 * Holds typed references to the six views of the add-sticker screen, so callers use fields instead
 * of looking views up by id. Each view comes in through the constructor and is stored once in a
 * final field, so the set of views cannot change after construction.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtaza.imgedit.view.StickerView;
import com.valtaza.imgedit.view.imagezoom.ImageViewTouch;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityAddStickerBinding extends ViewDataBinding {
  @NonNull
  public final ImageViewTouch ivImage;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView llAlbum;

  @NonNull
  public final StickerView stickerView;

  @NonNull
  public final StkRelativeLayout rlStickerImage;

  @NonNull
  public final StkRecycleView rvSticker;

  protected ActivityAddStickerBinding(DataBindingComponent _bindingComponent, View _root,
      ImageViewTouch ivImage, ImageView ivBack, ImageView llAlbum, StickerView stickerView,
      StkRelativeLayout rlStickerImage, StkRecycleView rvSticker) {
    // Passing zero tells ViewDataBinding that there are no observable local fields, so no change
    // listeners are set up for this layout.
    super(_bindingComponent, _root, 0);
    this.ivImage = ivImage;
    this.ivBack = ivBack;
    this.llAlbum = llAlbum;
    this.stickerView = stickerView;
    this.rlStickerImage = rlStickerImage;
    this.rvSticker = rvSticker;
  }
}
