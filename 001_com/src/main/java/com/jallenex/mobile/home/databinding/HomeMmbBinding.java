/*
 * Declares the abstract binding for the home manage-booking section. It exposes the booking-list
 * and no-booking child bindings, a CxLoadingFailView and a bindable HomeMMBViewModel.
 * HomeMmbBindingImpl supplies setViewModel and the visibility logic.
 */
package com.jallenex.mobile.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.home.viewModel.HomeMMBViewModel;
import com.jallenex.mobile.uicomponent.CxLoadingFailView;

public abstract class HomeMmbBinding extends ViewDataBinding {
    @NonNull
    public final HomeMMBBinding layBookingList;
    @NonNull
    public final HomeMmbNoBookingBinding layNotBooking;
    @NonNull
    public final CxLoadingFailView viewFail;
    @Bindable
    protected HomeMMBViewModel mViewModel;

    protected HomeMmbBinding(Object _bindingComponent, View _root, int _localFieldCount, HomeMMBBinding layBookingList, HomeMmbNoBookingBinding layNotBooking, CxLoadingFailView viewFail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layBookingList = layBookingList;
        // Each included binding is registered as contained right after it is stored, so its rebind
        // requests go through this parent binding.
        this.setContainedBinding(this.layBookingList);
        this.layNotBooking = layNotBooking;
        this.setContainedBinding(this.layNotBooking);
        this.viewFail = viewFail;
    }

    public abstract void setViewModel(@Nullable HomeMMBViewModel homeMMBViewModel);
}
