/*
 * Declares the view handle for the activity_familylist layout: a SmartRefreshLayout, a
 * LinearLayout and a RecyclerView held as final fields, with no bindable variables. The static
 * inflate and bind factories delegate to ViewDataBinding for R.layout.activity_familylist, which
 * builds the concrete binding and hands the located views to the protected constructor.
 */
package com.cyremex.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.cyremex.parent.R;

public abstract class ActivityFamilylistBinding extends ViewDataBinding {
  /**
   * No listener is attached here, so refresh and load-more callbacks are left to the code that
   * holds the binding.
   */
  @NonNull
  public final SmartRefreshLayout listSmartRefresh;

  @NonNull
  public final LinearLayout llBj;

  /**
   * No adapter or layout manager is set here, so the holder must supply both before any rows show.
   */
  @NonNull
  public final RecyclerView recyclerView;

  protected ActivityFamilylistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout listSmartRefresh, LinearLayout llBj, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listSmartRefresh = listSmartRefresh;
    this.llBj = llBj;
    this.recyclerView = recyclerView;
  }

  /**
   * Inflates under root with the default component. With attachToRoot false, the caller adds
   * getRoot() itself.
   */
  @NonNull
  public static ActivityFamilylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFamilylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFamilylistBinding>inflateInternal(inflater, R.layout.activity_familylist, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent to supply layout params.
   */
  @NonNull
  public static ActivityFamilylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFamilylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFamilylistBinding>inflateInternal(inflater, R.layout.activity_familylist, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout rather than inflating a new one.
   */
  public static ActivityFamilylistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFamilylistBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFamilylistBinding)bind(component, view, R.layout.activity_familylist);
  }
}
