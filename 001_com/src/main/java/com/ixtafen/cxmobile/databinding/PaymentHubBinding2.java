/*
 * Gives PaymentHubBinding the payment hub's call-to-action button, header, layout and
 * RecyclerView, each found by its id, and keeps the PaymentHubViewModel it is given. setVariable
 * routes the viewModel id to setViewModel, which stores the model, sets the dirty bit, notifies
 * property callbacks and schedules a pass. The pass writes no view from the model and only clears
 * the flags.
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

import android.widget.RelativeLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.jallenex.mobile.ui.uiModel.CTAButton;
import com.jallenex.mobile.viewModel.PaymentHubViewModel;

/**
 * The binding the app mapper builds for activity_payment_hub, read through PaymentHubBinding: its views by id, its variables kept for the screen.
 */
public class PaymentHubBinding2 extends PaymentHubBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 4 match the casts in the constructor: ctaButton to CTAButton, header to View,
        // llPaymentHub to RelativeLayout and rvPaymentHub to RecyclerView. A view of another type
        // in the layout makes that cast throw ClassCastException.
        sViewsWithIds.put(R.id.ctaButton, 1);
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.llPaymentHub, 3);
        sViewsWithIds.put(R.id.rvPaymentHub, 4);
    }

    private long mDirtyFlags = -1L;

    public PaymentHubBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are five slots, the root and the four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PaymentHubBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CTAButton) bindings[1]
                , (View) bindings[2]
                , (RelativeLayout) bindings[3]
                , (RecyclerView) bindings[4]);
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
            // Null is stored, and a value that is not a PaymentHubViewModel throws
            // ClassCastException.
            setViewModel((PaymentHubViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable PaymentHubViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Property callbacks hear of the change before the pass is scheduled.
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
