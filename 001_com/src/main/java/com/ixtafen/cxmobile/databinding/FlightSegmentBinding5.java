/*
 * Holds the views of one flight segment row (origin and destination, departure and arrival times,
 * day, month and date difference, travel class, and two icons) together with a bindable
 * SegmentModel. The constructor takes views its caller has already located and stores them in
 * final fields, so the references never change afterwards. A segment reaches those views only
 * through the abstract setSegment, which the concrete binding implements.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.dataModel.viewBooking.SegmentModel;
import com.jallenex.mobile.ui.CustomTextView;

public abstract class FlightSegmentBinding5 extends ViewDataBinding {

    @NonNull
    public final ImageView ivExclamation;

    @NonNull
    public final ImageView ivFlightIcon;

    @NonNull
    public final LinearLayout llDepartureDateContainer;

    @NonNull
    public final CustomTextView tvArrivalTime;

    @NonNull
    public final CustomTextView tvClass;

    @NonNull
    public final CustomTextView tvDay;

    @NonNull
    public final CustomTextView tvDepartureTime;

    @NonNull
    public final CustomTextView tvDestination;

    @NonNull
    public final CustomTextView tvDifferenceDate;

    @NonNull
    public final CustomTextView tvMonth;

    @NonNull
    public final CustomTextView tvOrigin;

    @Bindable
    protected SegmentModel mSegment;

    /**
     * _localFieldCount goes straight to ViewDataBinding and states how many observable fields the
     * subclass tracks; every view is stored as passed.
     */
    protected FlightSegmentBinding5(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivExclamation, ImageView ivFlightIcon, LinearLayout llDepartureDateContainer,
            CustomTextView tvArrivalTime, CustomTextView tvClass, CustomTextView tvDay,
            CustomTextView tvDepartureTime, CustomTextView tvDestination,
            CustomTextView tvDifferenceDate, CustomTextView tvMonth, CustomTextView tvOrigin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivExclamation = ivExclamation;
        this.ivFlightIcon = ivFlightIcon;
        this.llDepartureDateContainer = llDepartureDateContainer;
        this.tvArrivalTime = tvArrivalTime;
        this.tvClass = tvClass;
        this.tvDay = tvDay;
        this.tvDepartureTime = tvDepartureTime;
        this.tvDestination = tvDestination;
        this.tvDifferenceDate = tvDifferenceDate;
        this.tvMonth = tvMonth;
        this.tvOrigin = tvOrigin;
    }

    /**
     * The annotation allows null, so the implementation has to cope with a row that has no
     * segment.
     */
    public abstract void setSegment(@Nullable SegmentModel segment);

}
