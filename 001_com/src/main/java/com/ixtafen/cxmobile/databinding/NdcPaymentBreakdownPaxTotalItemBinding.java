/*
 * Maps the per-passenger total row's five views by id and keeps the
 * NdcPaymentBreakdownFareItemViewModel handed to it, without writing to any view. setVariable
 * forwards BR.viewModel to setViewModel. setViewModel stores the model, sets the one dirty bit,
 * notifies the property and requests a rebind. executeBindings then clears the bit, so the model
 * stays readable through the field while the views are left as inflated.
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

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import com.jallenex.mobile.module.ndcBooking.viewModel.paymentBreakdownItem.NdcPaymentBreakdownFareItemViewModel;
import com.jallenex.mobile.uicomponent.CustomTextView;

/**
 * The binding the app mapper builds for layout_ndc_payment_breakdown_pax_total_item, read through NdcPaymentBreakdownPaxTotalBinding: its views by id, its variables kept for the screen.
 */
public class NdcPaymentBreakdownPaxTotalItemBinding extends NdcPaymentBreakdownPaxTotalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Ids are listed in the order of their slots, 1 to 5. Slot 0 holds the root, which is why
        // mapBindings is sized 6 below.
        sViewsWithIds.put(R.id.llPaxTotalAmount, 1);
        sViewsWithIds.put(R.id.rlNdcPaymentBreakdownPaxTotal, 2);
        sViewsWithIds.put(R.id.tvPaxTotalAmount, 3);
        sViewsWithIds.put(R.id.tvPaxTotalTitle, 4);
        sViewsWithIds.put(R.id.tvPerPaxAmount, 5);
    }

    private long mDirtyFlags = -1L;

    public NdcPaymentBreakdownPaxTotalItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private NdcPaymentBreakdownPaxTotalItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot numbers above: slot 1 is the LinearLayout, slot 2 the
        // RelativeLayout, and slots 3 to 5 the text views. A view of another class at one of these
        // ids would fail here with ClassCastException.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]
                , (RelativeLayout) bindings[2]
                , (CustomTextView) bindings[3]
                , (CustomTextView) bindings[4]
                , (CustomTextView) bindings[5]);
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
        // Only BR.viewModel is taken; every other id returns false without touching the flags.
        if (BR.viewModel == variableId) {
            setViewModel((NdcPaymentBreakdownFareItemViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable NdcPaymentBreakdownFareItemViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifying BR.viewModel lets observers of this binding's bindable property see the new
        // value. The rebind request that follows schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expression bound, executing only resets the flags, so hasPendingBindings turns
        // false until the next setViewModel or invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
