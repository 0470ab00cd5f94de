/*
 * Implements the family-form binding: the save button's background tracks the view model's
 * btn_save field, and the mobile and name fields show the Family data. Each setter or field change
 * sets its own dirty bit and requests a rebind. executeBindings then takes and clears the bits
 * under the lock and runs only the blocks whose mask they hit. A new Family therefore rewrites the
 * text without touching the button, and a btn_save change does the reverse. btnInform is only
 * exposed and never written.
 */
package com.cyremex.parent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyremex.parent.R;

public class ActivityFamilyformationBindingImpl extends ActivityFamilyformationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only btnInform is found by id, at slot 4. The root, etMobile, etName and btnSave sit at
        // slots 0 to 3 without an id entry, and the constructor clears their tags once they are
        // found.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_inform, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityFamilyformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 sizes the bindings array for slots 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityFamilyformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one observed-field slot, slot 0, for btn_save.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            );
        this.btnSave.setTag(null);
        this.etMobile.setTag(null);
        this.etName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones starting flags with 0x8, which both masks in executeBindings
        // include, so the first pass fills the button and both fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 4 is the id of the viewModel variable, 2 the id of data
        if (4 == variableId) {
            setViewModel((com.cyremex.parent.ui.viewmodel.FamilyInformationViewModel) variable);
        }
        else if (2 == variableId) {
            setData((com.cyremex.parent.data.response.family.Family) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.cyremex.parent.ui.viewmodel.FamilyInformationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setData(@Nullable com.cyremex.parent.data.response.family.Family Data) {
        // Sets 0x4, which only the 0xc mask tests. After setData alone, 0x4 & 0xb is 0, so the
        // background is left alone, while 0x4 & 0xc is 4, so both texts are rewritten.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, btn_save, is registered, so anything else is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBtnSave((com.cyremex.library.common.core.databinding.BooleanObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBtnSave(com.cyremex.library.common.core.databinding.BooleanObservableField ViewModelBtnSave, int fieldId) {
        // 0 means any property of the field changed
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
        // Taking and clearing the bits in one locked step lets a change that arrives mid-pass set
        // fresh bits and trigger another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelBtnSaveGet = null;
        com.cyremex.parent.ui.viewmodel.FamilyInformationViewModel viewModel = mViewModel;
        com.cyremex.parent.data.response.family.Family data = mData;
        java.lang.Boolean viewModelBtnSave = null;
        java.lang.String dataUserName = null;
        java.lang.String dataMobile = null;
        android.graphics.drawable.Drawable btnSaveAndroidDrawableShapeD5d5d5radius22BtnSaveAndroidDrawableShape2bb462radius22 = null;
        com.cyremex.library.common.core.databinding.BooleanObservableField viewModelBtnSave1 = null;

        // 0xb covers btn_save, viewModel and invalidate-all. For example, a btn_save change sets
        // 0x1; 0x1 & 0xb is 1, so the value is re-read.
        if ((dirtyFlags & 0xbL) != 0) {



                if (viewModel != null) {
                    // read viewModel.btn_save
                    viewModelBtnSave1 = viewModel.getBtn_save();
                }
                // Moves the listener to the current view model's btn_save field on every such
                // pass. A null view model leaves slot 0 with nothing observed.
                updateRegistration(0, viewModelBtnSave1);


                // A null field keeps the value null, which safeUnbox turns into false, so the
                // shape_d5d5d5_radius22 drawable is chosen.
                if (viewModelBtnSave1 != null) {
                    // read viewModel.btn_save.get()
                    viewModelBtnSaveGet = viewModelBtnSave1.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.btn_save.get())
                viewModelBtnSave = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBtnSaveGet);
            if((dirtyFlags & 0xbL) != 0) {
                if(viewModelBtnSave) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // enabled state picks R.drawable.shape_2bb462_radius22, otherwise R.drawable.shape_d5d5d5_radius22
                btnSaveAndroidDrawableShapeD5d5d5radius22BtnSaveAndroidDrawableShape2bb462radius22 = ((viewModelBtnSave) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(btnSave.getContext(), R.drawable.shape_2bb462_radius22)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(btnSave.getContext(), R.drawable.shape_d5d5d5_radius22)));
        }
        // 0xc covers data and invalidate-all, so only a new Family or a full invalidation re-reads
        // the text.
        if ((dirtyFlags & 0xcL) != 0) {



                // With null data, both strings stay null and are still written to the fields
                // below.
                if (data != null) {
                    // read data.mobile
                    dataMobile = data.getMobile();
                    // read data.userName
                    dataUserName = data.getUserName();
                }
        }
        // Uses the same mask as the computation, so the drawable is applied only on passes that
        // produced it.
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnSave, btnSaveAndroidDrawableShapeD5d5d5radius22BtnSaveAndroidDrawableShape2bb462radius22);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Text flows one way: nothing here copies what the user types back into data.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMobile, dataMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, dataUserName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.btn_save
        0x2L: viewModel
        0x4L: data
        0x8L: invalidate all
        0x10L / 0x20L: safeUnbox(viewModel.btn_save.get()) false / true
    */
}
