/*
 * Exposes the single PlayerView of the activity_splash layout and static factories that create the
 * binding. Overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * component versions, which call ViewDataBinding with R.layout.activity_splash. bind wraps a view
 * tree that already exists instead of inflating one.
 */
package renrora.co.il.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

import renrora.co.il.R;

public abstract class ActivitySplashBinding extends ViewDataBinding {
  /**
   * ExoPlayer's view widget; this binding only hands it out and does not configure playback.
   */
  @NonNull
  public final PlayerView splashVideo;

  /**
   * _localFieldCount comes from the subclass, which passes 0 because nothing observable is bound.
   */
  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PlayerView splashVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.splashVideo = splashVideo;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ActivitySplashBinding)ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivitySplashBinding)ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
  }

  /**
   * Reuses an existing activity_splash view tree instead of inflating a new one.
   */
  @NonNull
  public static ActivitySplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
  }
}
