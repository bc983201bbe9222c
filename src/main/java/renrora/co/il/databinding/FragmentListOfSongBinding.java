/*
 * Typed access to the fragment_list_of_song layout: it offers the swipe-refresh container and
 * RecyclerView as final fields and keeps a ListOfSongViewModel for the layout's bindings. The
 * static inflate and bind factories are the only ways to obtain an instance. Each factory reaches
 * a ViewDataBinding helper keyed by the layout id and falls back to the default binding component.
 * The concrete subclass finds the views and implements setVm.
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
import renrora.co.il.ui.listofsong.ListOfSongViewModel;

@SuppressWarnings("unchecked")
public abstract class FragmentListOfSongBinding extends ViewDataBinding {

  /**
   * Filled once by the constructor and final afterwards. The same holds for recyclerView.
   */
  @NonNull
  public final SwipeRefreshLayout layoutPullToRefresh;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * getVm returns whatever the subclass's setVm last stored, or null if it was never set.
   */
  @Bindable
  protected ListOfSongViewModel mVm;

  protected FragmentListOfSongBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout layoutPullToRefresh, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutPullToRefresh = layoutPullToRefresh;
    this.recyclerView = recyclerView;
  }

  public abstract void setVm(@Nullable ListOfSongViewModel vm);

  @Nullable
  public ListOfSongViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentListOfSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, a non-null root supplies layout
    // parameters only, as LayoutInflater defines.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentListOfSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentListOfSongBinding>inflateInternal(inflater, R.layout.fragment_list_of_song, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentListOfSongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentListOfSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller decides where the view goes.
    return ViewDataBinding.<FragmentListOfSongBinding>inflateInternal(inflater, R.layout.fragment_list_of_song, null, false, component);
  }

  public static FragmentListOfSongBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentListOfSongBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view by letting the library pick the binding class from the layout id. The
    // cast relies on the view having come from fragment_list_of_song.
    return (FragmentListOfSongBinding)bind(component, view, R.layout.fragment_list_of_song);
  }
}
