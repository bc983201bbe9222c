/*
 * Typed access to the fragment_list_of_program layout: final fields hold its swipe-refresh
 * container and RecyclerView, and a protected field holds a ListOfProgramViewModel for the
 * layout's bindings. Instances come only from the static inflate and bind factories. Each factory
 * reaches a ViewDataBinding helper with the layout id and substitutes DataBindingUtil's default
 * component when none is given. The subclass locates the views and implements setVm.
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
import renrora.co.il.ui.listofprogram.ListOfProgramViewModel;

@SuppressWarnings("unchecked")
public abstract class FragmentListOfProgramBinding extends ViewDataBinding {

  /**
   * Assigned once from the constructor argument. Both view fields are final and never replaced.
   */
  @NonNull
  public final SwipeRefreshLayout layoutPullToRefresh;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Null until the subclass's setVm stores a model. getVm returns it as is.
   */
  @Bindable
  protected ListOfProgramViewModel mVm;

  protected FragmentListOfProgramBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout layoutPullToRefresh, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutPullToRefresh = layoutPullToRefresh;
    this.recyclerView = recyclerView;
  }

  public abstract void setVm(@Nullable ListOfProgramViewModel vm);

  @Nullable
  public ListOfProgramViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentListOfProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. When attachToRoot is false, LayoutInflater uses a
    // non-null root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentListOfProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentListOfProgramBinding>inflateInternal(inflater, R.layout.fragment_list_of_program, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentListOfProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentListOfProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false flag leave the inflated view unattached.
    return ViewDataBinding.<FragmentListOfProgramBinding>inflateInternal(inflater, R.layout.fragment_list_of_program, null, false, component);
  }

  public static FragmentListOfProgramBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentListOfProgramBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind resolves the binding class from the layout id for a view that is already
    // inflated. The cast expects a tree from fragment_list_of_program.
    return (FragmentListOfProgramBinding)bind(component, view, R.layout.fragment_list_of_program);
  }
}
