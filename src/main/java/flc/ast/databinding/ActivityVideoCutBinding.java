/*
 * Abstract binding holding six view references: a ScrollClipVideoTrackView, three ImageViews, a
 * TextView and a VideoView. The protected constructor assigns each once from views a subclass
 * supplies, and no observable field is tracked.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.banshengyanyu.bottomtrackviewlib.clip.ScrollClipVideoTrackView;

public abstract class ActivityVideoCutBinding extends ViewDataBinding {
  @NonNull
  public final ScrollClipVideoTrackView trackView;

  @NonNull
  public final ImageView playView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final TextView tvPlayTime;

  @NonNull
  public final VideoView videoView;

  /**
   * The three ImageView parameters sit side by side, so argument order alone decides which view
   * becomes playView, ivBack and ivSave.
   */
  protected ActivityVideoCutBinding(DataBindingComponent _bindingComponent, View _root,
      ScrollClipVideoTrackView trackView, ImageView playView, ImageView ivBack, ImageView ivSave,
      TextView tvPlayTime, VideoView videoView) {
    super(_bindingComponent, _root, 0);
    this.trackView = trackView;
    this.playView = playView;
    this.ivBack = ivBack;
    this.ivSave = ivSave;
    this.tvPlayTime = tvPlayTime;
    this.videoView = videoView;
  }
}
