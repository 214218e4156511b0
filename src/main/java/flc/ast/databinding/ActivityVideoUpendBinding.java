/*
 * Abstract binding holding seven view references: three ImageViews, three TextViews and a
 * VideoView. The protected constructor assigns each once from views a subclass supplies, and no
 * observable field is tracked.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityVideoUpendBinding extends ViewDataBinding {
  @NonNull
  public final ImageView playView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSaveVideo;

  @NonNull
  public final TextView tvPlayTime;

  @NonNull
  public final TextView ivOriginal;

  @NonNull
  public final TextView ivUpendVideo;

  @NonNull
  public final VideoView videoView;

  /**
   * The TextView parameters come as tvPlayTime, ivOriginal, ivUpendVideo in that order; a caller
   * that swaps two still compiles.
   */
  protected ActivityVideoUpendBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView playView, ImageView ivBack, ImageView ivSaveVideo, TextView tvPlayTime,
      TextView ivOriginal, TextView ivUpendVideo, VideoView videoView) {
    super(_bindingComponent, _root, 0);
    this.playView = playView;
    this.ivBack = ivBack;
    this.ivSaveVideo = ivSaveVideo;
    this.tvPlayTime = tvPlayTime;
    this.ivOriginal = ivOriginal;
    this.ivUpendVideo = ivUpendVideo;
    this.videoView = videoView;
  }
}
