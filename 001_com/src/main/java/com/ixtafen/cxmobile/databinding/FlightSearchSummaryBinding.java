/*
 * Holds the views of a flight search summary panel: seven text views, a divider, two images and a
 * time difference label, bound to a departure/return panel view model. Every view is assigned once
 * in the constructor. None of them is an included layout, so no contained bindings are registered.
 * The class declares the model field but no setter for it, so any assignment must come from a
 * subclass.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.module.ndcBooking.viewModel.searchSummary.DepartureReturnPanelViewModel;
import com.jallenex.mobile.ui.CustomTextView;

public abstract class FlightSearchSummaryBinding extends ViewDataBinding {

    @NonNull
    public final CustomTextView ctvFlightSearch;

    @NonNull
    public final CustomTextView ctvFlightSearchDate;

    @NonNull
    public final CustomTextView ctvFlightSearchFilterByPrice;

    @NonNull
    public final CustomTextView ctvFlightSearchHeader;

    @NonNull
    public final CustomTextView ctvFlightSearchOrigin;

    @NonNull
    public final CustomTextView ctvFlightSearchTime;

    @NonNull
    public final CustomTextView ctvFlightSearchTimeZone;

    /**
     * Declared as a plain View despite its iv prefix.
     */
    @NonNull
    public final View ivDividerLineOne;

    @NonNull
    public final ImageView ivFlightIcon;

    @NonNull
    public final ImageView ivShowDetails;

    /**
     * Unlike the other text fields, this one uses the CustomTextView from the uicomponent package.
     * Both classes share a simple name and only one can be imported, hence the fully qualified
     * type.
     */
    @NonNull
    public final com.jallenex.mobile.uicomponent.CustomTextView tvTimeDiff;

    @Bindable
    protected DepartureReturnPanelViewModel mViewModel;

    protected FlightSearchSummaryBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            CustomTextView ctvFlightSearch,
            CustomTextView ctvFlightSearchDate,
            CustomTextView ctvFlightSearchFilterByPrice,
            CustomTextView ctvFlightSearchHeader,
            CustomTextView ctvFlightSearchOrigin,
            CustomTextView ctvFlightSearchTime,
            CustomTextView ctvFlightSearchTimeZone,
            View ivDividerLineOne,
            ImageView ivFlightIcon,
            ImageView ivShowDetails,
            com.jallenex.mobile.uicomponent.CustomTextView tvTimeDiff) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ctvFlightSearch = ctvFlightSearch;
        this.ctvFlightSearchDate = ctvFlightSearchDate;
        this.ctvFlightSearchFilterByPrice = ctvFlightSearchFilterByPrice;
        this.ctvFlightSearchHeader = ctvFlightSearchHeader;
        this.ctvFlightSearchOrigin = ctvFlightSearchOrigin;
        this.ctvFlightSearchTime = ctvFlightSearchTime;
        this.ctvFlightSearchTimeZone = ctvFlightSearchTimeZone;
        this.ivDividerLineOne = ivDividerLineOne;
        this.ivFlightIcon = ivFlightIcon;
        this.ivShowDetails = ivShowDetails;
        this.tvTimeDiff = tvTimeDiff;
    }

}
