/*
 * Declares the typed binding for the mobile login layout. It exposes the five views that callers
 * work with as final fields. It holds three layout variables: a LoginViewModel, a View and the
 * LoginActivity click proxy. The concrete subclass implements the setters; the getters only return
 * the last value stored. Callers get an instance from one of the static inflate or bind factories
 * and then set the variables.
 */
package com.cyremex.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyremex.parent.R;
import com.cyremex.parent.ui.activity.LoginActivity;
import com.cyremex.parent.ui.viewmodel.LoginViewModel;

public abstract class ActivityLoginmobileBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonNext;

  @NonNull
  public final CheckBox cbLogin;

  @NonNull
  public final AppCompatEditText etCode;

  @NonNull
  public final AppCompatEditText etPhone;

  @NonNull
  public final TextView tvAgreement;

  /**
   * Each bindable variable holds whatever the subclass setter last stored and stays null until it
   * is set.
   */
  @Bindable
  protected LoginViewModel mViewModel;

  @Bindable
  protected View mView;

  @Bindable
  protected LoginActivity.LoginClickProxy mClick;

  /**
   * Receives views already located in the inflated tree. The local field count tells the base
   * class how many observable fields it may register for change tracking.
   */
  protected ActivityLoginmobileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonNext, CheckBox cbLogin, AppCompatEditText etCode, AppCompatEditText etPhone,
      TextView tvAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonNext = buttonNext;
    this.cbLogin = cbLogin;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.tvAgreement = tvAgreement;
  }

  /**
   * The subclass implementation stores the model and schedules a rebind of every view driven by
   * the model.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  public abstract void setClick(@Nullable LoginActivity.LoginClickProxy click);

  @Nullable
  public LoginActivity.LoginClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityLoginmobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component. When attachToRoot is false, the root only
    // supplies layout parameters and the inflated view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginmobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginmobileBinding>inflateInternal(inflater, R.layout.activity_loginmobile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginmobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginmobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached until the caller adds it to a
    // hierarchy.
    return ViewDataBinding.<ActivityLoginmobileBinding>inflateInternal(inflater, R.layout.activity_loginmobile, null, false, component);
  }

  @NonNull
  public static ActivityLoginmobileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginmobileBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from the login layout. The cast relies on that layout id
    // resolving to this binding type.
    return (ActivityLoginmobileBinding)bind(component, view, R.layout.activity_loginmobile);
  }
}
