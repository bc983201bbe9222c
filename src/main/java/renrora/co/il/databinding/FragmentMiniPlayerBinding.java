/*
 * Declares the views of the mini-player layout and its two bound variables, vm and currentSong,
 * and provides the static entry points that inflate or bind that layout. A subclass receives every
 * view through the constructor and must implement setVm and setCurrentSong. The getters only
 * return the stored fields. Each inflate or bind overload without a component forwards to one that
 * passes DataBindingUtil.getDefaultComponent().
 */
package renrora.co.il.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import renrora.co.il.R;
import renrora.co.il.data.model.Song;
import renrora.co.il.ui.miniplayer.MiniPlayerViewModel;

public abstract class FragmentMiniPlayerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  /**
   * Typed as plain View, unlike the other buttons, so only View methods are available on it.
   */
  @NonNull
  public final View btnCloseList;

  @NonNull
  public final ImageView btnDecrease15Seconds;

  @NonNull
  public final ImageView btnFavorite;

  @NonNull
  public final ImageView btnIncrease15Seconds;

  @NonNull
  public final ImageView btnNext;

  /**
   * The subclass picks this drawable from vm.isPlaying. An icon set by hand can be replaced at the
   * next refresh that covers isPlaying.
   */
  @NonNull
  public final ImageView btnPlayPause;

  @NonNull
  public final ImageView btnPrevious;

  @NonNull
  public final ImageView btnRepeat;

  @NonNull
  public final ImageView btnShowPlaylist;

  @NonNull
  public final ImageView imgPoster;

  @NonNull
  public final ConstraintLayout layoutController;

  @NonNull
  public final ConstraintLayout layoutListSong;

  /**
   * The subclass shows it only while vm.isLoading holds true and sets it to GONE otherwise.
   */
  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Its progress is set from vm.progress, with 0 when the value is missing.
   */
  @NonNull
  public final SeekBar seekBar;

  /**
   * Two-way: filled from vm.currentTime, and text changes are copied back into it.
   */
  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvSinger;

  @NonNull
  public final TextView tvSongName;

  /**
   * The subclass writes this field inside setVm, which also marks the binding dirty. Assigning the
   * field directly requests no refresh.
   */
  @Bindable
  protected MiniPlayerViewModel mVm;

  /**
   * May be null. A refresh then gives the song views null texts and a white heart.
   */
  @Bindable
  protected Song mCurrentSong;

  /**
   * The view parameters are positional, so a subclass must pass them in exactly this order.
   * _localFieldCount sets how many observable slots the base class keeps.
   */
  protected FragmentMiniPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, View btnCloseList, ImageView btnDecrease15Seconds, ImageView btnFavorite,
      ImageView btnIncrease15Seconds, ImageView btnNext, ImageView btnPlayPause,
      ImageView btnPrevious, ImageView btnRepeat, ImageView btnShowPlaylist, ImageView imgPoster,
      ConstraintLayout layoutController, ConstraintLayout layoutListSong, ProgressBar pbLoading,
      RecyclerView recyclerView, SeekBar seekBar, TextView tvCurrentTime, TextView tvDuration,
      TextView tvSinger, TextView tvSongName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnCloseList = btnCloseList;
    this.btnDecrease15Seconds = btnDecrease15Seconds;
    this.btnFavorite = btnFavorite;
    this.btnIncrease15Seconds = btnIncrease15Seconds;
    this.btnNext = btnNext;
    this.btnPlayPause = btnPlayPause;
    this.btnPrevious = btnPrevious;
    this.btnRepeat = btnRepeat;
    this.btnShowPlaylist = btnShowPlaylist;
    this.imgPoster = imgPoster;
    this.layoutController = layoutController;
    this.layoutListSong = layoutListSong;
    this.pbLoading = pbLoading;
    this.recyclerView = recyclerView;
    this.seekBar = seekBar;
    this.tvCurrentTime = tvCurrentTime;
    this.tvDuration = tvDuration;
    this.tvSinger = tvSinger;
    this.tvSongName = tvSongName;
  }

  /**
   * Implementations store the model and request a rebind. getVm returns whatever was last set
   * here.
   */
  public abstract void setVm(@Nullable MiniPlayerViewModel miniPlayerViewModel);

  @Nullable
  public MiniPlayerViewModel getVm() {
    return mVm;
  }

  /**
   * Implementations store the song and request a rebind of the song views.
   */
  public abstract void setCurrentSong(@Nullable Song currentSong);

  @Nullable
  public Song getCurrentSong() {
    return mCurrentSong;
  }

  @NonNull
  public static FragmentMiniPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @param attachToRoot {@code true} if {@code root} will be the parent, but false otherwise
   *                     (if false, then {@code root} will only be used to create the
   *                     correct {@link LayoutParams}} for the {@code convertView}).
   *                     Note: for rows within a AdapterView such as ListView or GridView,
   *                     this method should always be called with {@code false}, as the
   *                     AdapterView will take care of inflating it.
   */
  @NonNull
  @Deprecated
  public static FragmentMiniPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_mini_player and returns the binding created for it as this
    // type.
    return ViewDataBinding.<FragmentMiniPlayerBinding>inflateInternal(inflater, R.layout.fragment_mini_player, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMiniPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMiniPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is not attached and gets no parent layout params.
    return ViewDataBinding.<FragmentMiniPlayerBinding>inflateInternal(inflater, R.layout.fragment_mini_player, null, false, component);
  }

  /**
   * For a view already inflated from fragment_mini_player elsewhere, such as by a fragment's own
   * inflation.
   */
  public static FragmentMiniPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   */
  @Deprecated
  public static FragmentMiniPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for this view.
    return (FragmentMiniPlayerBinding)bind(component, view, R.layout.fragment_mini_player);
  }
}
