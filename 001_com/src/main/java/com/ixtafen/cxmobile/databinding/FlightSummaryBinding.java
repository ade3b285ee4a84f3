/*
 * Holds the views of a flight summary card: a title, an info icon, the container and a
 * RecyclerView for the flight list. It declares no bindable model. Rows are supplied through
 * rvFlightSummaryFlightList, and callers drive the other views directly.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.ui.CustomTextView;

public abstract class FlightSummaryBinding extends ViewDataBinding {

    @NonNull
    public final CustomTextView ctFlightSummaryTitle;

    @NonNull
    public final ImageView ivFlightInfo;

    @NonNull
    public final LinearLayout llFlightSummary;

    @NonNull
    public final RecyclerView rvFlightSummaryFlightList;

    protected FlightSummaryBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            CustomTextView ctFlightSummaryTitle,
            ImageView ivFlightInfo,
            LinearLayout llFlightSummary,
            RecyclerView rvFlightSummaryFlightList) {
        // The superclass is built first, then each view is assigned. None of the views is a nested
        // binding, so nothing is registered as contained.
        super(_bindingComponent, _root, _localFieldCount);
        this.ctFlightSummaryTitle = ctFlightSummaryTitle;
        this.ivFlightInfo = ivFlightInfo;
        this.llFlightSummary = llFlightSummary;
        this.rvFlightSummaryFlightList = rvFlightSummaryFlightList;
    }

}
