package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Holds the list and three labels exactly as the constructor receives them.
 */
public abstract class DialogChangeCoverBinding extends ViewDataBinding {
  public final StkRecycleView coverList;

  public final TextView labelOne;

  public final TextView labelTwo;

  public final TextView labelThree;

  public DialogChangeCoverBinding(DataBindingComponent _bindingComponent, View _root,
      StkRecycleView coverList, TextView labelOne, TextView labelTwo, TextView labelThree) {
    // Zero local fields means nothing observable is tracked, which matches onFieldChange always
    // returning false.
    super((Object) _bindingComponent, _root, 0);
    this.coverList = coverList;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
  }
}
