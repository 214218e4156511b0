/*
 * Base binding for the change-password screen, keeping a back button and a PasscodeView as final
 * non-null fields. The base class is told there are 0 local fields to observe.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.view.PasscodeView;

public abstract class ActivityChangePwdBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final PasscodeView passcodeView;

  public ActivityChangePwdBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView backButton, PasscodeView passcodeView) {
    super(_bindingComponent, _root, 0);
    this.backButton = backButton;
    this.passcodeView = passcodeView;
  }
}
