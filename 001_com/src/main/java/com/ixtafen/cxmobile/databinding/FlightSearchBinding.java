/*
 * Holds the search icon, departing and origin views of a flight search layout. It uses the same
 * BookingFlightSelectionViewModel type as BookingFlightSelectionBinding, so one view model
 * instance can be set on both bindings.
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

public abstract class FlightSearchBinding extends ViewDataBinding {

    @NonNull
    public final ImageView icSearchIcon;

    @NonNull
    public final CustomTextView tvDeparting;

    @NonNull
    public final CustomTextView tvOrigin;

    /**
     * The views above are fixed at construction, while this reference is assigned only through the
     * abstract setViewModel and may change or be null over the binding's life.
     */
    @Bindable
    protected BookingFlightSelectionViewModel mViewModel;

    protected FlightSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView icSearchIcon, CustomTextView tvDeparting, CustomTextView tvOrigin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icSearchIcon = icSearchIcon;
        this.tvDeparting = tvDeparting;
        this.tvOrigin = tvOrigin;
    }

    public abstract void setViewModel(@Nullable BookingFlightSelectionViewModel ViewModel);
}
