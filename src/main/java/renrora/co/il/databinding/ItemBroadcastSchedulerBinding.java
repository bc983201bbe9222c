/*
 * Gives the schedule row a typed handle whose static inflate and bind methods create or attach the
 * binding through ViewDataBinding, while the generated Impl subclass locates the views and applies
 * the data. Callers pass a BroadcastSchedule to setBroadcast, which the Impl stores and turns into
 * a rebind. The two views that carry ids are exposed as final fields so the view holder can reach
 * them directly.
 */
package renrora.co.il.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import renrora.co.il.R;
import renrora.co.il.data.model.BroadcastSchedule;

/**
 * Binding for R.layout.item_broadcast_scheduler, one row of the schedule drawer. The row's texts
 * are bound from broadcast; the avatar and the on-air dot are set by the view holder.
 */
@SuppressWarnings("unchecked")
public abstract class ItemBroadcastSchedulerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final View scheduleDot;

  @Bindable
  protected BroadcastSchedule mBroadcast;

  /**
   * Receives the two id'd views already pulled from the binding slots by the subclass, so both
   * fields are fixed for the binding's whole life.
   */
  protected ItemBroadcastSchedulerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgAvatar, View scheduleDot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAvatar = imgAvatar;
    this.scheduleDot = scheduleDot;
  }

  /**
   * The Impl stores the value in mBroadcast, marks it dirty and requests a rebind; getBroadcast
   * returns whatever was last stored, null before the first call.
   */
  public abstract void setBroadcast(@Nullable BroadcastSchedule broadcast);

  @Nullable
  public BroadcastSchedule getBroadcast() {
    return mBroadcast;
  }

  /**
   * The overloads without a component forward with DataBindingUtil's default one; the overloads
   * with a component pass R.layout.item_broadcast_scheduler to inflateInternal, attaching to root
   * only when attachToRoot is true.
   */
  @NonNull
  public static ItemBroadcastSchedulerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBroadcastSchedulerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBroadcastSchedulerBinding>inflateInternal(inflater, R.layout.item_broadcast_scheduler, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBroadcastSchedulerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBroadcastSchedulerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBroadcastSchedulerBinding>inflateInternal(inflater, R.layout.item_broadcast_scheduler, null, false, component);
  }

  /**
   * For a view already inflated from item_broadcast_scheduler; the cast throws ClassCastException
   * if the runtime returns a binding of another class.
   */
  public static ItemBroadcastSchedulerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBroadcastSchedulerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBroadcastSchedulerBinding)bind(component, view, R.layout.item_broadcast_scheduler);
  }
}
