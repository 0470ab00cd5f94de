/*
 * Declares the view handle for the activity_familyformation layout: two buttons, two edit fields
 * and two bindable variables, a FamilyInformationViewModel and a Family record. The factories
 * delegate to ViewDataBinding for R.layout.activity_familyformation. Callers then pass both
 * variables through the abstract setters, which the subclass implements so that the save button's
 * background follows the view model and the two edit fields follow the Family data.
 */
package com.cyremex.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyremex.parent.R;
import com.cyremex.parent.data.response.family.Family;
import com.cyremex.parent.ui.viewmodel.FamilyInformationViewModel;

public abstract class ActivityFamilyformationBinding extends ViewDataBinding {
  @NonNull
  public final Button btnInform;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etName;

  /**
   * Supplies the btn_save flag that picks btnSave's background. Null reads as false.
   */
  @Bindable
  protected FamilyInformationViewModel mViewModel;

  /**
   * Supplies the mobile number and user name shown in etMobile and etName. When it is null, both
   * fields are given null text on the next rebind.
   */
  @Bindable
  protected Family mData;

  /**
   * The subclass passes 1 for _localFieldCount, for the btn_save field.
   */
  protected ActivityFamilyformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnInform, Button btnSave, EditText etMobile, EditText etName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnInform = btnInform;
    this.btnSave = btnSave;
    this.etMobile = etMobile;
    this.etName = etName;
  }

  public abstract void setViewModel(@Nullable FamilyInformationViewModel viewModel);

  @Nullable
  public FamilyInformationViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setData(@Nullable Family data);

  @Nullable
  public Family getData() {
    return mData;
  }

  /**
   * Inflates under root with the default component. With attachToRoot false, the caller adds
   * getRoot() itself.
   */
  @NonNull
  public static ActivityFamilyformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFamilyformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFamilyformationBinding>inflateInternal(inflater, R.layout.activity_familyformation, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent to supply layout params.
   */
  @NonNull
  public static ActivityFamilyformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFamilyformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFamilyformationBinding>inflateInternal(inflater, R.layout.activity_familyformation, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout rather than inflating a new one.
   */
  public static ActivityFamilyformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFamilyformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityFamilyformationBinding)bind(component, view, R.layout.activity_familyformation);
  }
}
