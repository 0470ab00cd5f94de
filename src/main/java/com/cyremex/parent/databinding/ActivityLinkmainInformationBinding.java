/*
 * Declares the typed view fields and the two layout variables, a view model and a Linkman record,
 * for the contact-information screen binding. The generated subclass supplies the variable setters
 * and the code that pushes values into views. Static inflate and bind helpers create or attach an
 * instance for R.layout.activity_linkmain_information, using either the default binding component
 * or one passed as a plain Object.
 */
package com.cyremex.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyremex.parent.R;
import com.cyremex.parent.data.response.childmanage.Linkman;
import com.cyremex.parent.ui.viewmodel.childmanage.LinkmanInformationViewModel;

public abstract class ActivityLinkmainInformationBinding extends ViewDataBinding {
  @NonNull
  public final Button btnInform;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivOpen;

  @NonNull
  public final TextView tvGx;

  @NonNull
  public final EditText tvRelation;

  @NonNull
  public final TextView tvToChild;

  /**
   * Returned by getViewModel; only the subclass setter writes it, and that setter also marks the
   * binding dirty.
   */
  @Bindable
  protected LinkmanInformationViewModel mViewModel;

  /**
   * Holds the contact whose mobile, user name and relation fill the three text fields; when it is
   * null, null text is bound to all three.
   */
  @Bindable
  protected Linkman mData;

  /**
   * Receives views already located by the subclass; _localFieldCount is the number of observable
   * slots the subclass may register.
   */
  protected ActivityLinkmainInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnInform, Button btnSave, CheckBox cbSelect, EditText etMobile,
      EditText etName, ImageView ivOpen, TextView tvGx, EditText tvRelation, TextView tvToChild) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnInform = btnInform;
    this.btnSave = btnSave;
    this.cbSelect = cbSelect;
    this.etMobile = etMobile;
    this.etName = etName;
    this.ivOpen = ivOpen;
    this.tvGx = tvGx;
    this.tvRelation = tvRelation;
    this.tvToChild = tvToChild;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind, so the button styles
   * follow its observable flags.
   */
  public abstract void setViewModel(@Nullable LinkmanInformationViewModel viewModel);

  @Nullable
  public LinkmanInformationViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * As with setViewModel, setting data schedules a rebind rather than updating the views at once.
   */
  public abstract void setData(@Nullable Linkman data);

  @Nullable
  public Linkman getData() {
    return mData;
  }

  @NonNull
  public static ActivityLinkmainInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default component, so binding adapters configured through
    // DataBindingUtil apply here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and it is used by the
   * DataBindingUtil class to avoid a hard reference to DataBindingComponent interface.
   */
  @NonNull
  @Deprecated
  public static ActivityLinkmainInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLinkmainInformationBinding>inflateInternal(inflater, R.layout.activity_linkmain_information, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLinkmainInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving layout params to whatever later adds
    // the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and it is used by the
   * DataBindingUtil class to avoid a hard reference to DataBindingComponent interface.
   */
  @NonNull
  @Deprecated
  public static ActivityLinkmainInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLinkmainInformationBinding>inflateInternal(inflater, R.layout.activity_linkmain_information, null, false, component);
  }

  @NonNull
  public static ActivityLinkmainInformationBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from this layout; the cast below assumes the view came
    // from it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and it is used by the
   * DataBindingUtil class to avoid a hard reference to DataBindingComponent interface.
   */
  @Deprecated
  public static ActivityLinkmainInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityLinkmainInformationBinding)bind(component, view, R.layout.activity_linkmain_information);
  }
}
