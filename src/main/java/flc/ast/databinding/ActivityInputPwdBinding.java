/*
 * Holds final references to the seventeen views of this screen: thirteen image views (ivLongPress,
 * tvC, tvDel and tvNum0 to tvNum9), the llCalculator and llPassword containers, the app's own
 * PasscodeView and the tvInput text. Although most key fields start with tv, they are typed as
 * ImageView, so TextView methods such as setText cannot be called on them. The protected
 * constructor copies each argument into its field in the order listed.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.view.PasscodeView;

import stark.common.basic.view.container.StkLinearLayout;

public abstract class ActivityInputPwdBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLongPress;

  @NonNull
  public final ImageView tvC;

  @NonNull
  public final ImageView tvDel;

  @NonNull
  public final ImageView tvNum0;

  @NonNull
  public final ImageView tvNum1;

  @NonNull
  public final ImageView tvNum2;

  @NonNull
  public final ImageView tvNum3;

  @NonNull
  public final ImageView tvNum4;

  @NonNull
  public final ImageView tvNum5;

  @NonNull
  public final ImageView tvNum6;

  @NonNull
  public final ImageView tvNum7;

  @NonNull
  public final ImageView tvNum8;

  @NonNull
  public final ImageView tvNum9;

  @NonNull
  public final StkLinearLayout llCalculator;

  @NonNull
  public final StkLinearLayout llPassword;

  @NonNull
  public final PasscodeView passcodeView;

  @NonNull
  public final TextView tvInput;

  protected ActivityInputPwdBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView ivLongPress, ImageView tvC, ImageView tvDel, ImageView tvNum0, ImageView tvNum1,
      ImageView tvNum2, ImageView tvNum3, ImageView tvNum4, ImageView tvNum5, ImageView tvNum6,
      ImageView tvNum7, ImageView tvNum8, ImageView tvNum9, StkLinearLayout llCalculator,
      StkLinearLayout llPassword, PasscodeView passcodeView, TextView tvInput) {
    // Zero observable local fields, so the base class registers no listeners.
    super(_bindingComponent, _root, 0);
    this.ivLongPress = ivLongPress;
    this.tvC = tvC;
    this.tvDel = tvDel;
    this.tvNum0 = tvNum0;
    this.tvNum1 = tvNum1;
    this.tvNum2 = tvNum2;
    this.tvNum3 = tvNum3;
    this.tvNum4 = tvNum4;
    this.tvNum5 = tvNum5;
    this.tvNum6 = tvNum6;
    this.tvNum7 = tvNum7;
    this.tvNum8 = tvNum8;
    this.tvNum9 = tvNum9;
    this.llCalculator = llCalculator;
    this.llPassword = llPassword;
    this.passcodeView = passcodeView;
    this.tvInput = tvInput;
  }
}
