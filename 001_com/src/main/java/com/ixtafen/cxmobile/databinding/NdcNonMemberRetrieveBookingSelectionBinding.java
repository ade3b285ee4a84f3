/*
 * Binds a layout that keeps no view references of its own to an
 * NdcNonMemberRetrieveBookingSelectionViewModel. The constructor only hands the root and field
 * count to ViewDataBinding, and the model goes in through the abstract setViewModel and comes back
 * out through getViewModel.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.module.ndcBooking.viewModel.fullScreenPopup.NdcNonMemberRetrieveBookingSelectionViewModel;

public abstract class NdcNonMemberRetrieveBookingSelectionBinding extends ViewDataBinding {

    @Bindable
    protected NdcNonMemberRetrieveBookingSelectionViewModel mViewModel;

    protected NdcNonMemberRetrieveBookingSelectionBinding(Object _bindingComponent, View _root,
            int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable NdcNonMemberRetrieveBookingSelectionViewModel viewModel);

    @Nullable
    public NdcNonMemberRetrieveBookingSelectionViewModel getViewModel() {
        return mViewModel;
    }

}
