/*
 * Offers typed ways to inflate or wrap the pay list layout, each ending in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_text_pay_list, which build the
 * concrete binding and return it cast to this type. The public Rcy field is the one view reachable
 * from code.
 */
package com.cyremex.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyremex.parent.R;

/**
 * Typed view holder for R.layout.activity_text_pay_list: one list of meals, no variables.
 */
public abstract class ActivityTextPayListBinding extends ViewDataBinding {
  /**
   * Set once in the constructor to the RecyclerView the subclass found by id, so it holds that
   * view for the binding's whole life.
   */
  @NonNull
  public final RecyclerView Rcy;

  protected ActivityTextPayListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView Rcy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Rcy = Rcy;
  }

  @NonNull
  public static ActivityTextPayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The shorter overloads pass DataBindingUtil.getDefaultComponent() on to the deprecated ones.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTextPayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTextPayListBinding>inflateInternal(inflater, R.layout.activity_text_pay_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTextPayListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTextPayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the caller adds the returned root to a container itself.
    return ViewDataBinding.<ActivityTextPayListBinding>inflateInternal(inflater, R.layout.activity_text_pay_list, null, false, component);
  }

  @NonNull
  public static ActivityTextPayListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTextPayListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree inflated from this layout without a binding.
    return (ActivityTextPayListBinding)bind(component, view, R.layout.activity_text_pay_list);
  }
}
