/*
 * Abstract base for the delete-album dialog binding; it holds no view fields and only forwards its
 * constructor arguments to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DialogDeleteAlbumBinding extends ViewDataBinding {

  public DialogDeleteAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
