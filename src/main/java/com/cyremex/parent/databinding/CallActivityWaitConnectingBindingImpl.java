/*
 * Gives the incoming call layout its typed binding object. The public constructor has mapBindings
 * walk the inflated tree into a twelve-slot array, and the private one hands the view slots to the
 * superclass fields while keeping slot 0 for itself. The layout observes no fields, so
 * invalidateAll, hasPendingBindings and executeBindings only set, test and clear one dirty bit.
 */
package com.cyremex.parent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyremex.parent.R;

/**
 * Binds the incoming call layout. All eleven views are found by id (slots 1 to 11, slot 0 is
 * the root); with no variables, a rebind only clears the dirty flag.
 */
public class CallActivityWaitConnectingBindingImpl extends CallActivityWaitConnectingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each key is a view id and each value is its slot in the bindings array; mapBindings
        // fills a slot when it meets a view with that id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.chartParent, 1);
        sViewsWithIds.put(R.id.chartUserListView, 2);
        sViewsWithIds.put(R.id.sfLocalView, 3);
        sViewsWithIds.put(R.id.remoteUserInfoRl, 4);
        sViewsWithIds.put(R.id.waitIconCiv, 5);
        sViewsWithIds.put(R.id.waitNameTv, 6);
        sViewsWithIds.put(R.id.chronometer, 7);
        sViewsWithIds.put(R.id.refuseChatLl, 8);
        sViewsWithIds.put(R.id.refuseChatTv, 9);
        sViewsWithIds.put(R.id.acceptChatParentLl, 10);
        sViewsWithIds.put(R.id.acceptChatLl, 11);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public CallActivityWaitConnectingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private CallActivityWaitConnectingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes views in its own parameter order, not slot order: acceptChatLl
        // comes first from slot 11, then acceptChatParentLl from slot 10, then chartParent from
        // slot 1. The 0 is the count of observed fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.Chronometer) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[4]
            , (org.webrtc.sdk.SophonSurfaceView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's layout tag is cleared once the tree has been mapped, and setRootTag then
        // attaches this binding to the root so it can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any earlier bits are replaced by the single
                // bit that stands for a full rebind.
                mDirtyFlags = 0x1L;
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
        // Every id returns true, so no variable set on this binding is ever reported as refused.
        boolean variableSet = true;
            // No variables: nothing is stored, whatever the id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the same lock, so a request made while bindings run
        // sets the bit again and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
