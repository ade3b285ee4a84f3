/*
 * Maps the payment method layout's CXPaymentMethodLayer by id and keeps an
 * NdcPaymentMethodViewModel, without binding the model to that view. Setting the model, either
 * directly or through setVariable with BR.viewModel, sets the single dirty bit, notifies the
 * property and requests a rebind. executeBindings then clears the bit, so hasPendingBindings
 * reports true only between a change and the next rebind.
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

import com.jallenex.mobile.module.ndcBooking.viewModel.pageItem.NdcPaymentMethodViewModel;
import com.jallenex.mobile.payment.widget.CXPaymentMethodLayer;

/**
 * The binding the app mapper builds for layout_ndc_payment_method_layer, read through NdcPaymentMethodBinding: its views by id, its variables kept for the screen.
 */
public class NdcPaymentMethodBinding2 extends NdcPaymentMethodBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The id takes slot 1, after the root in slot 0; that is why mapBindings below is sized 2.
        sViewsWithIds.put(R.id.pmlPaymentMethodLayout, 1);
    }

    private long mDirtyFlags = -1L;

    public NdcPaymentMethodBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private NdcPaymentMethodBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CXPaymentMethodLayer) bindings[1]);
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
        // Any id other than BR.viewModel returns false; a value that is not an
        // NdcPaymentMethodViewModel fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((NdcPaymentMethodViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable NdcPaymentMethodViewModel viewModel) {
        // The model is assigned before the dirty bit is set, so a rebind triggered by the request
        // already sees it. The lock guards the flags only, not the field.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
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
            // Nothing reads mViewModel here; the method only marks the bindings as done.
            mDirtyFlags = 0;
        }
    }
}
