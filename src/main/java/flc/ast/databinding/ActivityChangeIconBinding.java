/*
 * Holds the change-icon screen's two image views as non-null final fields. The constructor sets
 * them once, after the base ViewDataBinding is built from the binding component and root.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityChangeIconBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconFirst;

  @NonNull
  public final ImageView iconSecond;

  public ActivityChangeIconBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView iconFirst, ImageView iconSecond) {
    // 0 means no observable local fields are tracked.
    super(_bindingComponent, _root, 0);
    this.iconFirst = iconFirst;
    this.iconSecond = iconSecond;
  }
}
