/*
 * Holds the view references for a flight summary layout, along with two bindable variables, a
 * flight model and a date. A concrete subclass passes the views to the constructor and implements
 * setFlight and setDate.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.dataModel.common.FlightModel;
import com.jallenex.mobile.ui.CustomTextView;

import java.util.Date;

public abstract class FlightSummaryBinding6 extends ViewDataBinding {

    @NonNull
    public final ImageView ivFlight;
    @NonNull
    public final RelativeLayout rlFlightSummary;
    @NonNull
    public final ImageView textView;
    @NonNull
    public final CustomTextView tvCategoryArrival;
    @NonNull
    public final CustomTextView tvCategoryDeparture;
    @NonNull
    public final CustomTextView tvDateArrival;
    @NonNull
    public final CustomTextView tvDateDeparture;
    @NonNull
    public final CustomTextView tvFlightNumber;
    @NonNull
    public final CustomTextView tvFlightStatus;
    @NonNull
    public final CustomTextView tvNumStop;
    @NonNull
    public final CustomTextView tvTimeArrival;
    @NonNull
    public final CustomTextView tvTimeDeparture;

    @Bindable
    protected FlightModel mFlight;

    @Bindable
    protected Date mDate;

    /**
     * Each view is stored once in a final field, so the subclass must pass the layout's views in
     * exactly this order and with matching types. _localFieldCount tells the base class how many
     * observable slots to reserve.
     */
    protected FlightSummaryBinding6(Object _bindingComponent, View _root, int _localFieldCount,
                                    ImageView ivFlight, RelativeLayout rlFlightSummary,
                                    ImageView textView, CustomTextView tvCategoryArrival,
                                    CustomTextView tvCategoryDeparture,
                                    CustomTextView tvDateArrival, CustomTextView tvDateDeparture,
                                    CustomTextView tvFlightNumber, CustomTextView tvFlightStatus,
                                    CustomTextView tvNumStop, CustomTextView tvTimeArrival,
                                    CustomTextView tvTimeDeparture) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFlight = ivFlight;
        this.rlFlightSummary = rlFlightSummary;
        this.textView = textView;
        this.tvCategoryArrival = tvCategoryArrival;
        this.tvCategoryDeparture = tvCategoryDeparture;
        this.tvDateArrival = tvDateArrival;
        this.tvDateDeparture = tvDateDeparture;
        this.tvFlightNumber = tvFlightNumber;
        this.tvFlightStatus = tvFlightStatus;
        this.tvNumStop = tvNumStop;
        this.tvTimeArrival = tvTimeArrival;
        this.tvTimeDeparture = tvTimeDeparture;
    }

    /**
     * Marked Nullable, so callers may clear the flight and implementations must accept a null
     * model.
     */
    public abstract void setFlight(@Nullable FlightModel flight);

    public abstract void setDate(@Nullable Date date);
}
