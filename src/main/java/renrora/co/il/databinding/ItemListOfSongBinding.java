/*
 * Typed holder for a song row's six id'd views. The static inflate and bind methods go through
 * ViewDataBinding with R.layout.item_list_of_song, and the Impl subclass locates the views and
 * passes them to this constructor. Nothing is bound from data, so the class has no setter or
 * getter.
 */
package renrora.co.il.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import renrora.co.il.R;

/**
 * Holds the six views of R.layout.item_list_of_song. The layout has no bindable variables; the
 * view holder fills the views itself.
 */
@SuppressWarnings("unchecked")
public abstract class ItemListOfSongBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnFavorite;

  @NonNull
  public final ImageView imgPoster;

  @NonNull
  public final ImageView imgWave;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvSinger;

  @NonNull
  public final TextView tvSongName;

  /**
   * The Impl supplies the views in this parameter order rather than slot order, for example
   * btnFavorite from slot 6 and tvSongName from slot 2, so reordering either side changes which
   * view each field holds.
   */
  protected ItemListOfSongBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnFavorite, ImageView imgPoster, ImageView imgWave, TextView tvDuration,
      TextView tvSinger, TextView tvSongName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFavorite = btnFavorite;
    this.imgPoster = imgPoster;
    this.imgWave = imgWave;
    this.tvDuration = tvDuration;
    this.tvSinger = tvSinger;
    this.tvSongName = tvSongName;
  }

  /**
   * Forwards with the default component; the overloads below fix R.layout.item_list_of_song as the
   * layout that is inflated.
   */
  @NonNull
  public static ItemListOfSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListOfSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemListOfSongBinding>inflateInternal(inflater, R.layout.item_list_of_song, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListOfSongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListOfSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemListOfSongBinding>inflateInternal(inflater, R.layout.item_list_of_song, null, false, component);
  }

  /**
   * The cast holds only for a view that was inflated from item_list_of_song.
   */
  public static ItemListOfSongBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListOfSongBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemListOfSongBinding)bind(component, view, R.layout.item_list_of_song);
  }
}
