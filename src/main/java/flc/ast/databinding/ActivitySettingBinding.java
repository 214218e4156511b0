/*
 * Abstract binding holding three TextView references, set once by the constructor from views a
 * subclass supplies; it passes 0 as its count of observed fields, so it watches none.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvChangeIcon;

  @NonNull
  public final TextView tvChangePwd;

  @NonNull
  public final TextView tvSettingBack;

  public ActivitySettingBinding(DataBindingComponent _bindingComponent, View _root,
      TextView tvChangeIcon, TextView tvChangePwd, TextView tvSettingBack) {
    super(_bindingComponent, _root, 0);
    this.tvChangeIcon = tvChangeIcon;
    this.tvChangePwd = tvChangePwd;
    this.tvSettingBack = tvSettingBack;
  }
}
