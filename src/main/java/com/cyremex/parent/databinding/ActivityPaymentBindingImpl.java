/*
 * Maps the views of activity_payment into the fields of ActivityPaymentBinding and keeps the
 * dirty-flag bookkeeping the data binding base class expects. No view here depends on the view
 * model: setViewModel only stores the reference, and executeBindings only clears the mask.
 * Refreshes therefore leave every view as the layout created it.
 */
package com.cyremex.parent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyremex.parent.R;

public class ActivityPaymentBindingImpl extends ActivityPaymentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Each listed id is placed at a fixed slot of the array mapBindings returns; slot 0 is the
    // root. Slots 1 to 12 must match the casts in the private constructor; for example, R.id.btPay
    // at 12 becomes btPay.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_serve, 1);
    sViewsWithIds.put(R.id.peyment_rcy, 2);
    sViewsWithIds.put(R.id.iv_headportrait, 3);
    sViewsWithIds.put(R.id.tv_name, 4);
    sViewsWithIds.put(R.id.tv_insertTime, 5);
    sViewsWithIds.put(R.id.wx_select, 6);
    sViewsWithIds.put(R.id.tv_wx, 7);
    sViewsWithIds.put(R.id.wx_select_img, 8);
    sViewsWithIds.put(R.id.zfb_select, 9);
    sViewsWithIds.put(R.id.iv_zfb, 10);
    sViewsWithIds.put(R.id.zfb_select_img, 11);
    sViewsWithIds.put(R.id.btPay, 12);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityPaymentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 13 slots cover the root plus the twelve id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private ActivityPaymentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 0 observable slots, since no expression here watches an observable field.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[12]
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.LinearLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.RelativeLayout) bindings[9]
        , (android.widget.ImageView) bindings[11]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The root was located through its tag during mapping, so the tag is cleared once the
    // reference is held.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the full-invalidate bit, so hasPendingBindings reports true until the first refresh
    // clears it.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 4 is accepted; any other id returns false to the caller.
    if (4 == variableId) {
      setViewModel((com.cyremex.parent.ui.viewmodel.childmanage.PaymentViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.cyremex.parent.ui.viewmodel.childmanage.PaymentViewModel ViewModel) {
    // No dirty bit is set and no rebind is requested, so storing a model does not trigger a
    // refresh.
    this.mViewModel = ViewModel;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable field is ever registered, so no change reaches this method to be handled.
    return false;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
