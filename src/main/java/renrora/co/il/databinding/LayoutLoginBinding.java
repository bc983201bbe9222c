/*
 * Typed handle onto layout_login, holding eight views plus three bindable values: password,
 * visibility and email. Getters return the stored fields, while setters are abstract so the
 * concrete binding can flag each change and schedule a rebind; writing the protected fields
 * directly would skip that step. The static inflate and bind methods route to ViewDataBinding with
 * the layout id, and the shorter overloads supply DataBindingUtil.getDefaultComponent().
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

@SuppressWarnings("unchecked")
public abstract class LayoutLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSubmitLogin;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtPassword;

  @NonNull
  public final LinearLayout labelAgree;

  @NonNull
  public final LinearLayout labelEmail;

  @NonNull
  public final LinearLayout labelPassword;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvLogin;

  /**
   * Holds the password text. Edits in edtPassword are written back here through the concrete
   * binding's listener, so the value can change without any caller calling setPassword.
   */
  @Bindable
  protected String mPassword;

  /**
   * The concrete binding unboxes null as 0, which is View.VISIBLE for the form's root.
   */
  @Bindable
  protected Integer mVisibility;

  /**
   * Kept in step with edtEmail in both directions, the same way mPassword is kept with
   * edtPassword.
   */
  @Bindable
  protected String mEmail;

  protected LayoutLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSubmitLogin, EditText edtEmail, EditText edtPassword, LinearLayout labelAgree,
      LinearLayout labelEmail, LinearLayout labelPassword, TextView tvDescription,
      TextView tvLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmitLogin = btnSubmitLogin;
    this.edtEmail = edtEmail;
    this.edtPassword = edtPassword;
    this.labelAgree = labelAgree;
    this.labelEmail = labelEmail;
    this.labelPassword = labelPassword;
    this.tvDescription = tvDescription;
    this.tvLogin = tvLogin;
  }

  /**
   * In the concrete binding the new text reaches edtPassword on the next executeBindings, not at
   * once.
   */
  public abstract void setPassword(@Nullable String Password);

  @Nullable
  public String getPassword() {
    return mPassword;
  }

  /**
   * Takes a View visibility constant that is applied to the whole form's root, not to a single
   * field.
   */
  public abstract void setVisibility(@Nullable Integer Visibility);

  @Nullable
  public Integer getVisibility() {
    return mVisibility;
  }

  public abstract void setEmail(@Nullable String Email);

  @Nullable
  public String getEmail() {
    return mEmail;
  }

  @NonNull
  public static LayoutLoginBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLoginBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id lets ViewDataBinding build the concrete layout_login binding, which is
    // returned as this type.
    return ViewDataBinding.<LayoutLoginBinding>inflateInternal(inflater, R.layout.layout_login, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutLoginBinding>inflateInternal(inflater, R.layout.layout_login, null, false, component);
  }

  public static LayoutLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of a layout_login inflation for the cast to this type to hold.
    return (LayoutLoginBinding)bind(component, view, R.layout.layout_login);
  }
}
