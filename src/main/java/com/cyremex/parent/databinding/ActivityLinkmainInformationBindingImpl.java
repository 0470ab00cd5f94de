/*
 * Drives the contact-information screen: it fills the name, mobile and relation fields from a
 * Linkman and styles the inform and save buttons from two boolean observables on the view model.
 * Setters and observable callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes a snapshot of those bits and recomputes only the parts whose inputs
 * changed. Bit 0x1 is iseditstatus, 0x2 is btn_save, 0x4 is data, 0x8 is the view model and 0x10
 * is a full invalidation; they are tested together through masks such as 0x14 or 0x19.
 */
package com.cyremex.parent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyremex.parent.R;

public class ActivityLinkmainInformationBindingImpl extends ActivityLinkmainInformationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only views that have ids but no expressions are listed here; mapBindings finds the bound
        // views in slots 1 to 5 by their tags. Slot 0 is the root, so the array needs 10 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_gx, 6);
        sViewsWithIds.put(R.id.iv_open, 7);
        sViewsWithIds.put(R.id.tv_toChild, 8);
        sViewsWithIds.put(R.id.cb_select, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The constructor's invalidateAll overwrites this with 0x10.
     */
    private long mDirtyFlags = -1L;

    public ActivityLinkmainInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityLinkmainInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots: slot 0 watches iseditstatus and slot 1 watches btn_save, as
        // registered in executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tags that mapBindings used to find these bound views.
        this.btnInform.setTag(null);
        this.btnSave.setTag(null);
        this.etMobile.setTag(null);
        this.etName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvRelation.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every section mask, so the first executeBindings recomputes the text
                // fields and both button styles.
                mDirtyFlags = 0x10L;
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
        // Variable ids 2 and 4 match the ids passed to notifyPropertyChanged in setData and
        // setViewModel; any other id returns false.
        if (2 == variableId) {
            setData((com.cyremex.parent.data.response.childmanage.Linkman) variable);
        }
        else if (4 == variableId) {
            setViewModel((com.cyremex.parent.ui.viewmodel.childmanage.LinkmanInformationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.cyremex.parent.data.response.childmanage.Linkman Data) {
        // The field is written before its bit is set, so any pass that sees bit 0x4 also sees the
        // new value.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells property-change listeners on this binding that variable 2 changed; the view
        // updates wait for the rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.cyremex.parent.ui.viewmodel.childmanage.LinkmanInformationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in the masks of both button sections but not in the 0x14 text mask, so
            // replacing the model restyles the buttons and leaves the text fields alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called by the base class when a registered observable fires; the slot number picks which
        // flag to raise, and returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIseditstatus((com.cyremex.library.common.core.databinding.BooleanObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelBtnSave((com.cyremex.library.common.core.databinding.BooleanObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIseditstatus(com.cyremex.library.common.core.databinding.BooleanObservableField ViewModelIseditstatus, int fieldId) {
        // 0 means the whole field changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 falls in mask 0x19, so only the inform button is recomputed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBtnSave(com.cyremex.library.common.core.databinding.BooleanObservableField ViewModelBtnSave, int fieldId) {
        // Only a whole-value change counts; other field ids are ignored and trigger no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 lies in mask 0x1a, so only the save button background is redone.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so changes that arrive while views are being
        // updated set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataMobile = null;
        java.lang.String dataUserName = null;
        com.cyremex.library.common.core.databinding.BooleanObservableField viewModelIseditstatus = null;
        com.cyremex.library.common.core.databinding.BooleanObservableField viewModelBtnSave = null;
        com.cyremex.parent.data.response.childmanage.Linkman data = mData;
        com.cyremex.parent.ui.viewmodel.childmanage.LinkmanInformationViewModel viewModel = mViewModel;
        java.lang.String dataRelation = null;
        int viewModelIseditstatusViewBtnInformJavaLangStringC2BB462ViewBtnInformJavaLangStringD5D5D5 = 0;
        boolean viewModelIseditstatusGet = false;
        boolean viewModelBtnSaveGet = false;
        android.graphics.drawable.Drawable viewModelIseditstatusViewBtnInformAndroidDrawableShape2bb462Stroke2ViewBtnInformAndroidDrawableShapeD5d5d5Radius22Stroke2 = null;
        android.graphics.drawable.Drawable viewModelBtnSaveViewBtnSaveAndroidDrawableShape2bb462Radius22ViewBtnSaveAndroidDrawableShapeD5d5d5Radius22 = null;

        // Mask 0x14 means new data or a full invalidation; with null data the three strings stay
        // null.
        if ((dirtyFlags & 0x14L) != 0) {



                if (data != null) {
                    // read data.mobile
                    dataMobile = data.getMobile();
                    // read data.userName
                    dataUserName = data.getUserName();
                    // read data.relation
                    dataRelation = data.getRelation();
                }
        }
        // Mask 0x1b covers both observables, the view model and full invalidation, and gates both
        // button sections below.
        if ((dirtyFlags & 0x1bL) != 0) {



                if ((dirtyFlags & 0x19L) != 0) {
                        if (viewModel != null) {
                            // read ViewModel.iseditstatus
                            viewModelIseditstatus = viewModel.getIseditstatus();
                        }
                        // Registering on every pass moves the slot 0 listener to the current
                        // model's field; with a null model it passes null, so nothing is observed
                        // in that slot.
                        updateRegistration(0, viewModelIseditstatus);


                        // With no field, or a null value through safeUnbox, the flag counts as
                        // false.
                        if (viewModelIseditstatus != null) {
                            // read ViewModel.iseditstatus.get()
                            viewModelIseditstatusGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIseditstatus.get());
                        }
                    if((dirtyFlags & 0x19L) != 0) {
                        if(viewModelIseditstatusGet) {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                        }
                    }


                        // read viewModelIseditstatus ? @color/c2BB462 : @color/D5D5D5
                        viewModelIseditstatusViewBtnInformJavaLangStringC2BB462ViewBtnInformJavaLangStringD5D5D5 = ((viewModelIseditstatusGet) ? (getColorFromResource(btnInform, R.color.c2BB462)) : (getColorFromResource(btnInform, R.color.D5D5D5)));
                        // read viewModelIseditstatus ? @drawable/shape_2bb462_stroke2 : @drawable/shape_d5d5d5_radius22_stroke2
                        viewModelIseditstatusViewBtnInformAndroidDrawableShape2bb462Stroke2ViewBtnInformAndroidDrawableShapeD5d5d5Radius22Stroke2 = ((viewModelIseditstatusGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(btnInform.getContext(), R.drawable.shape_2bb462_stroke2)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(btnInform.getContext(), R.drawable.shape_d5d5d5_radius22_stroke2)));
                }
                // Example: with only bit 0x2 set, 0x2 & 0x19 is 0, so the inform section is
                // skipped, while 0x2 & 0x1a is non-zero, so btn_save is read again here.
                if ((dirtyFlags & 0x1aL) != 0) {
                        if (viewModel != null) {
                            // read ViewModel.btn_save
                            viewModelBtnSave = viewModel.getBtn_save();
                        }
                        // Same re-registration for slot 1 and the save flag.
                        updateRegistration(1, viewModelBtnSave);


                        if (viewModelBtnSave != null) {
                            // read ViewModel.btn_save.get()
                            viewModelBtnSaveGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBtnSave.get());
                        }
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(viewModelBtnSaveGet) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                        // read viewModelBtnSave ? @drawable/shape_2bb462_radius22 : @drawable/shape_d5d5d5_radius22
                        viewModelBtnSaveViewBtnSaveAndroidDrawableShape2bb462Radius22ViewBtnSaveAndroidDrawableShapeD5d5d5Radius22 = ((viewModelBtnSaveGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(btnSave.getContext(), R.drawable.shape_2bb462_radius22)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(btnSave.getContext(), R.drawable.shape_d5d5d5_radius22)));
                }
        }
        // Applies the background and text color computed above; with a null view model they become
        // the D5D5D5 color and the d5d5d5 stroke shape.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnInform, viewModelIseditstatusViewBtnInformAndroidDrawableShape2bb462Stroke2ViewBtnInformAndroidDrawableShapeD5d5d5Radius22Stroke2);
            this.btnInform.setTextColor(viewModelIseditstatusViewBtnInformJavaLangStringC2BB462ViewBtnInformJavaLangStringD5D5D5);
        }
        // Only the save button's background depends on btn_save; no text color is set for it here.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnSave, viewModelBtnSaveViewBtnSaveAndroidDrawableShape2bb462Radius22ViewBtnSaveAndroidDrawableShapeD5d5d5Radius22);
        }
        // Example: a setData call alone leaves 0x4, and 0x4 & 0x14 is non-zero, so the three texts
        // are bound again while both buttons keep their styles.
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMobile, dataMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, dataUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRelation, dataRelation);
        }
    }
}
