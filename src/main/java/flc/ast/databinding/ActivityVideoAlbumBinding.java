/*
 * Abstract binding holding twelve view references: four ImageViews, two StkLinearLayouts, one
 * StkRecycleView and five TextViews, each assigned once in the constructor from views a subclass
 * supplies.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityVideoAlbumBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivVideoAlbumBack;

  @NonNull
  public final ImageView ivVideoSel;

  @NonNull
  public final ImageView llAddVideo;

  @NonNull
  public final ImageView llTop2;

  @NonNull
  public final StkLinearLayout llDelete;

  @NonNull
  public final StkLinearLayout llEmpty;

  @NonNull
  public final StkRecycleView rvVideo;

  @NonNull
  public final TextView tvDeleteAlbum;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSelNum;

  @NonNull
  public final TextView tvAlbumName;

  /**
   * Arguments are positional; the four ImageView and five TextView parameters can be swapped
   * without a compile error, so callers must keep this order.
   */
  protected ActivityVideoAlbumBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView ivVideoAlbumBack, ImageView ivVideoSel, ImageView llAddVideo, ImageView llTop2,
      StkLinearLayout llDelete, StkLinearLayout llEmpty, StkRecycleView rvVideo,
      TextView tvDeleteAlbum, TextView tvSelectAll, TextView tvCancel, TextView tvSelNum,
      TextView tvAlbumName) {
    // 0 is the number of observable fields this binding tracks, so no field change is ever routed
    // from it.
    super(_bindingComponent, _root, 0);
    this.ivVideoAlbumBack = ivVideoAlbumBack;
    this.ivVideoSel = ivVideoSel;
    this.llAddVideo = llAddVideo;
    this.llTop2 = llTop2;
    this.llDelete = llDelete;
    this.llEmpty = llEmpty;
    this.rvVideo = rvVideo;
    this.tvDeleteAlbum = tvDeleteAlbum;
    this.tvSelectAll = tvSelectAll;
    this.tvCancel = tvCancel;
    this.tvSelNum = tvSelNum;
    this.tvAlbumName = tvAlbumName;
  }
}
