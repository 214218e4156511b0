/*
 * Abstract binding holding ten view references: a StkEvent1Container, a StkEvent5Container and
 * eight StkLinearLayouts. The protected constructor sets each once from views a subclass supplies,
 * and no observable field is tracked.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkLinearLayout;

public abstract class FragmentToolBinding extends ViewDataBinding {
  @NonNull
  public final StkEvent1Container event1Container;

  @NonNull
  public final StkEvent5Container event5Container;

  /**
   * HomeTest clicks views with ids llGif, llCut, llSpeed and llUpend and expects SelVideoActivity
   * with types 1 to 4. It expects llDoodle, llBackground, llSticker and llText to open
   * SelPictureActivity with types 1 to 4.
   */
  @NonNull
  public final StkLinearLayout llGif;

  @NonNull
  public final StkLinearLayout llCut;

  @NonNull
  public final StkLinearLayout llSpeed;

  @NonNull
  public final StkLinearLayout llUpend;

  @NonNull
  public final StkLinearLayout llDoodle;

  @NonNull
  public final StkLinearLayout llBackground;

  @NonNull
  public final StkLinearLayout llSticker;

  @NonNull
  public final StkLinearLayout llText;

  /**
   * Eight StkLinearLayout parameters follow one another, so only argument order maps each view to
   * its field.
   */
  protected FragmentToolBinding(DataBindingComponent _bindingComponent, View _root,
      StkEvent1Container event1Container, StkEvent5Container event5Container, StkLinearLayout llGif,
      StkLinearLayout llCut, StkLinearLayout llSpeed, StkLinearLayout llUpend,
      StkLinearLayout llDoodle, StkLinearLayout llBackground, StkLinearLayout llSticker,
      StkLinearLayout llText) {
    super(_bindingComponent, _root, 0);
    this.event1Container = event1Container;
    this.event5Container = event5Container;
    this.llGif = llGif;
    this.llCut = llCut;
    this.llSpeed = llSpeed;
    this.llUpend = llUpend;
    this.llDoodle = llDoodle;
    this.llBackground = llBackground;
    this.llSticker = llSticker;
    this.llText = llText;
  }
}
