/*
 * Typed handle for a programme row: inflate and bind go through ViewDataBinding with
 * R.layout.item_list_of_program, and the Impl subclass fills the image and the two texts from
 * item. Callers pass a ProgramOverview to setItem and read it back with getItem.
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
import renrora.co.il.data.model.ProgramOverview;

/**
 * Binding for R.layout.item_list_of_program. Every view of the row is bound from item, so none
 * is exposed as a field.
 */
@SuppressWarnings("unchecked")
public abstract class ItemListOfProgramBinding extends ViewDataBinding {
  @Bindable
  protected ProgramOverview mItem;

  /**
   * Takes no view arguments, because none of the row's views has an id to expose.
   */
  protected ItemListOfProgramBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The Impl stores item, sets its dirty bit and requests a rebind; getItem returns the last
   * stored value or null.
   */
  public abstract void setItem(@Nullable ProgramOverview item);

  @Nullable
  public ProgramOverview getItem() {
    return mItem;
  }

  /**
   * Forwards with the default component; the component-taking overloads inflate
   * R.layout.item_list_of_program into root only when attachToRoot is true.
   */
  @NonNull
  public static ItemListOfProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListOfProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemListOfProgramBinding>inflateInternal(inflater, R.layout.item_list_of_program, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListOfProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListOfProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemListOfProgramBinding>inflateInternal(inflater, R.layout.item_list_of_program, null, false, component);
  }

  /**
   * The cast holds only for a view that was inflated from item_list_of_program.
   */
  public static ItemListOfProgramBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListOfProgramBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemListOfProgramBinding)bind(component, view, R.layout.item_list_of_program);
  }
}
