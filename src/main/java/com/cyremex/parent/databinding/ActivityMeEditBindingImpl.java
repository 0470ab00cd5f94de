/*
 * Fills the views of activity_me_edit from a MeEditViewModel and a MeInformation record, tracking
 * changes in a bit mask so each refresh touches only the affected views. Setting either value, or
 * a change in the model's isSelectSave observable, ORs a bit into mDirtyFlags. executeBindings
 * later takes and clears the mask under the instance lock. Depending on which bits were set, it
 * updates the save button's background, the name and phone fields, or both. After construction,
 * the mask is read and written only inside synchronized blocks, so a setter on one thread and a
 * refresh on another see a consistent value.
 */
package com.cyremex.parent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyremex.parent.R;

public class ActivityMeEditBindingImpl extends ActivityMeEditBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Views without binding expressions are located by id and placed at fixed slots 4 to 8 of the
    // array that mapBindings fills. Slots 0 to 3 hold the root and the three views that carry
    // expressions.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_avatar, 4);
    sViewsWithIds.put(R.id.Avatar, 5);
    sViewsWithIds.put(R.id.ll_avatar, 6);
    sViewsWithIds.put(R.id.tv_name, 7);
    sViewsWithIds.put(R.id.tv_gx, 8);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityMeEditBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 9 is the array size: slot 0 for the root, 1 to 3 for etPhone, etName and btnSave, and 4 to 8
    // for the id-mapped views above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ActivityMeEditBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 reserves one observable slot, used for the isSelectSave field registered in
    // executeBindings. Each cast must name the slot its view was mapped to; for example,
    // bindings[3] is the Button passed as btnSave.
    super(bindingComponent, root, 1
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[5]
        , (android.widget.Button) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (android.widget.EditText) bindings[2]
        , (android.widget.EditText) bindings[1]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[7]
        );
    // These three views, like the root, were located through their tags during mapping, so the
    // tags are cleared once the references are held.
    this.btnSave.setTag(null);
    this.etName.setTag(null);
    this.etPhone.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Links the root view to this binding so a later lookup on the same view finds this instance.
    setRootTag(root);
    // Marks every expression dirty, so the first refresh fills all views even before any value is
    // set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // 0x8 is the one bit that both refresh masks (0xb and 0xc) include, so it alone forces
            // the button background and both text fields to update.
            mDirtyFlags = 0x8L;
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
    // Variable ids 4 and 2 route to the two setters. Any other id returns false, telling the
    // caller this layout has no such variable.
    if (4 == variableId) {
      setViewModel((com.cyremex.parent.ui.viewmodel.MeEditViewModel) variable);
    }
    else if (2 == variableId) {
      setData((com.cyremex.parent.data.response.me.MeInformation) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.cyremex.parent.ui.viewmodel.MeEditViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 falls only in the 0xb mask, so a new model refreshes the button background but
      // leaves the text fields alone.
      mDirtyFlags |= 0x2L;
    }
    // Tells property-change listeners registered on this binding that the variable with id 4
    // changed.
    notifyPropertyChanged(4);
    super.requestRebind();
  }
  @Override
  public void setData(@Nullable com.cyremex.parent.data.response.me.MeInformation Data) {
    this.mData = Data;
    synchronized(this) {
      // Bit 0x4 falls only in the 0xc mask. For example, setData alone gives a mask of 0x4; 0x4 &
      // 0xb is 0 while 0x4 & 0xc is 0x4, so only etName and etPhone are rewritten.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the isSelectSave observable registered in executeBindings. Returning true
    // tells the base class a rebind is needed.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIsSelectSave((com.cyremex.library.common.core.databinding.BooleanObservableField) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelIsSelectSave(com.cyremex.library.common.core.databinding.BooleanObservableField ViewModelIsSelectSave, int fieldId) {
    // Only a change reported with field id 0 marks the background dirty; any other id is ignored
    // and returns false.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing the mask in one locked step means a setter that runs during this
      // refresh sets fresh bits that survive for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String dataMobile = null;
    android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxViewModelIsSelectSaveBtnSaveAndroidDrawableBtnSaveContextAndroidxAppcompatContentResAppCompatResourcesGetDrawableBtnSaveContextR_drawableShape_2bb462_radius22BtnSaveContextAndroidxAppcompatContentResAppCompatResourcesGetDrawableBtnSaveContextR_drawableShape_childmanage_false = null;
    java.lang.String dataUserName = null;
    com.cyremex.parent.ui.viewmodel.MeEditViewModel viewModel = mViewModel;
    com.cyremex.library.common.core.databinding.BooleanObservableField viewModelIsSelectSave = null;
    java.lang.Boolean viewModelIsSelectSaveGet = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsSelectSave = false;
    com.cyremex.parent.data.response.me.MeInformation data = mData;

    // 0xb combines the isSelectSave field, view model and full-invalidate bits, any of which can
    // change the button background.
    if ((dirtyFlags & 0xbL) != 0) {



        if (viewModel != null) {
          // read viewModel.isSelectSave
          viewModelIsSelectSave = viewModel.isSelectSave();
        }
        // Called even when the field is null, so a replaced or cleared model stops the old field
        // from triggering refreshes through slot 0.
        updateRegistration(0, viewModelIsSelectSave);


        if (viewModelIsSelectSave != null) {
          // read viewModel.isSelectSave.get()
          viewModelIsSelectSaveGet = viewModelIsSelectSave.get();
        }
        // safeUnbox turns a null Boolean into false. With no model, no field or no value, the
        // button gets shape_childmanage_false; true selects shape_2bb462_radius22.
        androidxDatabindingViewDataBindingSafeUnboxViewModelIsSelectSave = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSelectSaveGet);
        if((dirtyFlags & 0xbL) != 0) {
          if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsSelectSave) {
                  dirtyFlags |= 0x20L;
          }
          else {
                  dirtyFlags |= 0x10L;
          }
        }


        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSelectSave.get())
        androidxDatabindingViewDataBindingSafeUnboxViewModelIsSelectSave = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSelectSaveGet);
        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSelectSave.get()) ? @drawable/shape_2bb462_radius22 : @drawable/shape_childmanage_false
        androidxDatabindingViewDataBindingSafeUnboxViewModelIsSelectSaveBtnSaveAndroidDrawableBtnSaveContextAndroidxAppcompatContentResAppCompatResourcesGetDrawableBtnSaveContextR_drawableShape_2bb462_radius22BtnSaveContextAndroidxAppcompatContentResAppCompatResourcesGetDrawableBtnSaveContextR_drawableShape_childmanage_false = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsSelectSave) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(btnSave.getContext(), R.drawable.shape_2bb462_radius22)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(btnSave.getContext(), R.drawable.shape_childmanage_false)));
      }
    // 0xc combines the data and full-invalidate bits, the only ones that can change the name and
    // phone text.
    if ((dirtyFlags & 0xcL) != 0) {



        // A null record leaves both strings null, and those nulls are what the fields below
        // receive.
        if (data != null) {
          // read data.mobile
          dataMobile = data.getMobile();
          // read data.userName
          dataUserName = data.getUserName();
        }
      }
    if ((dirtyFlags & 0xbL) != 0) {

      // Runs under the same mask as the computation above, so the drawable is never applied before
      // it has been chosen.
      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnSave, androidxDatabindingViewDataBindingSafeUnboxViewModelIsSelectSaveBtnSaveAndroidDrawableBtnSaveContextAndroidxAppcompatContentResAppCompatResourcesGetDrawableBtnSaveContextR_drawableShape_2bb462_radius22BtnSaveContextAndroidxAppcompatContentResAppCompatResourcesGetDrawableBtnSaveContextR_drawableShape_childmanage_false);
    }
    if ((dirtyFlags & 0xcL) != 0) {

      // userName goes to etName and mobile to etPhone; both fields depend on the same 0xc bits and
      // are set together.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, dataUserName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, dataMobile);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): viewModel.isSelectSave
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): data
        flag 3 (0x8L): null
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSelectSave.get()) ? @drawable/shape_2bb462_radius22 : @drawable/shape_childmanage_false
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSelectSave.get()) ? @drawable/shape_2bb462_radius22 : @drawable/shape_childmanage_false
    flag mapping end*/
}
