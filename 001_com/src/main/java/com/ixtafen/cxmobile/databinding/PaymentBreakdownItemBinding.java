/*
 * Binds a tap-to-expand button title to a PaymentBreakdownItemViewModel: the text comes from
 * getButtonTitle and taps go to the view model's onClick. Nothing inside the view model is
 * observed, so the view updates only when setViewModel is called or the binding is invalidated.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class PaymentBreakdownItemBinding extends TaxBreakdownExpandButtonBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =  null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Created on the first bind that has a view model and reused afterwards; each pass only
     * changes the view model it points to.
     */
    private PaymentBreakdownClickListener clickListener;

    public PaymentBreakdownItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root layout at 0 and the title text view at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PaymentBreakdownItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.jallenex.mobile.ui.CustomTextView) bindings[1]
            );
        this.ctTaxBreakdownExpandButtonTitle.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit and setViewModel sets 0x1; executeBindings tests
                // both together as 0x3.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((com.jallenex.mobile.module.ndcBooking.viewModel.paymentBreakdownItem.PaymentBreakdownItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jallenex.mobile.module.ndcBooking.viewModel.paymentBreakdownItem.PaymentBreakdownItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed slots, so no change callback ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PaymentBreakdownClickListener viewModelOnClickListener = null;
        com.jallenex.mobile.module.ndcBooking.viewModel.paymentBreakdownItem.PaymentBreakdownItemViewModel viewModel = mViewModel;
        java.lang.String viewModelButtonTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null view model the title stays null and the local listener stays null, so
            // the text is cleared and the click listener removed.
            if (viewModel != null) {
                // read viewModel.getButtonTitle()
                viewModelButtonTitle = viewModel.getButtonTitle();
                // read viewModel::onClick
                if (clickListener == null) {
                    clickListener = new PaymentBreakdownClickListener();
                }
                // Returns the shared listener, now pointing at viewModel.
                viewModelOnClickListener = clickListener.withViewModel(viewModel);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.ctTaxBreakdownExpandButtonTitle.setOnClickListener(viewModelOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctTaxBreakdownExpandButtonTitle, viewModelButtonTitle);
        }
    }
    // Listener Stub Implementations
    public static class PaymentBreakdownClickListener implements android.view.View.OnClickListener{
        private com.jallenex.mobile.module.ndcBooking.viewModel.paymentBreakdownItem.PaymentBreakdownItemViewModel value;
        public PaymentBreakdownClickListener withViewModel(com.jallenex.mobile.module.ndcBooking.viewModel.paymentBreakdownItem.PaymentBreakdownItemViewModel value) {
            this.value = value;
            // Returns null for a null view model, so setOnClickListener clears the listener
            // instead of installing one with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tap and the clicked view to the view model set by the last bind.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
