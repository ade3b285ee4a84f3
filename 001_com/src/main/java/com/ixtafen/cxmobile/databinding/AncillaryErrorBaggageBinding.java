/*
 * Holds typed references to a layout's views (here a single RecyclerView for passenger baggage
 * errors) and the view model bound to it, and relies on ViewDataBinding for rebinding.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.module.viewBooking.viewModel.ancillary.AncillaryErrorBaggageAllowanceFragmentViewModel;

public abstract class AncillaryErrorBaggageBinding extends ViewDataBinding {
    /**
     * Final and assigned once in the constructor, so callers can keep this reference for the
     * binding's lifetime.
     */
    @NonNull
    public final RecyclerView rvAncillaryErrorPassengerBaggage;
    @Bindable
    protected AncillaryErrorBaggageAllowanceFragmentViewModel mViewModel;

    protected AncillaryErrorBaggageBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RecyclerView rvAncillaryErrorPassengerBaggage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvAncillaryErrorPassengerBaggage = rvAncillaryErrorPassengerBaggage;
    }

    public abstract void setViewModel(@Nullable AncillaryErrorBaggageAllowanceFragmentViewModel viewModel);
}
