/*
 * Abstract base for the add-album dialog binding; it declares no view fields and hands its local
 * field count straight to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DialogAddAlbumBinding extends ViewDataBinding {

  public DialogAddAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
