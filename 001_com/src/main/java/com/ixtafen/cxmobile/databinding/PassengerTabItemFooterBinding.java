/*
 * Turns an ActionFooterViewModel into one clickable text row. setVariable accepts only the
 * paxTabTravelDocFooterVM id, stores the model and schedules a pass. executeBindings writes the
 * model's label and a click listener that calls invokeCallback, and clears both when no model is
 * set. The label is read once per pass and the binding observes nothing, so a later change shows
 * only after setVariable or invalidateAll asks for another pass.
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
 * The binding the app mapper builds for layout_passenger_tab_item_footer: the travel-document action of a passenger's tab
 * (PassengerTabLayout's footer row, variable paxTabTravelDocFooterVM) shows its label and opens the passenger's travel
 * document through the view model's callback.
 */
public class PassengerTabItemFooterBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;
    /** The row's text (tag binding_1). */
    private final android.widget.TextView mText;
    @Nullable
    private com.jallenex.mobile.olci.viewmodel.ActionFooterViewModel mViewModel;

    public PassengerTabItemFooterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are two slots, the root and the text, and both are found by tag because no ids are
        // mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private PassengerTabItemFooterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        mText = (android.widget.TextView) bindings[1];
        mText.setTag(null);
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
        if (variableId != BR.paxTabTravelDocFooterVM) {
            return false;
        }
        // Null is stored and clears the row on the next pass, while a value of another type throws
        // ClassCastException here.
        mViewModel = (com.jallenex.mobile.olci.viewmodel.ActionFooterViewModel) variable;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
        return true;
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
        // Copied into a local so the lambda captures this pass's model, and the listener keeps
        // calling that model until a later pass replaces the listener.
        com.jallenex.mobile.olci.viewmodel.ActionFooterViewModel viewModel = mViewModel;
        mText.setText(viewModel == null ? null : viewModel.mActionLabel.getValue());
        mText.setOnClickListener(viewModel == null ? null : v -> viewModel.invokeCallback());
    }
}
