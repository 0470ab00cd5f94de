/*
 * Declares the typed binding for the baby management layout: four view fields set once in the
 * constructor, and static factories that build it. Overloads without a component pass
 * DataBindingUtil's default component to their deprecated twins. Those either inflate
 * R.layout.fragment_nav2_child_manage through inflateInternal or, in bind, wrap an existing root.
 * Because there are no variables, the subclass's only work is the dirty-flag bookkeeping.
 */
package com.cyremex.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyremex.library.common.widget.CustomToolBar;
import com.cyremex.parent.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Typed view holder for R.layout.fragment_nav2_child_manage: toolbar, the refreshable baby list
 * and the hint shown when there is no baby. The layout carries no bindable variables.
 */
public abstract class FragmentNav2ChildManageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView childRcy;

  @NonNull
  public final CustomToolBar customToolbar;

  @NonNull
  public final SmartRefreshLayout listSmartRefresh;

  @NonNull
  public final TextView tvHint;

  /**
   * Views arrive in alphabetical field order, so the subclass passes slot 3 (childRcy) before slot
   * 1 (customToolbar); _localFieldCount, which is 0 from the subclass, sizes the observed-field
   * tracking.
   */
  protected FragmentNav2ChildManageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView childRcy, CustomToolBar customToolbar,
      SmartRefreshLayout listSmartRefresh, TextView tvHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.childRcy = childRcy;
    this.customToolbar = customToolbar;
    this.listSmartRefresh = listSmartRefresh;
    this.tvHint = tvHint;
  }

  /**
   * When attachToRoot is true, the inflated tree is added to root; when it is false, root is used
   * only to build the layout parameters.
   */
  @NonNull
  public static FragmentNav2ChildManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNav2ChildManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNav2ChildManageBinding>inflateInternal(inflater, R.layout.fragment_nav2_child_manage, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNav2ChildManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNav2ChildManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNav2ChildManageBinding>inflateInternal(inflater, R.layout.fragment_nav2_child_manage, null, false, component);
  }

  @NonNull
  public static FragmentNav2ChildManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Whatever the base bind returns for this layout id is cast to this type, so the view must be
   * the root of that layout.
   */
  @NonNull
  @Deprecated
  public static FragmentNav2ChildManageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNav2ChildManageBinding)bind(component, view, R.layout.fragment_nav2_child_manage);
  }
}
