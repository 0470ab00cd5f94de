package com.cyremex.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.cyremex.parent.R;

/**
 * Base type for activity_linkman: an avatar, a name, a refresh layout and a list. The layout
 * carries no bindable variables.
 */
public abstract class ActivityLinkmanBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final RecyclerView linkmanRcy;

  @NonNull
  public final SmartRefreshLayout listSmartRefresh;

  @NonNull
  public final LinearLayout llBj;

  @NonNull
  public final TextView tvName;

  protected ActivityLinkmanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivAvatar, RecyclerView linkmanRcy, SmartRefreshLayout listSmartRefresh,
      LinearLayout llBj, TextView tvName) {
    // The views are assigned once here and are final for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.linkmanRcy = linkmanRcy;
    this.listSmartRefresh = listSmartRefresh;
    this.llBj = llBj;
    this.tvName = tvName;
  }

  @NonNull
  public static ActivityLinkmanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so every binding inflated this way shares it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and it is used by the
   * DataBindingUtil class to avoid a hard reference to DataBindingComponent interface.
   */
  @NonNull
  @Deprecated
  public static ActivityLinkmanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. A non-null root also supplies the
    // layout params.
    return ViewDataBinding.<ActivityLinkmanBinding>inflateInternal(inflater, R.layout.activity_linkman, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLinkmanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and it is used by the
   * DataBindingUtil class to avoid a hard reference to DataBindingComponent interface.
   */
  @NonNull
  @Deprecated
  public static ActivityLinkmanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout params on the XML root element are dropped.
    return ViewDataBinding.<ActivityLinkmanBinding>inflateInternal(inflater, R.layout.activity_linkman, null, false, component);
  }

  @NonNull
  public static ActivityLinkmanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and it is used by the
   * DataBindingUtil class to avoid a hard reference to DataBindingComponent interface.
   */
  @Deprecated
  public static ActivityLinkmanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an activity_linkman layout.
    return (ActivityLinkmanBinding)bind(component, view, R.layout.activity_linkman);
  }
}
