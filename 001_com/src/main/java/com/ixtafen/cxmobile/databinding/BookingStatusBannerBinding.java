/*
 * Exposes a booking status banner's views as final fields, together with a bindable view model.
 * The views are the flight number, the origin and destination codes, the departure date and time,
 * the arrival city, the last update time, an alert message, a flight icon and a check-in
 * container. The protected constructor passes the root and local field count to ViewDataBinding
 * first and then stores each view. The class adds no behaviour beyond ViewDataBinding.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.viewModel.CurrentBookingStatusBannerViewModel;

/**
 * Abstract, so an instance comes only from a concrete subclass that supplies the inflated views
 * and implements the binding logic.
 */
public abstract class BookingStatusBannerBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextView alertMessage;
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView ivFlightIcon;
    @NonNull
    public final LinearLayout llBookingContent;
    @NonNull
    public final LinearLayout rlCheckInButton;
    @NonNull
    public final CustomTextView tvArrivalCityPort;
    @NonNull
    public final CustomTextView tvDepartureDate;
    @NonNull
    public final CustomTextView tvDepartureTime;
    @NonNull
    public final CustomTextView tvDestinationCode;
    @NonNull
    public final CustomTextView tvFlightNumber;
    @NonNull
    public final CustomTextView tvLastUpdateTime;
    @NonNull
    public final CustomTextView tvOriginCode;
    @Bindable
    protected CurrentBookingStatusBannerViewModel mViewModel;

    protected BookingStatusBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomTextView alertMessage, View divider, ImageView ivFlightIcon,
        LinearLayout llBookingContent, LinearLayout rlCheckInButton,
        CustomTextView tvArrivalCityPort, CustomTextView tvDepartureDate,
        CustomTextView tvDepartureTime, CustomTextView tvDestinationCode,
        CustomTextView tvFlightNumber, CustomTextView tvLastUpdateTime,
        CustomTextView tvOriginCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alertMessage = alertMessage;
        this.divider = divider;
        this.ivFlightIcon = ivFlightIcon;
        this.llBookingContent = llBookingContent;
        this.rlCheckInButton = rlCheckInButton;
        this.tvArrivalCityPort = tvArrivalCityPort;
        this.tvDepartureDate = tvDepartureDate;
        this.tvDepartureTime = tvDepartureTime;
        this.tvDestinationCode = tvDestinationCode;
        this.tvFlightNumber = tvFlightNumber;
        this.tvLastUpdateTime = tvLastUpdateTime;
        this.tvOriginCode = tvOriginCode;
    }
}
