/*
 * Holds typed references to the views of a booking detail card: flight number, times, cities and
 * codes, the reminder message, gradients and two call-to-action buttons, plus the view model they
 * show. A subclass passes the view instances through the protected constructor, which stores each
 * one in a public final field. The subclass also implements setViewModel to attach a
 * HomeBookingDetailViewModel. Callers read the fields directly.
 */
package com.jallenex.mobile.home.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.home.viewModel.HomeBookingDetailViewModel;
import com.jallenex.mobile.uicomponent.CXCtaButton;
import com.jallenex.mobile.uicomponent.CXNotificationMessage;
import com.jallenex.mobile.uicomponent.CustomTextView;

/**
 * Abstract, so only a subclass can build it, and that subclass decides how a new view model
 * reaches these views.
 */
public abstract class HomeBookingDetailBinding extends ViewDataBinding {
    @NonNull
    public final CXNotificationMessage ReminderMsg;
    /**
     * Declared as a plain View, like grayLine and topGradient, so without a cast only View-level
     * calls such as visibility or background apply to it.
     */
    @NonNull
    public final View bookingCardBottomGradient;
    @NonNull
    public final CustomTextView flightStatusText;
    @NonNull
    public final View grayLine;
    @NonNull
    public final ImageView ivDetailsNotUpdateWarning;
    @NonNull
    public final ImageView ivTransportType;
    @NonNull
    public final ConstraintLayout layoutIcon;
    @NonNull
    public final CXCtaButton primaryCTA;
    @NonNull
    public final ImageView rightArrow;
    @NonNull
    public final CXCtaButton secondaryCTA;
    @NonNull
    public final CustomTextView terminalNumber;
    @NonNull
    public final ConstraintLayout topArea;
    @NonNull
    public final View topGradient;
    @NonNull
    public final CustomTextView travelBubble;
    @NonNull
    public final CustomTextView tvArrivalTime;
    @NonNull
    public final CustomTextView tvDepartureDate;
    @NonNull
    public final CustomTextView tvDepartureTime;
    @NonNull
    public final CustomTextView tvDestinationCity;
    @NonNull
    public final CustomTextView tvDestinationCode;
    @NonNull
    public final CustomTextView tvFlightNumber;
    @NonNull
    public final CustomTextView tvLastUpdateTime;
    @NonNull
    public final CustomTextView tvOriginCity;
    @NonNull
    public final CustomTextView tvOriginCode;
    @NonNull
    public final CustomTextView tvTimeDiff;
    /**
     * Protected so the subclass's setViewModel can store the model here; it stays null until that
     * method runs.
     */
    @Bindable
    protected HomeBookingDetailViewModel mViewModel;

    /**
     * ViewDataBinding takes the component, root and observed-field count, followed by one argument
     * per view in field order. Swapping two same-typed arguments, such as the CustomTextView ones,
     * still compiles but binds the wrong view.
     */
    protected HomeBookingDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, CXNotificationMessage ReminderMsg, View bookingCardBottomGradient, CustomTextView flightStatusText, View grayLine, ImageView ivDetailsNotUpdateWarning, ImageView ivTransportType, ConstraintLayout layoutIcon, CXCtaButton primaryCTA, ImageView rightArrow, CXCtaButton secondaryCTA, CustomTextView terminalNumber, ConstraintLayout topArea, View topGradient, CustomTextView travelBubble, CustomTextView tvArrivalTime, CustomTextView tvDepartureDate, CustomTextView tvDepartureTime, CustomTextView tvDestinationCity, CustomTextView tvDestinationCode, CustomTextView tvFlightNumber, CustomTextView tvLastUpdateTime, CustomTextView tvOriginCity, CustomTextView tvOriginCode, CustomTextView tvTimeDiff) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ReminderMsg = ReminderMsg;
        this.bookingCardBottomGradient = bookingCardBottomGradient;
        this.flightStatusText = flightStatusText;
        this.grayLine = grayLine;
        this.ivDetailsNotUpdateWarning = ivDetailsNotUpdateWarning;
        this.ivTransportType = ivTransportType;
        this.layoutIcon = layoutIcon;
        this.primaryCTA = primaryCTA;
        this.rightArrow = rightArrow;
        this.secondaryCTA = secondaryCTA;
        this.terminalNumber = terminalNumber;
        this.topArea = topArea;
        this.topGradient = topGradient;
        this.travelBubble = travelBubble;
        this.tvArrivalTime = tvArrivalTime;
        this.tvDepartureDate = tvDepartureDate;
        this.tvDepartureTime = tvDepartureTime;
        this.tvDestinationCity = tvDestinationCity;
        this.tvDestinationCode = tvDestinationCode;
        this.tvFlightNumber = tvFlightNumber;
        this.tvLastUpdateTime = tvLastUpdateTime;
        this.tvOriginCity = tvOriginCity;
        this.tvOriginCode = tvOriginCode;
        this.tvTimeDiff = tvTimeDiff;
    }

    /**
     * Accepts null, so a caller can detach the card from its model.
     */
    public abstract void setViewModel(@Nullable HomeBookingDetailViewModel homeBookingDetailViewModel);
}
