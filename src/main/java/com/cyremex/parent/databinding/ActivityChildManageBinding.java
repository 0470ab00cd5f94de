/*
 * Declares the typed view handle for the activity_child_manage layout: one final field per view
 * that has an id, plus a bindable ChildInformationViewModel. The static inflate and bind factories
 * funnel into ViewDataBinding, which builds the layout's concrete binding and passes the located
 * views up through the protected constructor. Callers hand over the view model with setViewModel,
 * which the subclass implements so that the change also schedules a rebind. getViewModel returns
 * whatever reference was stored last, possibly null.
 */
package com.cyremex.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.cyremex.parent.R;
import com.cyremex.parent.ui.viewmodel.childmanage.ChildInformationViewModel;

public abstract class ActivityChildManageBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView Avatar;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final ImageView childNanImg;

  @NonNull
  public final ImageView childNvImg;

  @NonNull
  public final ConstraintLayout clAvatar;

  @NonNull
  public final EditText etBabyname;

  @NonNull
  public final ImageView ivOpen;

  @NonNull
  public final LinearLayout llAvatar;

  @NonNull
  public final RelativeLayout rlXz;

  @NonNull
  public final TextView tvGx;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNanhai;

  @NonNull
  public final TextView tvNvhai;

  @NonNull
  public final EditText tvRelation;

  /**
   * Read by the subclass on every rebind to pick the save button's background. It is written only
   * through setViewModel, so the change also marks the binding dirty. Null is allowed and reads as
   * not saved.
   */
  @Bindable
  protected ChildInformationViewModel mViewModel;

  /**
   * Stores each view exactly as passed. The subclass casts them from the array filled by
   * mapBindings, and _localFieldCount sizes the slots for observed fields, one here for the isSave
   * field.
   */
  protected ActivityChildManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView Avatar, Button btnSave, ImageView childNanImg, ImageView childNvImg,
      ConstraintLayout clAvatar, EditText etBabyname, ImageView ivOpen, LinearLayout llAvatar,
      RelativeLayout rlXz, TextView tvGx, TextView tvName, TextView tvNanhai, TextView tvNvhai,
      EditText tvRelation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Avatar = Avatar;
    this.btnSave = btnSave;
    this.childNanImg = childNanImg;
    this.childNvImg = childNvImg;
    this.clAvatar = clAvatar;
    this.etBabyname = etBabyname;
    this.ivOpen = ivOpen;
    this.llAvatar = llAvatar;
    this.rlXz = rlXz;
    this.tvGx = tvGx;
    this.tvName = tvName;
    this.tvNanhai = tvNanhai;
    this.tvNvhai = tvNvhai;
    this.tvRelation = tvRelation;
  }

  public abstract void setViewModel(@Nullable ChildInformationViewModel viewModel);

  @Nullable
  public ChildInformationViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates under root with the default binding component. When attachToRoot is false, the parent
   * only supplies layout params and the caller must add getRoot() itself.
   */
  @NonNull
  public static ActivityChildManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChildManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChildManageBinding>inflateInternal(inflater, R.layout.activity_child_manage, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root stays detached until the caller places
   * it, for example with setContentView.
   */
  @NonNull
  public static ActivityChildManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChildManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChildManageBinding>inflateInternal(inflater, R.layout.activity_child_manage, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout instead of inflating a new one. The cast relies on
   * that view having come from R.layout.activity_child_manage.
   */
  public static ActivityChildManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChildManageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChildManageBinding)bind(component, view, R.layout.activity_child_manage);
  }
}
