/*
 * Declares the typed binding for the user page layout: ten final view fields, one per id in the
 * layout, assigned once by the constructor, plus static factories. Overloads with no component
 * fetch DataBindingUtil's default component and call their deprecated twins. Those inflate
 * R.layout.fragment_nav3_user with inflateInternal or, in bind, wrap an already inflated root. The
 * class holds no variables and no setters, so the concrete subclass has nothing to bind beyond the
 * views.
 */
package com.cyremex.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyremex.library.common.widget.CustomToolBar;
import com.cyremex.parent.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Typed view holder for R.layout.fragment_nav3_user: toolbar, the user header, four menu rows
 * (each holding ivIcon, tvTitleName and tvRightTxt, looked up inside the row), the logout button
 * and the test entry. The layout carries no bindable variables.
 */
public abstract class FragmentNav3UserBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout agreement;

  @NonNull
  public final Button btnLogout;

  @NonNull
  public final CustomToolBar customToolbar;

  @NonNull
  public final LinearLayout family;

  @NonNull
  public final LinearLayout kefu;

  @NonNull
  public final RoundedImageView rivIcon;

  @NonNull
  public final TextView toTest;

  @NonNull
  public final TextView tvPhoneNum;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final LinearLayout version;

  /**
   * Views come in alphabetical field order, not layout order: agreement is first even though the
   * subclass finds it at slot 7, and btnLogout is second, from slot 9.
   */
  protected FragmentNav3UserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout agreement, Button btnLogout, CustomToolBar customToolbar, LinearLayout family,
      LinearLayout kefu, RoundedImageView rivIcon, TextView toTest, TextView tvPhoneNum,
      TextView tvUser, LinearLayout version) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreement = agreement;
    this.btnLogout = btnLogout;
    this.customToolbar = customToolbar;
    this.family = family;
    this.kefu = kefu;
    this.rivIcon = rivIcon;
    this.toTest = toTest;
    this.tvPhoneNum = tvPhoneNum;
    this.tvUser = tvUser;
    this.version = version;
  }

  @NonNull
  public static FragmentNav3UserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * If root is passed with attachToRoot false, the inflater still applies the root's layout
   * attributes as parameters for that parent, without adding the view.
   */
  @NonNull
  @Deprecated
  public static FragmentNav3UserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNav3UserBinding>inflateInternal(inflater, R.layout.fragment_nav3_user, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNav3UserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNav3UserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNav3UserBinding>inflateInternal(inflater, R.layout.fragment_nav3_user, null, false, component);
  }

  /**
   * The view must already be the root of fragment_nav3_user; the result of the base bind is cast
   * to this type.
   */
  @NonNull
  public static FragmentNav3UserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNav3UserBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNav3UserBinding)bind(component, view, R.layout.fragment_nav3_user);
  }
}
