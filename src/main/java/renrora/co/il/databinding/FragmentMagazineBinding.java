package renrora.co.il.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import renrora.co.il.R;

/**
 * Binding for R.layout.fragment_magazine. Its only view field is the WebView found by id.
 */
public abstract class FragmentMagazineBinding extends ViewDataBinding {
  @NonNull
  public final WebView webview;

  protected FragmentMagazineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webview = webview;
  }

  @NonNull
  public static FragmentMagazineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @param attachToRoot {@code true} if {@code root} will be the parent, but false otherwise
   *                     (if false, then {@code root} will only be used to create the
   *                     correct {@link LayoutParams}} for the {@code convertView}).
   *                     Note: for rows within a AdapterView such as ListView or GridView,
   *                     this method should always be called with {@code false}, as the
   *                     AdapterView will take care of inflating it.
   */
  @NonNull
  @Deprecated
  public static FragmentMagazineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both public inflate paths end here, always with R.layout.fragment_magazine.
    return ViewDataBinding.<FragmentMagazineBinding>inflateInternal(inflater, R.layout.fragment_magazine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMagazineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMagazineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a container itself.
    return ViewDataBinding.<FragmentMagazineBinding>inflateInternal(inflater, R.layout.fragment_magazine, null, false, component);
  }

  public static FragmentMagazineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   */
  @Deprecated
  public static FragmentMagazineBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_magazine layout, because the result is
    // cast to this type.
    return (FragmentMagazineBinding)bind(component, view, R.layout.fragment_magazine);
  }
}
