/*
 * Holds typed references to the views of the activity_test layout, a TabLayout and eight buttons,
 * with no bindable variables. The static inflate overloads create the views from the layout, and
 * bind wraps views already created from it. The short overloads pass DataBindingUtil's default
 * component to the longer ones. The one-argument inflate passes no parent, so its root view gets
 * no container layout parameters.
 */
package com.cyremex.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.cyremex.parent.R;

public abstract class ActivityTestBinding extends ViewDataBinding {
  public final Button btnCamera;

  public final Button checkBrowser;

  public final Button loginBtn;

  public final Button testListBtn;

  public final TabLayout testTableLayout;

  public final Button toCallPage;

  public final Button toFace;

  public final Button toPageManager;

  public final Button toTextPay;

  /**
   * Arguments arrive in the same alphabetical order as the fields, so each view must be passed at
   * its matching position. Eight of them are Buttons, so swapping two would compile but wire the
   * wrong views.
   */
  protected ActivityTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCamera, Button checkBrowser, Button loginBtn, Button testListBtn,
      TabLayout testTableLayout, Button toCallPage, Button toFace, Button toPageManager,
      Button toTextPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCamera = btnCamera;
    this.checkBrowser = checkBrowser;
    this.loginBtn = loginBtn;
    this.testListBtn = testListBtn;
    this.testTableLayout = testTableLayout;
    this.toCallPage = toCallPage;
    this.toFace = toFace;
    this.toPageManager = toPageManager;
    this.toTextPay = toTextPay;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which views are created; attachToRoot follows LayoutInflater, adding
    // them to root only when true.
    return ViewDataBinding.<ActivityTestBinding>inflateInternal(inflater, R.layout.activity_test, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTestBinding>inflateInternal(inflater, R.layout.activity_test, null, false, component);
  }

  public static ActivityTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base class result to this binding type.
    return (ActivityTestBinding)bind(component, view, R.layout.activity_test);
  }
}
