/*
 * Holds typed references to the views of the activity_me_edit layout, plus two bindable values: a
 * MeEditViewModel and a MeInformation record, which the subclass writes into those views. An
 * instance comes from an inflate overload, which builds the views from the layout, or from bind,
 * which wraps views already built from it. Overloads without a component argument pass
 * DataBindingUtil's default component to the longer ones. After that, setViewModel and setData
 * supply the values, and the getters return whatever was last set, null until then.
 */
package com.cyremex.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.cyremex.parent.R;
import com.cyremex.parent.data.response.me.MeInformation;
import com.cyremex.parent.ui.viewmodel.MeEditViewModel;

public abstract class ActivityMeEditBinding extends ViewDataBinding {
  public final RoundedImageView Avatar;

  public final Button btnSave;

  public final ConstraintLayout clAvatar;

  public final EditText etName;

  public final EditText etPhone;

  public final LinearLayout llAvatar;

  public final TextView tvGx;

  public final TextView tvName;

  /**
   * Read back by getViewModel. The subclass assigns it in setViewModel and reads its isSelectSave
   * field to choose the save button's background.
   */
  @Bindable
  protected MeEditViewModel mViewModel;

  /**
   * Source of the name and phone text shown in etName and etPhone. A null record makes both bound
   * values null on the next refresh.
   */
  @Bindable
  protected MeInformation mData;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass may register for
   * change tracking.
   */
  protected ActivityMeEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView Avatar, Button btnSave, ConstraintLayout clAvatar, EditText etName,
      EditText etPhone, LinearLayout llAvatar, TextView tvGx, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Avatar = Avatar;
    this.btnSave = btnSave;
    this.clAvatar = clAvatar;
    this.etName = etName;
    this.etPhone = etPhone;
    this.llAvatar = llAvatar;
    this.tvGx = tvGx;
    this.tvName = tvName;
  }

  public abstract void setViewModel(@Nullable MeEditViewModel viewModel);

  @Nullable
  public MeEditViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setData(@Nullable MeInformation data);

  @Nullable
  public MeInformation getData() {
    return mData;
  }

  @NonNull
  public static ActivityMeEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: true adds the new views to root, while false uses root
    // only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMeEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMeEditBinding>inflateInternal(inflater, R.layout.activity_me_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMeEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMeEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root gets no layout parameters from a container
    // until the caller attaches it.
    return ViewDataBinding.<ActivityMeEditBinding>inflateInternal(inflater, R.layout.activity_me_edit, null, false, component);
  }

  public static ActivityMeEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMeEditBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps views already created from activity_me_edit instead of inflating new ones. The cast
    // narrows the base class result to this type.
    return (ActivityMeEditBinding)bind(component, view, R.layout.activity_me_edit);
  }
}
