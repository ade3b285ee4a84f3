/*
 * Holds the booking list screen's retry button, no-booking message and RecyclerView as public
 * final fields. It also keeps the bindable view model, which concrete subclasses set through
 * setViewModel.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.module.memberDashBoard.viewModel.BookingSelectionViewModel;
import com.jallenex.mobile.ui.CustomButton;
import com.jallenex.mobile.ui.CustomTextView;

/**
 * The lounge pass member's booking list: the bookings, the no-booking message and its retry button.
 */
public abstract class BookingSelectionBinding extends ViewDataBinding {
    @NonNull
    public final CustomButton cbRetry;
    @NonNull
    public final CustomTextView ctvNoBookingMessage;
    @NonNull
    public final RecyclerView rvBooking;

    @Bindable
    protected BookingSelectionViewModel mViewModel;

    /**
     * The subclass finds these views in its mapBindings array and passes them in this order; the
     * base class only stores them.
     */
    protected BookingSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CustomButton cbRetry, CustomTextView ctvNoBookingMessage, RecyclerView rvBooking) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbRetry = cbRetry;
        this.ctvNoBookingMessage = ctvNoBookingMessage;
        this.rvBooking = rvBooking;
    }

    public abstract void setViewModel(@Nullable BookingSelectionViewModel viewModel);
}
