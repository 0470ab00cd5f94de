/*
 * Declares the typed binding for the call log fragment layout: four view fields filled once by the
 * constructor, the two bindable variables with their getters, and static factories. Each inflate
 * overload without a component passes DataBindingUtil's default component to its deprecated twin,
 * which inflates R.layout.fragment_nav1_communicate through inflateInternal; bind wraps an already
 * inflated root in the same way. The setters are abstract, so storing a variable and scheduling a
 * rebind are left to the concrete subclass, which for click also notifies property 1.
 */
package com.cyremex.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyremex.library.common.widget.CustomToolBar;
import com.cyremex.parent.R;
import com.cyremex.parent.ui.fragment.CommunicateFragment;
import com.cyremex.parent.ui.viewmodel.CommunicateViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Typed view holder for R.layout.fragment_nav1_communicate: toolbar, the tip bar and the
 * refreshable call log, with two variables, click and viewmodel (lower case).
 */
public abstract class FragmentNav1CommunicateBinding extends ViewDataBinding {
  @NonNull
  public final CustomToolBar customToolbar;

  @NonNull
  public final SmartRefreshLayout listSmartRefresh;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTxt;

  /**
   * Read when the tip bar is tapped; null until setClick.
   */
  @Bindable
  protected CommunicateFragment.ClickProxy mClick;

  /**
   * Held for the layout; no expression reads it.
   */
  @Bindable
  protected CommunicateViewModel mViewmodel;

  /**
   * Parameters come in the fixed order that the subclass fills from its slot array;
   * _localFieldCount is the number of observed fields the base class tracks, and the subclass
   * passes 0.
   */
  protected FragmentNav1CommunicateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomToolBar customToolbar, SmartRefreshLayout listSmartRefresh,
      RecyclerView recyclerView, TextView tvTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customToolbar = customToolbar;
    this.listSmartRefresh = listSmartRefresh;
    this.recyclerView = recyclerView;
    this.tvTxt = tvTxt;
  }

  /**
   * The subclass implements this by storing the proxy, marking dirty bit 0x1, notifying property 1
   * and requesting a rebind.
   */
  public abstract void setClick(@Nullable CommunicateFragment.ClickProxy click);

  @Nullable
  public CommunicateFragment.ClickProxy getClick() {
    return mClick;
  }

  public abstract void setViewmodel(@Nullable CommunicateViewModel viewmodel);

  @Nullable
  public CommunicateViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentNav1CommunicateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNav1CommunicateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNav1CommunicateBinding>inflateInternal(inflater, R.layout.fragment_nav1_communicate, root, attachToRoot, component);
  }

  /**
   * With no parent, the root is inflated detached, and its layout attributes are not turned into
   * layout parameters until it is added to a container.
   */
  @NonNull
  public static FragmentNav1CommunicateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNav1CommunicateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNav1CommunicateBinding>inflateInternal(inflater, R.layout.fragment_nav1_communicate, null, false, component);
  }

  /**
   * The view must be the root of this layout; the result of the base class's bind is cast to this
   * type.
   */
  @NonNull
  public static FragmentNav1CommunicateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNav1CommunicateBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNav1CommunicateBinding)bind(component, view, R.layout.fragment_nav1_communicate);
  }
}
