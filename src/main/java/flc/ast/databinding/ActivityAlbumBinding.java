/*
 * Exposes the twelve views of the album screen as final typed fields: the ivAlbumBack, ivAdd,
 * ivMove and ivDelete image views, the llDelete and llEmpty containers, the rvPic list, and the
 * tvCancel, tvSelectAll, tvSelNum, tvAlbumName and tvAddPic texts. The abstract constructor stores
 * each view exactly as given, so a subclass has to find them in the layout and pass them in this
 * parameter order.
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

public abstract class ActivityAlbumBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAlbumBack;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivMove;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final StkLinearLayout llDelete;

  @NonNull
  public final StkLinearLayout llEmpty;

  @NonNull
  public final StkRecycleView rvPic;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final TextView tvSelNum;

  @NonNull
  public final TextView tvAlbumName;

  @NonNull
  public final TextView tvAddPic;

  protected ActivityAlbumBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView ivAlbumBack, ImageView ivAdd, ImageView ivMove, ImageView ivDelete,
      StkLinearLayout llDelete, StkLinearLayout llEmpty, StkRecycleView rvPic, TextView tvCancel,
      TextView tvSelectAll, TextView tvSelNum, TextView tvAlbumName, TextView tvAddPic) {
    // Zero observable local fields: ViewDataBinding watches nothing for this layout, and any view
    // updates must come from outside code.
    super(_bindingComponent, _root, 0);
    this.ivAlbumBack = ivAlbumBack;
    this.ivAdd = ivAdd;
    this.ivMove = ivMove;
    this.ivDelete = ivDelete;
    this.llDelete = llDelete;
    this.llEmpty = llEmpty;
    this.rvPic = rvPic;
    this.tvCancel = tvCancel;
    this.tvSelectAll = tvSelectAll;
    this.tvSelNum = tvSelNum;
    this.tvAlbumName = tvAlbumName;
    this.tvAddPic = tvAddPic;
  }
}
