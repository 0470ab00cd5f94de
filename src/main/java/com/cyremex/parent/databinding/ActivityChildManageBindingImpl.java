/*
 * Implements the child-manage binding: it locates the layout's views, keeps a word of dirty bits,
 * and on each rebind recomputes the save button's background from the view model's isSave field.
 * Setting the view model, or a change reported by isSave, sets a bit and requests a rebind.
 * executeBindings later takes and clears the bits under the lock, moves its listener to the
 * current isSave field and picks one of two drawables. Apart from btnSave, this class never writes
 * to the exposed views.
 */
package com.cyremex.parent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyremex.parent.R;

public class ActivityChildManageBindingImpl extends ActivityChildManageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. btnSave at slot 1 and the root at slot 0
        // are not listed, so mapBindings finds them without an id, and the constructor clears
        // their tags afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_avatar, 2);
        sViewsWithIds.put(R.id.Avatar, 3);
        sViewsWithIds.put(R.id.ll_avatar, 4);
        sViewsWithIds.put(R.id.child_nan_img, 5);
        sViewsWithIds.put(R.id.tv_nanhai, 6);
        sViewsWithIds.put(R.id.child_nv_img, 7);
        sViewsWithIds.put(R.id.tv_nvhai, 8);
        sViewsWithIds.put(R.id.tv_name, 9);
        sViewsWithIds.put(R.id.et_babyname, 10);
        sViewsWithIds.put(R.id.tv_gx, 11);
        sViewsWithIds.put(R.id.rl_xz, 12);
        sViewsWithIds.put(R.id.tv_relation, 13);
        sViewsWithIds.put(R.id.iv_open, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityChildManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 sizes the bindings array for slots 0 to 14, which reaches the highest slot in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityChildManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, slot 0, used for isSave. Each cast index must
        // match the slot of that view; for example, bindings[3] is the view listed under
        // R.id.Avatar.
        super(bindingComponent, root, 1
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (android.widget.Button) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.EditText) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[13]
            );
        this.btnSave.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones starting flags with the invalidate-all bit, so the first pass
        // fills every binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // 4 is the id of the viewModel variable
        if (4 == variableId) {
            setViewModel((com.cyremex.parent.ui.viewmodel.childmanage.ChildInformationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.cyremex.parent.ui.viewmodel.childmanage.ChildInformationViewModel ViewModel) {
        // The reference is stored before the bit is set, so the rebind that follows reads the new
        // view model. 0x2 alone satisfies the 0x7 mask, so isSave is re-read and re-registered.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot ever registered, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsSave((com.cyremex.library.common.core.databinding.BooleanObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsSave(com.cyremex.library.common.core.databinding.BooleanObservableField ViewModelIsSave, int fieldId) {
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
        // Taking and clearing the bits in one locked step means a change that arrives mid-pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsSaveGet = null;
        com.cyremex.parent.ui.viewmodel.childmanage.ChildInformationViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsSave = null;
        android.graphics.drawable.Drawable btnSaveAndroidDrawableShapeChildmanageFalseBtnSaveAndroidDrawableShape2bb462radius22 = null;
        com.cyremex.library.common.core.databinding.BooleanObservableField viewModelIsSave1 = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isSave
                    viewModelIsSave1 = viewModel.isSave();
                }
                // Re-registering slot 0 on each pass moves the listener to the current view
                // model's isSave field. With a null view model the slot is registered with null
                // and nothing is observed.
                updateRegistration(0, viewModelIsSave1);


                // A null field leaves the value null, which safeUnbox turns into false, so a
                // missing view model or isSave yields shape_childmanage_false. isSave holding true
                // yields the other drawable.
                if (viewModelIsSave1 != null) {
                    // read viewModel.isSave.get()
                    viewModelIsSaveGet = viewModelIsSave1.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSave.get())
                viewModelIsSave = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSaveGet);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelIsSave) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // saved state picks R.drawable.shape_2bb462_radius22, otherwise R.drawable.shape_childmanage_false
                btnSaveAndroidDrawableShapeChildmanageFalseBtnSaveAndroidDrawableShape2bb462radius22 = ((viewModelIsSave) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(btnSave.getContext(), R.drawable.shape_2bb462_radius22)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(btnSave.getContext(), R.drawable.shape_childmanage_false)));
        }
        // Uses the same mask as the computation, so the drawable is applied only on passes that
        // produced it.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnSave, btnSaveAndroidDrawableShapeChildmanageFalseBtnSaveAndroidDrawableShape2bb462radius22);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.isSave
        0x2L: viewModel
        0x4L: invalidate all
        0x8L / 0x10L: safeUnbox(viewModel.isSave.get()) false / true
    */
}
