/*
 * Exposes typed references to the views of the activity_payment layout and one bindable
 * PaymentViewModel, for the code that shows and handles this screen. An instance comes from an
 * inflate overload, which builds the views from the layout, or from bind, which wraps views
 * already built from it. Overloads without a component argument use DataBindingUtil's default
 * component. The view fields are final and filled once by the constructor from the subclass's
 * mapped views, so callers read them directly. The model is set through setViewModel and read back
 * with getViewModel.
 */
package com.cyremex.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.cyremex.parent.R;
import com.cyremex.parent.ui.viewmodel.childmanage.PaymentViewModel;

public abstract class ActivityPaymentBinding extends ViewDataBinding {
  /**
   * Fields are listed in alphabetical order of name, and the constructor takes its view arguments
   * in that same order, so both lists must stay aligned.
   */
  public final Button btPay;

  public final RoundedImageView ivHeadportrait;

  public final ImageView ivZfb;

  public final LinearLayout llServe;

  /**
   * A RecyclerView, so its rows come from an adapter the screen code attaches; nothing in this
   * class fills it.
   */
  public final RecyclerView peymentRcy;

  public final TextView tvInsertTime;

  public final TextView tvName;

  public final ImageView tvWx;

  public final RelativeLayout wxSelect;

  public final ImageView wxSelectImg;

  public final RelativeLayout zfbSelect;

  public final ImageView zfbSelectImg;

  /**
   * Null until setViewModel is called; getViewModel returns it exactly as stored.
   */
  @Bindable
  protected PaymentViewModel mViewModel;

  /**
   * Each argument is assigned to the field of the same name. Passing two views of the same type in
   * swapped positions would compile but wire the wrong views.
   */
  protected ActivityPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btPay, RoundedImageView ivHeadportrait, ImageView ivZfb, LinearLayout llServe,
      RecyclerView peymentRcy, TextView tvInsertTime, TextView tvName, ImageView tvWx,
      RelativeLayout wxSelect, ImageView wxSelectImg, RelativeLayout zfbSelect,
      ImageView zfbSelectImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btPay = btPay;
    this.ivHeadportrait = ivHeadportrait;
    this.ivZfb = ivZfb;
    this.llServe = llServe;
    this.peymentRcy = peymentRcy;
    this.tvInsertTime = tvInsertTime;
    this.tvName = tvName;
    this.tvWx = tvWx;
    this.wxSelect = wxSelect;
    this.wxSelectImg = wxSelectImg;
    this.zfbSelect = zfbSelect;
    this.zfbSelectImg = zfbSelectImg;
  }

  public abstract void setViewModel(@Nullable PaymentViewModel viewModel);

  @Nullable
  public PaymentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the activity_payment layout id so the inflater builds exactly these views.
    // attachToRoot follows LayoutInflater, adding the result to root only when true.
    return ViewDataBinding.<ActivityPaymentBinding>inflateInternal(inflater, R.layout.activity_payment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view gets no layout parameters from a container until
    // the caller attaches it.
    return ViewDataBinding.<ActivityPaymentBinding>inflateInternal(inflater, R.layout.activity_payment, null, false, component);
  }

  public static ActivityPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view tree instead of inflating one; the cast narrows the base class result
    // to this binding type.
    return (ActivityPaymentBinding)bind(component, view, R.layout.activity_payment);
  }
}
