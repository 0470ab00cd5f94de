/*
 * Keeps the login views in step with a LoginViewModel and forwards four clicks to the click proxy.
 * Six observable fields of the model are registered under local ids 0–5, and a change to one sets
 * the matching bit of mDirtyFlags. Replacing the model sets bit 0x100, and a full invalidation
 * sets bit 0x200. executeBindings later takes and clears the bits, re-reads only the affected
 * fields and pushes them into the views. Text watchers carry edits back into the phone, codeNum
 * and codeStr fields.
 */
package com.cyremex.parent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.cyremex.parent.R;

public class ActivityLoginmobileBindingImpl extends ActivityLoginmobileBinding implements com.cyremex.parent.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only cbLogin is looked up by id, into slot 7. mapBindings fills slots 0–6 from the tags
        // on the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cbLogin, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shown or hidden by showPhoneError.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Shows codeStr, is enabled and styled by isRightPhone, and sends sendCode when clicked.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ActivityLoginmobileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover binding indices 0 to 7, from the root layout at 0 to cbLogin at 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityLoginmobileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 6 matches the six observable fields handled in onFieldChange. The views
        // come from these slots: etPhone 1, etCode 3, tvAgreement 5, buttonNext 6 and cbLogin 7.
        super(bindingComponent, root, 6
            , (android.widget.Button) bindings[6]
            , (android.widget.CheckBox) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags that mapBindings used to find each view, so the tags are free again.
        // setRootTag then records this binding on the root.
        this.buttonNext.setTag(null);
        this.etCode.setTag(null);
        this.etPhone.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvAgreement.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.cyremex.parent.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.cyremex.parent.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.cyremex.parent.generated.callback.OnClickListener(this, 4);
        mCallback3 = new com.cyremex.parent.generated.callback.OnClickListener(this, 3);
        // Requests the first full pass. That pass is the only one that attaches click listeners
        // and text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. 0x200 on its own is enough because every mask tested in
            // executeBindings includes it.
            mDirtyFlags = 0x200L;
        }
        // Schedules executeBindings rather than running it here, so several changes can share one
        // pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set counts as pending, including the all-ones value the field starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 3, 1 and 4 map to view, click and viewModel. Any other id returns false and stores
        // nothing.
        if (3 == variableId) {
            setView((android.view.View) variable);
        }
        else if (1 == variableId) {
            setClick((com.cyremex.parent.ui.activity.LoginActivity.LoginClickProxy) variable);
        }
        else if (4 == variableId) {
            setViewModel((com.cyremex.parent.ui.viewmodel.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the View without a dirty bit or a notification, because no binding step reads it.
     */
    public void setView(@Nullable android.view.View View) {
        this.mView = View;
    }
    public void setClick(@Nullable com.cyremex.parent.ui.activity.LoginActivity.LoginClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // No block in executeBindings tests 0x80, since the callbacks read mClick when a click
            // happens. The pass requested below therefore changes no view.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.cyremex.parent.ui.viewmodel.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x100 is part of every model mask, so the next pass re-reads all six fields and
            // moves each registration to the new model's field.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id selects the helper that sets dirty bit 1 << id. For example, id 3
        // (phone) sets 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowPhoneError((com.cyremex.library.common.core.databinding.BooleanObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelCodeNum((com.cyremex.library.common.core.databinding.StringObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelIsDoubleValue((com.cyremex.library.common.core.databinding.BooleanObservableField) object, fieldId);
            case 3 :
                return onChangeViewModelPhone((com.cyremex.library.common.core.databinding.StringObservableField) object, fieldId);
            case 4 :
                return onChangeViewModelCodeStr((com.cyremex.library.common.core.databinding.StringObservableField) object, fieldId);
            case 5 :
                return onChangeViewModelIsRightPhone((com.cyremex.library.common.core.databinding.BooleanObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowPhoneError(com.cyremex.library.common.core.databinding.BooleanObservableField ViewModelShowPhoneError, int fieldId) {
        // Only property id 0, which an observable field reports for a whole-value change, marks
        // the bit. Any other id returns false and requests no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCodeNum(com.cyremex.library.common.core.databinding.StringObservableField ViewModelCodeNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsDoubleValue(com.cyremex.library.common.core.databinding.BooleanObservableField ViewModelIsDoubleValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone(com.cyremex.library.common.core.databinding.StringObservableField ViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCodeStr(com.cyremex.library.common.core.databinding.StringObservableField ViewModelCodeStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRightPhone(com.cyremex.library.common.core.databinding.BooleanObservableField ViewModelIsRightPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits under the lock. A change that arrives during this pass
            // sets fresh bits and requests another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCodeNumGet = null;
        com.cyremex.library.common.core.databinding.BooleanObservableField viewModelShowPhoneError = null;
        java.lang.Boolean viewModelShowPhoneErrorGet = null;
        boolean safeUnboxViewModelShowPhoneError = false;
        android.graphics.drawable.Drawable viewModelIsDoubleValueButtonNextAndroidDrawableShape2bbRadius24ButtonNextAndroidDrawableShapeAffRadius24 = null;
        boolean safeUnboxViewModelIsDoubleValue = false;
        com.cyremex.library.common.core.databinding.BooleanObservableField viewModelIsDoubleValue = null;
        java.lang.Boolean viewModelIsDoubleValueGet = null;
        java.lang.String viewModelCodeStrGet = null;
        boolean safeUnboxViewModelIsRightPhone = false;
        com.cyremex.library.common.core.databinding.StringObservableField viewModelCodeNum = null;
        com.cyremex.parent.ui.activity.LoginActivity.LoginClickProxy click = mClick;
        com.cyremex.library.common.core.databinding.StringObservableField viewModelCodeStr = null;
        int viewModelIsDoubleValueButtonNextAndroidColorWhiteButtonNextAndroidColorDEFFEF = 0;
        com.cyremex.library.common.core.databinding.BooleanObservableField viewModelIsRightPhone = null;
        java.lang.Boolean viewModelIsRightPhoneGet = null;
        java.lang.String viewModelPhoneGet = null;
        int viewModelShowPhoneErrorViewVISIBLEViewINVISIBLE = 0;
        int viewModelIsRightPhoneMboundView4AndroidColorWhiteMboundView4AndroidColorDEFFEF = 0;
        com.cyremex.library.common.core.databinding.StringObservableField viewModelPhone = null;
        android.graphics.drawable.Drawable mboundView4AndroidDrawableMboundView4AndroidDrawableShape2bbRadius24MboundView4AndroidDrawableShapeAffRadius24 = null;
        com.cyremex.parent.ui.viewmodel.LoginViewModel viewModel = mViewModel;

        // 0x33f is the union of the six field bits (0x3f), 0x100 and 0x200. If none of them is
        // set, no model value needs reading.
        if ((dirtyFlags & 0x33fL) != 0) {


            // 0x301 is 0x200 | 0x100 | 0x1, so this block runs on a full pass, a new model or a
            // showPhoneError change. The masks below follow the same pattern with 0x2 codeNum, 0x4
            // isDoubleValue, 0x8 phone, 0x10 codeStr and 0x20 isRightPhone.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showPhoneError
                        viewModelShowPhoneError = viewModel.getShowPhoneError();
                    }
                    // Registers the field under local id 0 so its changes reach onFieldChange.
                    // With a null model the field is null and any earlier registration for that id
                    // is dropped.
                    updateRegistration(0, viewModelShowPhoneError);


                    // A null field leaves the Boolean null, and safeUnbox turns that into false.
                    // So with no model, the error text is invisible.
                    if (viewModelShowPhoneError != null) {
                        // read viewModel.showPhoneError.get()
                        viewModelShowPhoneErrorGet = viewModelShowPhoneError.get();
                    }


                    // read safeUnbox(viewModel.showPhoneError.get())
                    safeUnboxViewModelShowPhoneError = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowPhoneErrorGet);
                if((dirtyFlags & 0x301L) != 0) {
                    if(safeUnboxViewModelShowPhoneError) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read safeUnbox(viewModel.showPhoneError.get()) ? View.VISIBLE : View.INVISIBLE
                    viewModelShowPhoneErrorViewVISIBLEViewINVISIBLE = ((safeUnboxViewModelShowPhoneError) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }


            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.codeNum
                        viewModelCodeNum = viewModel.getCodeNum();
                    }
                    // Local id 1 ties codeNum changes to bit 0x2.
                    updateRegistration(1, viewModelCodeNum);


                    // With no model or field the text stays null, and null is what setText
                    // receives below.
                    if (viewModelCodeNum != null) {
                        // read viewModel.codeNum.get()
                        viewModelCodeNumGet = viewModelCodeNum.get();
                    }
            }


            // One isDoubleValue read drives three things on buttonNext: background, enabled state
            // and text colour.
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isDoubleValue
                        viewModelIsDoubleValue = viewModel.isDoubleValue();
                    }
                    updateRegistration(2, viewModelIsDoubleValue);


                    // Example: true selects shape_2bb_radius24, white text and an enabled button.
                    // False or null selects shape_aff_radius24, DEFFEF text and a disabled button.
                    if (viewModelIsDoubleValue != null) {
                        // read viewModel.isDoubleValue.get()
                        viewModelIsDoubleValueGet = viewModelIsDoubleValue.get();
                    }


                    // read safeUnbox(viewModel.isDoubleValue.get())
                    safeUnboxViewModelIsDoubleValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsDoubleValueGet);
                if((dirtyFlags & 0x304L) != 0) {
                    if(safeUnboxViewModelIsDoubleValue) {
                            dirtyFlags |= 0x800L | 0x20000L | 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400L | 0x10000L | 0x400000L;
                    }
                }


                    // read AppCompatResources.getDrawable(buttonNext.getContext(), safeUnbox(viewModel.isDoubleValue.get()) ? R.drawable.shape_2bb_radius24 : R.drawable.shape_aff_radius24)
                    viewModelIsDoubleValueButtonNextAndroidDrawableShape2bbRadius24ButtonNextAndroidDrawableShapeAffRadius24 = ((safeUnboxViewModelIsDoubleValue) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(buttonNext.getContext(), R.drawable.shape_2bb_radius24)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(buttonNext.getContext(), R.drawable.shape_aff_radius24)));
                    // read safeUnbox(viewModel.isDoubleValue.get()) ? @color/white : @color/DEFFEF
                    viewModelIsDoubleValueButtonNextAndroidColorWhiteButtonNextAndroidColorDEFFEF = ((safeUnboxViewModelIsDoubleValue) ? (getColorFromResource(buttonNext, R.color.white)) : (getColorFromResource(buttonNext, R.color.DEFFEF)));
            }


            // Local id 3 ties phone changes to bit 0x8.
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.getPhone();
                    }
                    updateRegistration(3, viewModelPhone);


                    if (viewModelPhone != null) {
                        // read viewModel.phone.get()
                        viewModelPhoneGet = viewModelPhone.get();
                    }
            }


            // Local id 4 ties codeStr changes to bit 0x10.
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.codeStr
                        viewModelCodeStr = viewModel.getCodeStr();
                    }
                    updateRegistration(4, viewModelCodeStr);


                    if (viewModelCodeStr != null) {
                        // read viewModel.codeStr.get()
                        viewModelCodeStrGet = viewModelCodeStr.get();
                    }
            }


            // Styles mboundView4 from isRightPhone, the same way isDoubleValue styles buttonNext.
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isRightPhone
                        viewModelIsRightPhone = viewModel.isRightPhone();
                    }
                    updateRegistration(5, viewModelIsRightPhone);


                    // Example: true gives white text on shape_2bb_radius24 and enables
                    // mboundView4. False or null gives DEFFEF text on shape_aff_radius24 and
                    // disables it, so sendCode cannot be clicked.
                    if (viewModelIsRightPhone != null) {
                        // read viewModel.isRightPhone.get()
                        viewModelIsRightPhoneGet = viewModelIsRightPhone.get();
                    }


                    // read safeUnbox(viewModel.isRightPhone.get())
                    safeUnboxViewModelIsRightPhone = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsRightPhoneGet);
                if((dirtyFlags & 0x320L) != 0) {
                    if(safeUnboxViewModelIsRightPhone) {
                            dirtyFlags |= 0x2000L | 0x8000L | 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L | 0x4000L | 0x100000L;
                    }
                }


                    // read safeUnbox(viewModel.isRightPhone.get()) ? @color/white : @color/DEFFEF
                    viewModelIsRightPhoneMboundView4AndroidColorWhiteMboundView4AndroidColorDEFFEF = ((safeUnboxViewModelIsRightPhone) ? (getColorFromResource(mboundView4, R.color.white)) : (getColorFromResource(mboundView4, R.color.DEFFEF)));
                    // read AppCompatResources.getDrawable(mboundView4.getContext(), safeUnbox(viewModel.isRightPhone.get()) ? R.drawable.shape_2bb_radius24 : R.drawable.shape_aff_radius24)
                    mboundView4AndroidDrawableMboundView4AndroidDrawableShape2bbRadius24MboundView4AndroidDrawableShapeAffRadius24 = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), ((safeUnboxViewModelIsRightPhone) ? (R.drawable.shape_2bb_radius24) : (R.drawable.shape_aff_radius24)));
            }
        }
        // View writes follow all reads, each under the mask of the read that produced its value. A
        // field that did not change leaves its view untouched.
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.buttonNext, viewModelIsDoubleValueButtonNextAndroidDrawableShape2bbRadius24ButtonNextAndroidDrawableShapeAffRadius24);
            this.buttonNext.setEnabled(safeUnboxViewModelIsDoubleValue);
            this.buttonNext.setTextColor(viewModelIsDoubleValueButtonNextAndroidColorWhiteButtonNextAndroidColorDEFFEF);
        }
        // Listeners and watchers are attached only on a full pass. Replacing the model with
        // setViewModel does not attach them again.
        if ((dirtyFlags & 0x200L) != 0) {

            this.buttonNext.setOnClickListener(mCallback4);
            // After each edit the watcher calls the inverse listener, which writes the text back
            // into the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
            this.mboundView0.setOnClickListener(mCallback1);
            this.mboundView4.setOnClickListener(mCallback2);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            this.tvAgreement.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // TextViewBindingAdapter.setText skips text equal to what the view already shows. A
            // value that came from this view's own watcher therefore does not start a loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, viewModelCodeNumGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, viewModelPhoneGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // INVISIBLE, not GONE, so the error line keeps its space and the layout does not shift
            // when it appears.
            this.mboundView2.setVisibility(viewModelShowPhoneErrorViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView4, mboundView4AndroidDrawableMboundView4AndroidDrawableShape2bbRadius24MboundView4AndroidDrawableShapeAffRadius24);
            // While disabled, mboundView4 does not dispatch clicks, so sendCode is reachable only
            // when isRightPhone is true.
            this.mboundView4.setEnabled(safeUnboxViewModelIsRightPhone);
            this.mboundView4.setTextColor(viewModelIsRightPhoneMboundView4AndroidColorWhiteMboundView4AndroidColorDEFFEF);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // Also fed back through mboundView4androidTextAttrChanged, so text changes on this
            // view land in codeStr.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelCodeStrGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Routes by the source id given to each callback when it was created.
        switch(sourceId) {
            case 4: {
                // localize variables for thread safety
                // click
                com.cyremex.parent.ui.activity.LoginActivity.LoginClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                // mClick is copied to a local first, so a concurrent setClick(null) cannot clear
                // it between the check and the call. With no proxy the click is ignored.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    // Source 4 is buttonNext.
                    click.login();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // click
                com.cyremex.parent.ui.activity.LoginActivity.LoginClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // Source 1 is the root layout.
                    click.parentClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // click
                com.cyremex.parent.ui.activity.LoginActivity.LoginClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // Source 3 is tvAgreement.
                    click.toAgreement();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click
                com.cyremex.parent.ui.activity.LoginActivity.LoginClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // Source 2 is mboundView4, which only receives clicks while enabled by
                    // isRightPhone.
                    click.sendCode();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener etCodeandroidTextAttrChanged = new InverseBindingListener() {
        // Copies etCode's current text into viewModel.codeNum. If the model or the field is null,
        // the edit is kept only in the view.
        @Override
        public void onChange() {
            // Inverse of viewModel.codeNum.get()
            //         is viewModel.codeNum.set((String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCode);
            // localize variables for thread safety
            // viewModel.codeNum
            com.cyremex.library.common.core.databinding.StringObservableField viewModelCodeNum = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.codeNum != null
            boolean viewModelCodeNumJavaLangObjectNull = false;
            // viewModel
            com.cyremex.parent.ui.viewmodel.LoginViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCodeNum = viewModel.getCodeNum();

                viewModelCodeNumJavaLangObjectNull = (viewModelCodeNum) != (null);
                if (viewModelCodeNumJavaLangObjectNull) {




                    // The set fires the field's change notification, which marks bit 0x2 and
                    // schedules a pass. In that pass setText finds the text already equal.
                    viewModelCodeNum.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    private InverseBindingListener etPhoneandroidTextAttrChanged = new InverseBindingListener() {
        // Copies etPhone's text into viewModel.phone. The resulting change marks bit 0x8.
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.get()
            //         is viewModel.phone.set((String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            // localize variables for thread safety
            // viewModel.phone
            com.cyremex.library.common.core.databinding.StringObservableField viewModelPhone = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;
            // viewModel
            com.cyremex.parent.ui.viewmodel.LoginViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhone = viewModel.getPhone();

                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {




                    viewModelPhone.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        // Copies mboundView4's text into viewModel.codeStr. The resulting change marks bit 0x10.
        @Override
        public void onChange() {
            // Inverse of viewModel.codeStr.get()
            //         is viewModel.codeStr.set((String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // viewModel
            com.cyremex.parent.ui.viewmodel.LoginViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.codeStr
            com.cyremex.library.common.core.databinding.StringObservableField viewModelCodeStr = null;
            // viewModel.codeStr != null
            boolean viewModelCodeStrJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCodeStr = viewModel.getCodeStr();

                viewModelCodeStrJavaLangObjectNull = (viewModelCodeStr) != (null);
                if (viewModelCodeStrJavaLangObjectNull) {




                    viewModelCodeStr.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showPhoneError
        flag 1 (0x2L): viewModel.codeNum
        flag 2 (0x4L): viewModel.isDoubleValue
        flag 3 (0x8L): viewModel.phone
        flag 4 (0x10L): viewModel.codeStr
        flag 5 (0x20L): viewModel.isRightPhone
        flag 7 (0x80L): click
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
