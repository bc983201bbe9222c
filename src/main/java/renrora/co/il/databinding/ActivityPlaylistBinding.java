/*
 * Declares the views of the activity_playlist layout together with one bindable variable, a
 * PlaylistViewModel, and offers static factories that create the binding. The inflate and bind
 * overloads without a component fill in DataBindingUtil.getDefaultComponent() and delegate to
 * their component versions, which pass R.layout.activity_playlist to ViewDataBinding. The
 * subclass's setVm stores the model in mVm, and getVm reads it back. The base class therefore owns
 * the field, while the subclass decides how a new model marks the views dirty and triggers a
 * rebind.
 */
package renrora.co.il.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import renrora.co.il.R;
import renrora.co.il.ui.playlists.PlaylistViewModel;

public abstract class ActivityPlaylistBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnFavourite;

  @NonNull
  public final ImageView btnPlayPause;

  @NonNull
  public final CardView cardPoster;

  @NonNull
  public final ImageView imgCover1;

  @NonNull
  public final ImageView imgCover2;

  @NonNull
  public final ImageView imgCover3;

  @NonNull
  public final ImageView imgCover4;

  @NonNull
  public final ImageView imgPoster;

  @NonNull
  public final FrameLayout miniPlayer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the model whose LiveData drive the title, the play button and the favourite button; it
   * is null until setVm is called, and the subclass then binds default values instead of failing.
   */
  @Bindable
  protected PlaylistViewModel mVm;

  /**
   * Views arrive in this fixed order from the subclass constructor, which takes each one from its
   * slot in the mapped bindings array.
   */
  protected ActivityPlaylistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, ImageView btnFavourite, ImageView btnPlayPause, CardView cardPoster,
      ImageView imgCover1, ImageView imgCover2, ImageView imgCover3, ImageView imgCover4,
      ImageView imgPoster, FrameLayout miniPlayer, RecyclerView recyclerView,
      NestedScrollView scrollView, TextView tvBack, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnFavourite = btnFavourite;
    this.btnPlayPause = btnPlayPause;
    this.cardPoster = cardPoster;
    this.imgCover1 = imgCover1;
    this.imgCover2 = imgCover2;
    this.imgCover3 = imgCover3;
    this.imgCover4 = imgCover4;
    this.imgPoster = imgPoster;
    this.miniPlayer = miniPlayer;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.tvBack = tvBack;
    this.tvTitle = tvTitle;
  }

  /**
   * The implementation stores the model in mVm, sets its dirty bit, notifies listeners and
   * schedules a rebind.
   */
  public abstract void setVm(@Nullable PlaylistViewModel vm);

  /**
   * Returns whatever setVm last stored, or null before any call.
   */
  @Nullable
  public PlaylistViewModel getVm() {
    return mVm;
  }

  /**
   * parent may be null, and attachToParent decides whether the new root is added to it.
   */
  @NonNull
  public static ActivityPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ActivityPlaylistBinding)ViewDataBinding.<ActivityPlaylistBinding>inflateInternal(inflater, R.layout.activity_playlist, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityPlaylistBinding)ViewDataBinding.<ActivityPlaylistBinding>inflateInternal(inflater, R.layout.activity_playlist, null, false, component);
  }

  /**
   * Attaches to views already inflated from activity_playlist instead of creating new ones.
   */
  @NonNull
  public static ActivityPlaylistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPlaylistBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPlaylistBinding)bind(component, view, R.layout.activity_playlist);
  }
}
