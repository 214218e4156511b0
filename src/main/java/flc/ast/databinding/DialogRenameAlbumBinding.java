/*
 * Abstract base for the rename-album dialog binding; it declares no view fields and forwards its
 * arguments to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DialogRenameAlbumBinding extends ViewDataBinding {

  public DialogRenameAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
