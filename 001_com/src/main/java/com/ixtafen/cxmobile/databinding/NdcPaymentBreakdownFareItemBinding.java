/*
 * Binds a booking-total row to NdcPaymentBreakdownFareItemViewModel; the title text is the title
 * of the current value of the model's fare-data LiveData. Setting the view model (bit 0x2) or a
 * fare-data change (bit 0x1) marks mDirtyFlags and requests a rebind. executeBindings takes and
 * clears the flags, registers the fare-data LiveData in slot 0 and writes the title. The
 * total-price view is only located through sViewsWithIds; this class does not write to it.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.jallenex.mobile.module.ndcBooking.viewModel.paymentBreakdownItem.NdcPaymentBreakdownFareItemViewModel;
import com.jallenex.mobile.uicomponent.CustomTextView;
import com.ixtafen.cxmobile.R;

/**
 * Fills the view fields declared by NdcPaymentBreakdownBookingTotalBinding and keeps the title in
 * step with the view model.
 */
public class NdcPaymentBreakdownFareItemBinding extends NdcPaymentBreakdownBookingTotalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * total_price has no binding expression, so its id maps it into slot 2 of the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.total_price, 2);
    }

    // dirty flag
    private long mDirtyFlags = -1L;

    public NdcPaymentBreakdownFareItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A 3-slot array: the root row, the title and the total-price view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private NdcPaymentBreakdownFareItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot, matching the single updateLiveDataRegistration(0, ...) call.
        super(bindingComponent, root, 1
                , (RelativeLayout) bindings[0]
                , (CustomTextView) bindings[2]
                , (CustomTextView) bindings[1]
        );
        this.rlNdcPaymentBreakdownBookingTotal.setTag(null);
        this.tvBookingTotalTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-rebind bit, and it is covered by the 0x7 mask in executeBindings.
            mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((NdcPaymentBreakdownFareItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable NdcPaymentBreakdownFareItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change during binding sets bits for the next
        // pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelTotalTitle = null;
        NdcPaymentBreakdownFareItemViewModel ViewModel = mViewModel;
        LiveData<NdcPaymentBreakdownFareItemViewModel.DisplayFareData> viewModelTotal = null;
        NdcPaymentBreakdownFareItemViewModel.DisplayFareData viewModelTotalGetValue = null;

        // 0x7 covers the fare-data, view-model and full-rebind bits, so any of them re-reads the
        // whole chain. A null model, LiveData, value or title leaves viewModelTotalTitle null.
        if ((dirtyFlags & 0x7L) != 0) {
            // read ViewModel.total
            viewModelTotal = ViewModel != null ? ViewModel.getFareData() : null;
            updateLiveDataRegistration(0, viewModelTotal);

            if (viewModelTotal != null) {
                // read ViewModel.total.getValue()
                viewModelTotalGetValue = viewModelTotal.getValue();
            }
            if (viewModelTotalGetValue != null) {
                // read ViewModel.total.getValue().getTitle()
                viewModelTotalTitle = viewModelTotalGetValue.getTitle();
            }
        }
        // Uses the same mask as the read phase, so the title is written on every pass that reads
        // it.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.tvBookingTotalTitle, viewModelTotalTitle);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onTotalChanged((MutableLiveData<NdcPaymentBreakdownFareItemViewModel.DisplayFareData>) object, fieldId);
        }
        return false;
    }

    /**
     * A whole-value change (fieldId 0) sets bit 0x1; other fieldIds mark nothing.
     */
    private boolean onTotalChanged(MutableLiveData<NdcPaymentBreakdownFareItemViewModel.DisplayFareData> ViewModelTotal, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
