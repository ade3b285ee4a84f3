/*
 * Abstract data-binding base for the booking-detail item layout. It exposes the included detail
 * binding and the failure view, and holds the item view model that a subclass binds through
 * setViewModel.
 */
package com.jallenex.mobile.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.home.viewModel.HomeBookingItemViewModel;
import com.jallenex.mobile.uicomponent.CxLoadingFailView;

public abstract class BaseHomeBookingDetailBinding extends ViewDataBinding {
    @Bindable
    protected HomeBookingItemViewModel mViewModel;
    @NonNull
    public final HomeBookingDetailBinding layDetail;
    @NonNull
    public final CxLoadingFailView viewFail;

    protected BaseHomeBookingDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, HomeBookingDetailBinding layDetail, CxLoadingFailView viewFail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layDetail = layDetail;
        // Registering the included binding ties its rebinds to this parent; the failure view is a
        // plain view and needs no such step.
        setContainedBinding(this.layDetail);
        this.viewFail = viewFail;
    }
    public abstract void setViewModel(@Nullable HomeBookingItemViewModel viewModel);
}
