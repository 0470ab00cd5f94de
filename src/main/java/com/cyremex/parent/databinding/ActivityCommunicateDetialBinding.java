/*
 * Declares the view handle for the activity_communicate_detial layout: five final view fields,
 * including a MapView from com.amap.api.maps, and no bindable variables. The static inflate and
 * bind factories delegate to ViewDataBinding for R.layout.activity_communicate_detial, which
 * builds the concrete binding and hands the located views to the protected constructor.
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

import com.amap.api.maps.MapView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.cyremex.parent.R;

public abstract class ActivityCommunicateDetialBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView Avatar;

  /**
   * Nothing in this binding calls into the map, so all of its setup is left to the code that holds
   * the binding.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBabyName;

  @NonNull
  public final TextView tvTime;

  /**
   * The subclass passes 0 for _localFieldCount, since no observable field is read.
   */
  protected ActivityCommunicateDetialBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundedImageView Avatar, MapView map, TextView tvAddress,
      TextView tvBabyName, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Avatar = Avatar;
    this.map = map;
    this.tvAddress = tvAddress;
    this.tvBabyName = tvBabyName;
    this.tvTime = tvTime;
  }

  /**
   * Inflates under root with the default component. When attachToRoot is false, the caller must
   * add getRoot() to a parent itself.
   */
  @NonNull
  public static ActivityCommunicateDetialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommunicateDetialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCommunicateDetialBinding>inflateInternal(inflater, R.layout.activity_communicate_detial, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, leaving the root detached until the caller places it.
   */
  @NonNull
  public static ActivityCommunicateDetialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommunicateDetialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCommunicateDetialBinding>inflateInternal(inflater, R.layout.activity_communicate_detial, null, false, component);
  }

  /**
   * Wraps an existing view that must already hold this layout, instead of inflating a new one.
   */
  public static ActivityCommunicateDetialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommunicateDetialBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCommunicateDetialBinding)bind(component, view, R.layout.activity_communicate_detial);
  }
}
