/*
 * Shows a cancel check-in confirmation item's passenger name in the second mapped view.
 * setViewModel stores the CancelCheckInConfirmationItemDataModel, sets the dirty bit and requests
 * a rebind. executeBindings clears the flags and writes getPassengerName into the text view, or
 * null when there is no model.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtafen.cxmobile.BR;
import com.ixtafen.cxmobile.R;

/**
 * The binding the app mapper builds for olci_cancel_confirmation_item_passenger: the passenger's name.
 */
public class OlciCancelConfirmationItemPassengerBinding extends CancelCheckInPassengerItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;
    /**
     * Bound view at slot 1 of the mapped array; executeBindings writes the passenger name into it.
     */
    private final com.jallenex.mobile.ui.CustomTextView mboundView1;

    public OlciCancelConfirmationItemPassengerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots, the root at 0 and the name view at 1; both are found without an id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private OlciCancelConfirmationItemPassengerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (com.jallenex.mobile.ui.CustomTextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            // The variable is registered under BR.viewModel but is typed as a data model class; a
            // value of any other class fails this cast.
            setViewModel((com.jallenex.mobile.dataModel.olci.checkInResponse.CancelCheckInConfirmationItemDataModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.jallenex.mobile.dataModel.olci.checkInResponse.CancelCheckInConfirmationItemDataModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Only the rebind is requested; no property change is notified.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The text is written on every run, whatever the flags held; a null model passes null as
        // the text.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView1, mViewModel != null ? mViewModel.getPassengerName() : null);
    }
}
