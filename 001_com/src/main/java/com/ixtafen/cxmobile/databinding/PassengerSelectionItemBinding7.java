/*
 * Binds the root of a passenger-selection title item and keeps the item's data model in the parent
 * class. setVariable routes the viewModel id to setViewModel, which stores the model, sets the
 * dirty bit, notifies property callbacks and schedules a pass. The pass writes no view and only
 * clears the flags.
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

import com.jallenex.mobile.dataModel.olci.checkInResponse.PassengerSelectionItemDataModel;

/**
 * The binding the app mapper builds for olci_passenger_selection_item_title, read through PassengerSelectionTitleItemBinding: its views by id, its variables kept for the screen.
 */
public class PassengerSelectionItemBinding7 extends PassengerSelectionTitleItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Every bit is set until the first pass, and 0x1 is the one bit that both invalidateAll and
     * setViewModel use.
     */
    private long mDirtyFlags = -1L;

    public PassengerSelectionItemBinding7(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private PassengerSelectionItemBinding7(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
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
            // Null passes the cast and clears the model, while a value of any other type throws
            // ClassCastException here.
            setViewModel((PassengerSelectionItemDataModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable PassengerSelectionItemDataModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Set under the lock because executeBindings clears the flags under the same lock.
            mDirtyFlags |= 0x1L;
        }
        // Informs the callbacks registered on this binding that viewModel changed, before the pass
        // is scheduled.
        notifyPropertyChanged(BR.viewModel);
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
    }
}
