/*
 * Shows one SimpleFlightViewModel as a single line of text. setVariable takes the model under the
 * paxTabTravelDocSimpleVM id, marks the binding dirty and schedules a pass, and the pass copies
 * the model's flight info into the text view. Any other id returns false and leaves the stored
 * model unchanged. The info is read once per pass and not observed, so a later change appears only
 * after another setVariable or invalidateAll.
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
 * The binding the app mapper builds for layout_passenger_tab_item_simple: the travel document of a passenger's tab on its
 * one flight (PassengerTabLayout's simple row, variable paxTabTravelDocSimpleVM), as nationality and document type.
 */
public class PaxTabTravelDocSimpleBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;
    /** The row's text (tag binding_1). */
    private final android.widget.TextView mText;
    @Nullable
    private com.jallenex.mobile.olci.viewmodel.SimpleFlightViewModel mViewModel;

    public PaxTabTravelDocSimpleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are two slots, the root and the text, both reached through binding tags because no
        // ids are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private PaxTabTravelDocSimpleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        mText = (android.widget.TextView) bindings[1];
        mText.setTag(null);
        setRootTag(root);
        // Queues the first pass, which leaves the text empty until a model is set.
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
        if (variableId != BR.paxTabTravelDocSimpleVM) {
            return false;
        }
        mViewModel = (com.jallenex.mobile.olci.viewmodel.SimpleFlightViewModel) variable;
        synchronized (this) {
            // Set under the lock that executeBindings uses to read and clear the flags.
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
        com.jallenex.mobile.olci.viewmodel.SimpleFlightViewModel viewModel = mViewModel;
        // The pass ignores which bit is set and always rewrites the text, and with no model the
        // text becomes empty.
        mText.setText(viewModel == null ? null : viewModel.mFlightInfo.getValue());
    }
}
