/*
 * Abstract binding for an album list item. It exposes only rootLayout, a final field set once in
 * the constructor, and tracks no observable fields because its local field count is zero.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkLinearLayout;

public abstract class ItemAlbumBinding extends ViewDataBinding {
  public final StkLinearLayout rootLayout;

  public ItemAlbumBinding(DataBindingComponent _bindingComponent, View _root,
      StkLinearLayout rootLayout) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
  }
}
