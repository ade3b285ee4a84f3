/*
 * Abstract data-binding base for a flight fares layout made of an info icon and a description
 * text. It is driven by a bindable BookingFlightSelectionViewModel that subclasses set through
 * setViewModel.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.viewModel.BookingFlightSelectionViewModel;

public abstract class FlightFaresBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivInfo;

    @Bindable
    protected BookingFlightSelectionViewModel mViewModel;

    @NonNull
    public final CustomTextView tvFaresDescription;

    /**
     * The subclass supplies both views; being final, they are stored once here and never
     * reassigned.
     */
    protected FlightFaresBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivInfo, CustomTextView tvFaresDescription) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivInfo = ivInfo;
        this.tvFaresDescription = tvFaresDescription;
    }

    public abstract void setViewModel(@Nullable BookingFlightSelectionViewModel viewModel);
}
