/*
 * Holds fourteen views of a trip search summary layout: a departure date container with day and
 * month text, origin and destination text, and four panels for buses, ferries, flights and trains,
 * each paired with its own count text. It also declares the BookingSegmentViewModel variable the
 * layout binds, which a subclass writes through its setViewModel.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.module.memberDashBoard.viewModel.BookingSegmentViewModel;
import com.jallenex.mobile.ui.CustomTextView;

public abstract class TripSearchSummaryBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llDepartureDateContainer;
    @NonNull
    public final LinearLayout llMultipleBusPanel;
    @NonNull
    public final LinearLayout llMultipleFerryPanel;
    @NonNull
    public final LinearLayout llMultipleFlightPanel;
    @NonNull
    public final LinearLayout llMultipleTrainPanel;
    @NonNull
    public final RelativeLayout rlOrignDes;
    @NonNull
    public final CustomTextView tvDay;
    @NonNull
    public final CustomTextView tvDestination;
    @NonNull
    public final CustomTextView tvMonth;
    @NonNull
    public final CustomTextView tvOrigin;
    @NonNull
    public final CustomTextView tvPlusBuses;
    @NonNull
    public final CustomTextView tvPlusFerries;
    @NonNull
    public final CustomTextView tvPlusFlights;
    @NonNull
    public final CustomTextView tvPlusTrains;

    @Bindable
    protected BookingSegmentViewModel mViewModel;

    /**
     * Views are taken by position, and most share a type with their neighbours. Two swapped
     * LinearLayout or CustomTextView arguments still compile and silently bind the wrong view, so
     * the call site must follow this order.
     */
    protected TripSearchSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout llDepartureDateContainer, LinearLayout llMultipleBusPanel,
            LinearLayout llMultipleFerryPanel, LinearLayout llMultipleFlightPanel,
            LinearLayout llMultipleTrainPanel, RelativeLayout rlOrignDes, CustomTextView tvDay,
            CustomTextView tvDestination, CustomTextView tvMonth, CustomTextView tvOrigin,
            CustomTextView tvPlusBuses, CustomTextView tvPlusFerries, CustomTextView tvPlusFlights,
            CustomTextView tvPlusTrains) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llDepartureDateContainer = llDepartureDateContainer;
        this.llMultipleBusPanel = llMultipleBusPanel;
        this.llMultipleFerryPanel = llMultipleFerryPanel;
        this.llMultipleFlightPanel = llMultipleFlightPanel;
        this.llMultipleTrainPanel = llMultipleTrainPanel;
        this.rlOrignDes = rlOrignDes;
        this.tvDay = tvDay;
        this.tvDestination = tvDestination;
        this.tvMonth = tvMonth;
        this.tvOrigin = tvOrigin;
        this.tvPlusBuses = tvPlusBuses;
        this.tvPlusFerries = tvPlusFerries;
        this.tvPlusFlights = tvPlusFlights;
        this.tvPlusTrains = tvPlusTrains;
    }

    public abstract void setViewModel(@Nullable BookingSegmentViewModel viewModel);

}
