/*
 * Typed access to the login/register dialog layout, which holds two included sub-layouts, two tab
 * labels and two divider views, plus a LoginRegisterViewModel variable. A concrete subclass fills
 * the fields through the constructor and implements setVm, and getVm reads back the stored model.
 * As with the other bindings here, inflate creates the view tree from dialog_login_register and
 * bind wraps an existing one. The overloads without a component argument forward the default
 * component from DataBindingUtil.
 */
package renrora.co.il.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import renrora.co.il.R;
import renrora.co.il.ui.loginregister.LoginRegisterViewModel;

public abstract class DialogLoginRegisterBinding extends ViewDataBinding {
  /**
   * Binding of the included login layout. Its inner views are reached through this object, not
   * through fields of this class.
   */
  @NonNull
  public final LayoutLoginBinding layoutLogin;

  @NonNull
  public final LayoutRegisterBinding layoutRegister;

  @NonNull
  public final View lineDivider;

  @NonNull
  public final View tabDivider;

  @NonNull
  public final TextView tabLogin;

  @NonNull
  public final TextView tabRegister;

  /**
   * Stays null until setVm is first called, and getVm returns exactly what was last stored here.
   */
  @Bindable
  protected LoginRegisterViewModel mVm;

  protected DialogLoginRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutLoginBinding layoutLogin, LayoutRegisterBinding layoutRegister, View lineDivider,
      View tabDivider, TextView tabLogin, TextView tabRegister) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutLogin = layoutLogin;
    this.layoutRegister = layoutRegister;
    this.lineDivider = lineDivider;
    this.tabDivider = tabDivider;
    this.tabLogin = tabLogin;
    this.tabRegister = tabRegister;
  }

  public abstract void setVm(@Nullable LoginRegisterViewModel vm);

  @Nullable
  public LoginRegisterViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static DialogLoginRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLoginRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLoginRegisterBinding>inflateInternal(inflater, R.layout.dialog_login_register, root, attachToRoot, component);
  }

  /**
   * Ends up passing a null parent and attachToRoot false, so the returned root is not attached to
   * any parent.
   */
  @NonNull
  public static DialogLoginRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLoginRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogLoginRegisterBinding>inflateInternal(inflater, R.layout.dialog_login_register, null, false, component);
  }

  public static DialogLoginRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding for a view inflated from dialog_login_register and casts it to this type.
   */
  @Deprecated
  public static DialogLoginRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogLoginRegisterBinding)bind(component, view, R.layout.dialog_login_register);
  }
}
