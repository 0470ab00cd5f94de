/*
 * Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_test_page_manage, which create the concrete binding for that layout and return
 * it cast to this type. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), so they behave like the deprecated ones called with that
 * default.
 */
package com.cyremex.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyremex.parent.R;

/**
 * Typed view holder for R.layout.activity_test_page_manage. Its three buttons call the activity
 * through android:onClick, so the binding exposes no views and no variables.
 */
public abstract class ActivityTestPageManageBinding extends ViewDataBinding {
  /**
   * The field count is how many observable fields the subclass tracks; the subclass shown passes
   * 0.
   */
  protected ActivityTestPageManageBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityTestPageManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTestPageManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTestPageManageBinding>inflateInternal(inflater, R.layout.activity_test_page_manage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTestPageManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTestPageManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout_ attributes are not turned into layout params.
    return ViewDataBinding.<ActivityTestPageManageBinding>inflateInternal(inflater, R.layout.activity_test_page_manage, null, false, component);
  }

  @NonNull
  public static ActivityTestPageManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTestPageManageBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree already inflated from this layout without a binding.
    return (ActivityTestPageManageBinding)bind(component, view, R.layout.activity_test_page_manage);
  }
}
