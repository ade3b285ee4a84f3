/*
 * Holds typed references to the image, layout and text views of a booking-segment row, plus the
 * DbBookingSegment that the row displays. A concrete subclass supplies setSegment, which decides
 * how the segment is pushed into these views.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegment;
import com.jallenex.mobile.ui.CustomTextView;

public abstract class BookingSegmentBinding2 extends ViewDataBinding {

    @NonNull
    public final ImageView ivFlightIcon;

    @NonNull
    public final ImageView ivSeparator;

    @NonNull
    public final LinearLayout llDepartureDateContainer;

    @NonNull
    public final CustomTextView tvDay;

    @NonNull
    public final CustomTextView tvDestination;

    @NonNull
    public final CustomTextView tvFlightNumber;

    @NonNull
    public final CustomTextView tvMonth;

    @NonNull
    public final CustomTextView tvOrigin;

    @Bindable
    protected DbBookingSegment mSegment;

    /**
     * The caller finds the views and passes them in, and each is stored once in a final field. The
     * base constructor only receives the number of observable slots the subclass will register.
     */
    protected BookingSegmentBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivFlightIcon, ImageView ivSeparator, LinearLayout llDepartureDateContainer
        , CustomTextView tvDay, CustomTextView tvDestination, CustomTextView tvFlightNumber
        , CustomTextView tvMonth, CustomTextView tvOrigin
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFlightIcon = ivFlightIcon;
        this.ivSeparator = ivSeparator;
        this.llDepartureDateContainer = llDepartureDateContainer;
        this.tvDay = tvDay;
        this.tvDestination = tvDestination;
        this.tvFlightNumber = tvFlightNumber;
        this.tvMonth = tvMonth;
        this.tvOrigin = tvOrigin;
    }

    public abstract void setSegment(@Nullable DbBookingSegment DbBookingSegment);
}
