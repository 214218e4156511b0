/*
 * Abstract binding holding six view references, among them an IndicatorSeekBar and a VideoView,
 * set once in the constructor and never reassigned; it tracks no observable fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.warkiz.widget.IndicatorSeekBar;

public abstract class ActivityVideoSpeedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final ImageView playView;

  @NonNull
  public final IndicatorSeekBar sbSpeed;

  @NonNull
  public final TextView tvPlayTime;

  @NonNull
  public final VideoView videoView;

  /**
   * ActivityVideoSpeedBindingImpl fills these parameters from slots 1 to 6 in this order, so
   * reordering them here means reordering those casts too.
   */
  public ActivityVideoSpeedBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView ivBack, ImageView ivSave, ImageView playView, IndicatorSeekBar sbSpeed,
      TextView tvPlayTime, VideoView videoView) {
    super(_bindingComponent, _root, 0);
    this.ivBack = ivBack;
    this.ivSave = ivSave;
    this.playView = playView;
    this.sbSpeed = sbSpeed;
    this.tvPlayTime = tvPlayTime;
    this.videoView = videoView;
  }
}
