/*
 * Base binding for the set-password screen, holding only its PasscodeView as a final non-null
 * field. The constructor sets it after the base binding is built.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.view.PasscodeView;

public abstract class ActivitySetPwdBinding extends ViewDataBinding {
  @NonNull
  public final PasscodeView passcodeView;

  public ActivitySetPwdBinding(DataBindingComponent _bindingComponent, View _root,
      PasscodeView passcodeView) {
    super(_bindingComponent, _root, 0);
    this.passcodeView = passcodeView;
  }
}
