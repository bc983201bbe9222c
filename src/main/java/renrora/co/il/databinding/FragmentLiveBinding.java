/*
 * Typed access to the fragment_live layout: 17 of its views are exposed as final fields, and a
 * BroadcastSchedule reference is held for the layout's bindings. The views include a media
 * PlayerView, a circular volume seek bar, a bar visualizer, program art in a CircleImageView, a
 * current-song label and a play/pause image. Callers get instances only through the static inflate
 * and bind factories, which pass the fragment_live layout id to ViewDataBinding helpers and use
 * the default component when none is supplied. The subclass locates every view and passes them to
 * the constructor in its declared parameter order, then implements setBroadcast.
 */
package renrora.co.il.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

import de.hdodenhof.circleimageview.CircleImageView;

import renrora.co.il.R;
import renrora.co.il.data.model.BroadcastSchedule;
import renrora.co.il.utils.customview.CircularSeekBar;
import renrora.co.il.utils.customview.MixedBarVisualizer;

@SuppressWarnings("unchecked")
public abstract class FragmentLiveBinding extends ViewDataBinding {

  /**
   * The three barrier fields are declared as plain View, so only View members are reachable
   * through them without a cast.
   */
  @NonNull
  public final View barrierLeft;

  @NonNull
  public final View barrierRight;

  @NonNull
  public final View barrierTop;

  @NonNull
  public final ImageView btnPlayPause;

  /**
   * Declared as a LinearLayout rather than a Button, so it is a clickable container rather than a
   * button widget.
   */
  @NonNull
  public final LinearLayout btnSendMessage;

  @NonNull
  public final RelativeLayout flContainer;

  @NonNull
  public final CircleImageView imgProgram;

  @NonNull
  public final LinearLayout labelCurrentSong;

  @NonNull
  public final ConstraintLayout layoutThumb;

  /**
   * A custom visualizer view from this app's customview package.
   */
  @NonNull
  public final MixedBarVisualizer mixedBarVisualizerPanel;

  @NonNull
  public final View playLine;

  /**
   * ExoPlayer's PlayerView, for attaching a player that renders media in this layout.
   */
  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final TextView tvCurrentSongName;

  @NonNull
  public final TextView tvDecreateVolume;

  @NonNull
  public final TextView tvIncreateVolume;

  @NonNull
  public final TextView tvTitleMessage;

  /**
   * A custom circular seek bar from this app's customview package.
   */
  @NonNull
  public final CircularSeekBar volumeSeekbar;

  /**
   * Stays null until the subclass's setBroadcast stores a schedule. getBroadcast returns it
   * unchanged.
   */
  @Bindable
  protected BroadcastSchedule mBroadcast;

  protected FragmentLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View barrierLeft, View barrierRight, View barrierTop, ImageView btnPlayPause,
      LinearLayout btnSendMessage, RelativeLayout flContainer, CircleImageView imgProgram,
      LinearLayout labelCurrentSong, ConstraintLayout layoutThumb,
      MixedBarVisualizer mixedBarVisualizerPanel, View playLine, PlayerView playerView,
      TextView tvCurrentSongName, TextView tvDecreateVolume, TextView tvIncreateVolume,
      TextView tvTitleMessage, CircularSeekBar volumeSeekbar) {
    // The arguments are assigned one to one. Each must arrive in the declared order, because
    // several share a type, such as the three Views and four TextViews, and swapping them would
    // still compile.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierLeft = barrierLeft;
    this.barrierRight = barrierRight;
    this.barrierTop = barrierTop;
    this.btnPlayPause = btnPlayPause;
    this.btnSendMessage = btnSendMessage;
    this.flContainer = flContainer;
    this.imgProgram = imgProgram;
    this.labelCurrentSong = labelCurrentSong;
    this.layoutThumb = layoutThumb;
    this.mixedBarVisualizerPanel = mixedBarVisualizerPanel;
    this.playLine = playLine;
    this.playerView = playerView;
    this.tvCurrentSongName = tvCurrentSongName;
    this.tvDecreateVolume = tvDecreateVolume;
    this.tvIncreateVolume = tvIncreateVolume;
    this.tvTitleMessage = tvTitleMessage;
    this.volumeSeekbar = volumeSeekbar;
  }

  /**
   * Implemented by the subclass, which decides whether storing a schedule also updates any view.
   */
  public abstract void setBroadcast(@Nullable BroadcastSchedule broadcast);

  @Nullable
  public BroadcastSchedule getBroadcast() {
    return mBroadcast;
  }

  @NonNull
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. Per LayoutInflater, a non-null root with attachToRoot
    // false only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveBinding>inflateInternal(inflater, R.layout.fragment_live, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates fragment_live without a parent and returns it unattached.
    return ViewDataBinding.<FragmentLiveBinding>inflateInternal(inflater, R.layout.fragment_live, null, false, component);
  }

  public static FragmentLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind selects the binding for fragment_live from the layout id. The cast
    // requires the view to be that layout's root.
    return (FragmentLiveBinding)bind(component, view, R.layout.fragment_live);
  }
}
