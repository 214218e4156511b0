/*
 * Keeps final, typed references to the nine views of the GifMake screen: the sbSpeed
 * IndicatorSeekBar, a VideoView, the playView image with its tvPlayTime text, three StkTextView
 * fields from tvFrameOne to tvFrameThree, and the ivBack and ivMine image views. The protected
 * constructor stores each view as given and passes zero observable fields to ViewDataBinding, so
 * nothing is watched.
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

import stark.common.basic.view.StkTextView;

public abstract class ActivityGifMakeBinding extends ViewDataBinding {
  @NonNull
  public final IndicatorSeekBar sbSpeed;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMine;

  @NonNull
  public final ImageView playView;

  @NonNull
  public final TextView tvPlayTime;

  @NonNull
  public final StkTextView tvFrameOne;

  @NonNull
  public final StkTextView tvFrameTwo;

  @NonNull
  public final StkTextView tvFrameThree;

  @NonNull
  public final VideoView videoView;

  protected ActivityGifMakeBinding(DataBindingComponent _bindingComponent, View _root,
      IndicatorSeekBar sbSpeed, ImageView ivBack, ImageView ivMine, ImageView playView,
      TextView tvPlayTime, StkTextView tvFrameOne, StkTextView tvFrameTwo, StkTextView tvFrameThree,
      VideoView videoView) {
    // Zero observable local fields are declared to the base class.
    super(_bindingComponent, _root, 0);
    this.sbSpeed = sbSpeed;
    this.ivBack = ivBack;
    this.ivMine = ivMine;
    this.playView = playView;
    this.tvPlayTime = tvPlayTime;
    this.tvFrameOne = tvFrameOne;
    this.tvFrameTwo = tvFrameTwo;
    this.tvFrameThree = tvFrameThree;
    this.videoView = videoView;
  }
}
