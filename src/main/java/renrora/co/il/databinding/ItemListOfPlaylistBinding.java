/*
 * Typed handle for a playlist row: the static inflate and bind methods create or attach the
 * binding through ViewDataBinding, and the Impl subclass binds every view from item. Callers pass
 * a PlaylistOverview to setItem and read it back with getItem.
 */
package renrora.co.il.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import renrora.co.il.R;
import renrora.co.il.data.model.PlaylistOverview;

/**
 * Binding for R.layout.item_list_of_playlist. Every view of the row is bound from item, so none
 * is exposed as a field.
 */
@SuppressWarnings("unchecked")
public abstract class ItemListOfPlaylistBinding extends ViewDataBinding {
  @Bindable
  protected PlaylistOverview mItem;

  /**
   * Passes only the local field count, since the layout exposes no id'd views to hand over.
   */
  protected ItemListOfPlaylistBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The Impl stores item, sets its dirty bit and requests a rebind; getItem returns whatever was
   * last stored, null before then.
   */
  public abstract void setItem(@Nullable PlaylistOverview item);

  @Nullable
  public PlaylistOverview getItem() {
    return mItem;
  }

  /**
   * Overloads without a component forward with DataBindingUtil's default one; the others inflate
   * R.layout.item_list_of_playlist, attaching to root only when attachToRoot is true.
   */
  @NonNull
  public static ItemListOfPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListOfPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemListOfPlaylistBinding>inflateInternal(inflater, R.layout.item_list_of_playlist, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListOfPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListOfPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemListOfPlaylistBinding>inflateInternal(inflater, R.layout.item_list_of_playlist, null, false, component);
  }

  /**
   * The cast to this class holds only for a view that was inflated from item_list_of_playlist.
   */
  public static ItemListOfPlaylistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListOfPlaylistBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemListOfPlaylistBinding)bind(component, view, R.layout.item_list_of_playlist);
  }
}
