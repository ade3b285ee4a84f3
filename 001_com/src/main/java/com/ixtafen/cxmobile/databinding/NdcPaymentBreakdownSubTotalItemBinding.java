/*
 * Resolves the sub-total row's root and its single amount view, then stores the
 * NdcPaymentBreakdownFareItemViewModel it is given. setViewModel here only assigns the field: no
 * dirty bit is set and no rebind is requested. executeBindings writes no view and only clears the
 * flag set by invalidateAll.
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
import com.jallenex.mobile.module.ndcBooking.viewModel.paymentBreakdownItem.NdcPaymentBreakdownFareItemViewModel;
import com.jallenex.mobile.uicomponent.CustomTextView;

/**
 * The binding the app mapper builds for layout_ndc_payment_breakdown_sub_total_item: its root view and the sub-total amount.
 */
public class NdcPaymentBreakdownSubTotalItemBinding extends NdcPaymentBreakdownSubTotalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // tvSubTotalAmount takes slot 1, after the root in slot 0, so two slots are mapped.
        sViewsWithIds.put(R.id.tvSubTotalAmount, 1);
    }

    private long mDirtyFlags = -1L;

    public NdcPaymentBreakdownSubTotalItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The two-slot array holds the root at index 0 and the amount view at index 1; the private
        // constructor below reads both.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private NdcPaymentBreakdownSubTotalItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CustomTextView) bindings[1]);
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
    public void setViewModel(@Nullable NdcPaymentBreakdownFareItemViewModel viewModel) {
        // Only the field changes. hasPendingBindings keeps whatever it reported before, so a
        // caller checking pending bindings after this call sees no change.
        this.mViewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // BR.viewModel is the only id taken; any other id returns false, and a value of another
        // type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((NdcPaymentBreakdownFareItemViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flag that invalidateAll set; there is no expression to evaluate.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
