/*
 * Gives typed access to the three views of the activity_splash layout, a banner pager, an image
 * and a text view, with no bindable variables. inflate creates the views from the layout, and bind
 * wraps views already created from it. Each overload without a component argument delegates to its
 * longer form with DataBindingUtil's default component.
 */
package com.cyremex.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyremex.parent.R;
import com.zhpan.bannerview.BannerViewPager;

public abstract class ActivitySplashBinding extends ViewDataBinding {
  /**
   * Pages and adapter for this pager are left to the screen code; this class only hands out the
   * reference.
   */
  public final BannerViewPager splashBanner;

  public final AppCompatImageView splashImage;

  public final TextView splashJoin;

  /**
   * Arguments arrive in alphabetical order of field name, and each is assigned to the field of the
   * same name.
   */
  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerViewPager splashBanner, AppCompatImageView splashImage, TextView splashJoin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.splashBanner = splashBanner;
    this.splashImage = splashImage;
    this.splashJoin = splashJoin;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: true adds the views to root, while false uses root only
    // for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root has no container layout parameters until the caller
    // attaches it.
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
  }

  public static ActivitySplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view tree from activity_splash instead of inflating a new one.
    return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
  }
}
