/*
 * Typed handle onto layout_register, holding eleven views and five bindable values:
 * confirmPassword, visibility, password, fullName and email. Getters read the protected fields,
 * while setters are abstract so the concrete binding can mark each change and schedule a rebind.
 * Views are set once in the constructor and never reassigned. The static inflate and bind methods
 * route to ViewDataBinding with the layout id, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package renrora.co.il.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import renrora.co.il.R;

/**
 * Abstract because this type has no dirty flags or executeBindings of its own; it holds only the
 * views and the bindable values.
 */
@SuppressWarnings("unchecked")
public abstract class LayoutRegisterBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSubmitReg;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtFullName;

  @NonNull
  public final EditText edtPassword;

  @NonNull
  public final EditText edtRepeatPassword;

  @NonNull
  public final LinearLayout labelEmail;

  @NonNull
  public final LinearLayout labelFullName;

  @NonNull
  public final LinearLayout labelPassword;

  @NonNull
  public final LinearLayout labelRepeatPassword;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reading any bindable field through its getter gives the last value stored, or null before
   * anything is stored.
   */
  @Bindable
  protected String mConfirmPassword;

  @Bindable
  protected Integer mVisibility;

  @Bindable
  protected String mPassword;

  @Bindable
  protected String mFullName;

  @Bindable
  protected String mEmail;

  /**
   * Views arrive in alphabetical field order, not layout order. A subclass must pass them in
   * exactly this sequence, because the parameter types only catch a mix-up between EditText,
   * TextView and LinearLayout, not between two views of the same type.
   */
  protected LayoutRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSubmitReg, EditText edtEmail, EditText edtFullName, EditText edtPassword,
      EditText edtRepeatPassword, LinearLayout labelEmail, LinearLayout labelFullName,
      LinearLayout labelPassword, LinearLayout labelRepeatPassword, TextView tvDescription,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmitReg = btnSubmitReg;
    this.edtEmail = edtEmail;
    this.edtFullName = edtFullName;
    this.edtPassword = edtPassword;
    this.edtRepeatPassword = edtRepeatPassword;
    this.labelEmail = labelEmail;
    this.labelFullName = labelFullName;
    this.labelPassword = labelPassword;
    this.labelRepeatPassword = labelRepeatPassword;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  public abstract void setConfirmPassword(@Nullable String ConfirmPassword);

  @Nullable
  public String getConfirmPassword() {
    return mConfirmPassword;
  }

  /**
   * An Integer rather than an int, so null is allowed; the implementing binding decides what null
   * becomes.
   */
  public abstract void setVisibility(@Nullable Integer Visibility);

  @Nullable
  public Integer getVisibility() {
    return mVisibility;
  }

  public abstract void setPassword(@Nullable String Password);

  @Nullable
  public String getPassword() {
    return mPassword;
  }

  public abstract void setFullName(@Nullable String FullName);

  @Nullable
  public String getFullName() {
    return mFullName;
  }

  public abstract void setEmail(@Nullable String Email);

  @Nullable
  public String getEmail() {
    return mEmail;
  }

  @NonNull
  public static LayoutRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters, and attachToRoot decides whether the inflated view is added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRegisterBinding>inflateInternal(inflater, R.layout.layout_register, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the returned root carries no container layout params until the caller
    // adds it somewhere.
    return ViewDataBinding.<LayoutRegisterBinding>inflateInternal(inflater, R.layout.layout_register, null, false, component);
  }

  public static LayoutRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of a layout_register inflation for the cast to this type to hold.
    return (LayoutRegisterBinding)bind(component, view, R.layout.layout_register);
  }
}
