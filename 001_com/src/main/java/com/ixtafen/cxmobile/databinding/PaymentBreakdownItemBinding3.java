/*
 * Binds a payment-breakdown message row whose inner RelativeLayout is shown or hidden by a Boolean
 * LiveData taken from the view model's getLoading(). Setting the view model, or a change to that
 * LiveData, ORs a bit into mDirtyFlags and requests a rebind. executeBindings copies and clears
 * the bits, re-registers the LiveData in slot 0 and applies the visibility. The tvPaymentMethodFee
 * view is found by id and handed to the parent class; no values are bound to it here.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallenex.mobile.ifepub.presentation.R;

public class PaymentBreakdownItemBinding3 extends com.ixtafen.cxmobile.databinding.PaymentBreakdownItemBinding2 {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only tvPaymentMethodFee is found by id. It lands at bindings[2], after the root
        // FrameLayout at 0 and the RelativeLayout at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvPaymentMethodFee, 2);
    }
    /**
     * Bits: 0x1 means the LiveData changed, 0x2 means the view model was replaced, and 0x4 means a
     * full invalidation. Starting at -1 keeps every bit set until the first pass.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public PaymentBreakdownItemBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PaymentBreakdownItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.jallenex.mobile.uicomponent.CustomTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x7 mask, so the next pass redoes the visibility step.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no included layouts, so only this binding's own bits decide.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    private boolean onLiveDataChanged(androidx.lifecycle.MutableLiveData<Boolean> LiveData, int fieldId) {
        // Only fieldId 0 marks a change. Any other id returns false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLiveDataChanged((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 2 is handled. Any other id returns false.
        if (2 == variableId) {
            setViewModel((com.jallenex.mobile.module.ndcBooking.viewModel.paymentBreakdownItem.PaymentBreakdownMessageItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jallenex.mobile.module.ndcBooking.viewModel.paymentBreakdownItem.PaymentBreakdownMessageItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        androidx.lifecycle.LiveData<Boolean> viewModelVisible = null;
        int viewModelVisibleViewVISIBLEViewGONE = 0;
        com.jallenex.mobile.module.ndcBooking.viewModel.paymentBreakdownItem.PaymentBreakdownMessageItemViewModel viewModel = mViewModel;

        synchronized(this) {
            // Copying and clearing under the lock makes a change that arrives during the pass wait
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if (((dirtyFlags & 0x7L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.visible
                    viewModelVisible = viewModel.getLoading();
                }
                // Slot 0 is re-registered on each pass to follow the LiveData of the current view
                // model. With no view model it gets null.
                updateLiveDataRegistration(0, viewModelVisible);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.visible.getValue())
                boolean viewModelVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisible != null ? viewModelVisible.getValue() : null);
            // safeUnbox turns a null LiveData or a null value into false. Example: a value of true
            // makes mboundView1 VISIBLE, while false or null makes it GONE.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelVisibleGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                viewModelVisibleViewVISIBLEViewGONE = ((viewModelVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView1.setVisibility(viewModelVisibleViewVISIBLEViewGONE);
        }
    }
}
