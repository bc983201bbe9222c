/*
 * Typed handle onto the item_playlist_song layout, with seven child views exposed as final fields
 * that a subclass constructor fills once. The static inflate and bind methods all route to
 * ViewDataBinding, which builds the concrete binding for this layout id. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(), so callers normally use one of
 * those.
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
 * Abstract because this type holds only the view references; dirty tracking and rebinding come
 * from the concrete binding.
 */
@SuppressWarnings("unchecked")
public abstract class ItemPlaylistSongBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnFavorite;

  @NonNull
  public final ImageView btnPlayPause;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imgWave;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvSinger;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives views the subclass has already looked up and stores them as they are;
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ItemPlaylistSongBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnFavorite, ImageView btnPlayPause, View divider, ImageView imgWave,
      TextView tvDuration, TextView tvSinger, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFavorite = btnFavorite;
    this.btnPlayPause = btnPlayPause;
    this.divider = divider;
    this.imgWave = imgWave;
    this.tvDuration = tvDuration;
    this.tvSinger = tvSinger;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemPlaylistSongBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // The parent root supplies layout parameters, and attachToRoot decides whether the row view is
    // actually added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlaylistSongBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPlaylistSongBinding>inflateInternal(inflater, R.layout.item_playlist_song, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPlaylistSongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlaylistSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the returned root has no container and no container layout
    // params, so the caller must add it to a parent itself.
    return ViewDataBinding.<ItemPlaylistSongBinding>inflateInternal(inflater, R.layout.item_playlist_song, null, false, component);
  }

  public static ItemPlaylistSongBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPlaylistSongBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of an item_playlist_song inflation, since the layout id tells
    // ViewDataBinding which binding to build before the cast.
    return (ItemPlaylistSongBinding)bind(component, view, R.layout.item_playlist_song);
  }
}
