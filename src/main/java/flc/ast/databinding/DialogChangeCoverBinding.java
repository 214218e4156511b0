/*
 * Abstract binding for the change-cover dialog that holds one list view and three text views as
 * final public fields, set once in the constructor. The local field count is fixed at zero, so no
 * observable field is tracked.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class DialogChangeCoverBinding extends ViewDataBinding {
  public final StkRecycleView rvCover;

  public final TextView tvCancel;

  public final TextView tvConfirm;

  public final TextView tvTitle;

  public DialogChangeCoverBinding(DataBindingComponent _bindingComponent, View _root,
      StkRecycleView rvCover, TextView tvCancel, TextView tvConfirm, TextView tvTitle) {
    super(_bindingComponent, _root, 0);
    this.rvCover = rvCover;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }
}
