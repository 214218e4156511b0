/*
 * Holds the same four view fields as ActivitySelPictureBinding (ivSelBack, rvSelMedia, tvSelEmpty
 * and tvSelSave) for its own layout, each assigned once by the public constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivitySelVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelBack;

  @NonNull
  public final StkRecycleView rvSelMedia;

  @NonNull
  public final TextView tvSelEmpty;

  @NonNull
  public final TextView tvSelSave;

  public ActivitySelVideoBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView ivSelBack, StkRecycleView rvSelMedia, TextView tvSelEmpty, TextView tvSelSave) {
    // Zero observable local fields are declared to the base class.
    super(_bindingComponent, _root, 0);
    this.ivSelBack = ivSelBack;
    this.rvSelMedia = rvSelMedia;
    this.tvSelEmpty = tvSelEmpty;
    this.tvSelSave = tvSelSave;
  }
}
