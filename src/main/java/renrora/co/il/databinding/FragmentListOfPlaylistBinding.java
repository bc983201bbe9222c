/*
 * Typed access to the fragment_list_of_playlist layout: it exposes the layout's pull-to-refresh
 * container and list as final fields and keeps a ListOfPlaylistViewModel reference for the
 * layout's bindings. Callers get an instance only through the static inflate or bind factories.
 * Each factory ends in a ViewDataBinding helper keyed by the layout id, and the default binding
 * component is filled in when the caller passes none. A concrete subclass supplies the located
 * views to the constructor and implements setVm.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import renrora.co.il.R;
import renrora.co.il.ui.listofplaylist.ListOfPlaylistViewModel;

@SuppressWarnings("unchecked")
public abstract class FragmentListOfPlaylistBinding extends ViewDataBinding {

  /**
   * Set once in the constructor from a view the subclass found by id, and never reassigned, so it
   * stays valid for the life of this binding.
   */
  @NonNull
  public final SwipeRefreshLayout layoutPullToRefresh;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Starts null and is read by getVm; only the subclass's setVm writes it.
   */
  @Bindable
  protected ListOfPlaylistViewModel mVm;

  protected FragmentListOfPlaylistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout layoutPullToRefresh, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutPullToRefresh = layoutPullToRefresh;
    this.recyclerView = recyclerView;
  }

  public abstract void setVm(@Nullable ListOfPlaylistViewModel vm);

  @Nullable
  public ListOfPlaylistViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentListOfPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component. Following LayoutInflater
    // rules, a non-null root with attachToRoot false only lends layout parameters and does not add
    // the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentListOfPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentListOfPlaylistBinding>inflateInternal(inflater, R.layout.fragment_list_of_playlist, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentListOfPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentListOfPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag return the inflated tree detached from any container.
    return ViewDataBinding.<FragmentListOfPlaylistBinding>inflateInternal(inflater, R.layout.fragment_list_of_playlist, null, false, component);
  }

  public static FragmentListOfPlaylistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentListOfPlaylistBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind looks up the layout id to build the matching binding for a view that is
    // already inflated. The cast presumes the view's tree came from fragment_list_of_playlist.
    return (FragmentListOfPlaylistBinding)bind(component, view, R.layout.fragment_list_of_playlist);
  }
}
