/*
 * Binds an ObservableViewModel to a container layout made of a RelativeLayout root, a vertical
 * divider and a FrameLayout body, but writes nothing into those views. setViewModel only stores
 * the model, and executeBindings just clears the dirty flags. The class therefore hands the
 * divider and body container it locates to its superclass and keeps the usual pending-bind
 * bookkeeping.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ContainerLayoutBinding extends ActivityContentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Both child views are found by id, in slots 1 and 2 of the 3-entry array; slot 0 is the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixtafen.cxmobile.R.id.divider_vertical, 1);
        sViewsWithIds.put(com.ixtafen.cxmobile.R.id.body_container, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ContainerLayoutBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public void setViewModel(
            @Nullable com.jallenex.mobile.viewModel.ObservableViewModel ViewModel) {
        // Stores the model without setting flags, registering it or requesting a rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        // No view depends on any flag, so a pass only resets them; hasPendingBindings then reports
        // false until invalidateAll or a field change sets bits again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces the all-ones initial value before the rebind request.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelChange((com.jallenex.mobile.viewModel.ObservableViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only variable id 2 is accepted; any other id returns false.
            if (2 == variableId) {
                setViewModel((com.jallenex.mobile.viewModel.ObservableViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    private ContainerLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one observable slot, local id 0, which onFieldChange routes to
        // onViewModelChange.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onViewModelChange(com.jallenex.mobile.viewModel.ObservableViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0x1 and reports the change; any other id is ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
