/*
 * Abstract base for the album selection dialog binding; it declares no view fields and forwards
 * its arguments to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DialogSelAlbumBinding extends ViewDataBinding {

  public DialogSelAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
