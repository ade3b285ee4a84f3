/*
 * Holds typed references to the views of a flight information layout, together with four bindable
 * inputs: a route view model, a flight, a leg and a position. A concrete subclass passes the
 * already-inflated views into the protected constructor, which stores each one in a public final
 * field so callers can reach them without lookups. The inputs are supplied through the four
 * abstract setters, which that subclass implements, and the m-prefixed fields hold what they
 * receive.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.dataModel.common.FlightModel;
import com.jallenex.mobile.dataModel.common.LegModel;
import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.viewModel.route.FlightRouteViewModel;

/**
 * Being abstract, it cannot be created directly; it fixes the fields and setters that callers use,
 * without tying them to the concrete class.
 */
public abstract class FlightInfoBinding3 extends ViewDataBinding {

    @NonNull
    public final FrameLayout flDepartureAndArrivalInfo;

    @NonNull
    public final FrameLayout flTerminal;

    /**
     * LinearLayout groups for actual times, advice, arrival, departure, status summary and the
     * rerouted label; as final fields they keep the same view for the binding's lifetime.
     */
    @NonNull
    public final LinearLayout lyActualArrival;

    @NonNull
    public final LinearLayout lyActualDeparture;

    @NonNull
    public final LinearLayout lyAdvice;

    @NonNull
    public final LinearLayout lyArrivalInfo;

    @NonNull
    public final LinearLayout lyDepartureInfo;

    @NonNull
    public final LinearLayout lyFlightInfo;

    @NonNull
    public final LinearLayout lyFlightStatusSummary;

    @NonNull
    public final LinearLayout lyReroutedLabel;

    /**
     * Text targets for flight code, statuses, dates, times and terminals; like the layouts, each
     * is assigned once in the constructor.
     */
    @NonNull
    public final CustomTextView tvAdvice;

    @NonNull
    public final CustomTextView tvAdviceTitle;

    @NonNull
    public final CustomTextView tvArrivalDate;

    @NonNull
    public final CustomTextView tvArrivalStdLabel;

    @NonNull
    public final CustomTextView tvArrivalTerminal;

    @NonNull
    public final CustomTextView tvArrivalTime;

    @NonNull
    public final CustomTextView tvArrivalTimeLabel;

    @NonNull
    public final CustomTextView tvDateSta;

    @NonNull
    public final CustomTextView tvDateStd;

    @NonNull
    public final CustomTextView tvDepartureDate;

    @NonNull
    public final CustomTextView tvDepartureStdLabel;

    @NonNull
    public final CustomTextView tvDepartureTerminal;

    @NonNull
    public final CustomTextView tvDepartureTime;

    @NonNull
    public final CustomTextView tvDepartureTimeLabel;

    @NonNull
    public final CustomTextView tvFlightCode;

    @NonNull
    public final CustomTextView tvFlightShortStatus;

    @NonNull
    public final CustomTextView tvFlightStatus;

    @NonNull
    public final CustomTextView tvOperated;

    @NonNull
    public final CustomTextView tvReroutedLabel;

    @NonNull
    public final CustomTextView tvTimeSta;

    @NonNull
    public final CustomTextView tvTimeStd;

    @Bindable
    protected FlightRouteViewModel mOdModel;
    @Bindable
    protected FlightModel mFlight;
    @Bindable
    protected LegModel mLeg;
    @Bindable
    protected Integer mPosition;

    /**
     * The first three arguments go straight to ViewDataBinding, where _localFieldCount sizes the
     * table of observable fields it tracks. Every view argument after them is copied into the
     * field of the same name with no null check, so a caller must pass the views in exactly the
     * declared parameter order.
     */
    protected FlightInfoBinding3(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flDepartureAndArrivalInfo, FrameLayout flTerminal, LinearLayout lyActualArrival, LinearLayout lyActualDeparture, LinearLayout lyAdvice, LinearLayout lyArrivalInfo, LinearLayout lyDepartureInfo, LinearLayout lyFlightInfo, LinearLayout lyFlightStatusSummary, LinearLayout lyReroutedLabel, CustomTextView tvAdvice, CustomTextView tvAdviceTitle, CustomTextView tvArrivalDate, CustomTextView tvArrivalStdLabel, CustomTextView tvArrivalTerminal, CustomTextView tvArrivalTime, CustomTextView tvArrivalTimeLabel, CustomTextView tvDateSta, CustomTextView tvDateStd, CustomTextView tvDepartureDate, CustomTextView tvDepartureStdLabel, CustomTextView tvDepartureTerminal, CustomTextView tvDepartureTime, CustomTextView tvDepartureTimeLabel, CustomTextView tvFlightCode, CustomTextView tvFlightShortStatus, CustomTextView tvFlightStatus, CustomTextView tvOperated, CustomTextView tvReroutedLabel, CustomTextView tvTimeSta, CustomTextView tvTimeStd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flDepartureAndArrivalInfo = flDepartureAndArrivalInfo;
        this.flTerminal = flTerminal;
        this.lyActualArrival = lyActualArrival;
        this.lyActualDeparture = lyActualDeparture;
        this.lyAdvice = lyAdvice;
        this.lyArrivalInfo = lyArrivalInfo;
        this.lyDepartureInfo = lyDepartureInfo;
        this.lyFlightInfo = lyFlightInfo;
        this.lyFlightStatusSummary = lyFlightStatusSummary;
        this.lyReroutedLabel = lyReroutedLabel;
        this.tvAdvice = tvAdvice;
        this.tvAdviceTitle = tvAdviceTitle;
        this.tvArrivalDate = tvArrivalDate;
        this.tvArrivalStdLabel = tvArrivalStdLabel;
        this.tvArrivalTerminal = tvArrivalTerminal;
        this.tvArrivalTime = tvArrivalTime;
        this.tvArrivalTimeLabel = tvArrivalTimeLabel;
        this.tvDateSta = tvDateSta;
        this.tvDateStd = tvDateStd;
        this.tvDepartureDate = tvDepartureDate;
        this.tvDepartureStdLabel = tvDepartureStdLabel;
        this.tvDepartureTerminal = tvDepartureTerminal;
        this.tvDepartureTime = tvDepartureTime;
        this.tvDepartureTimeLabel = tvDepartureTimeLabel;
        this.tvFlightCode = tvFlightCode;
        this.tvFlightShortStatus = tvFlightShortStatus;
        this.tvFlightStatus = tvFlightStatus;
        this.tvOperated = tvOperated;
        this.tvReroutedLabel = tvReroutedLabel;
        this.tvTimeSta = tvTimeSta;
        this.tvTimeStd = tvTimeStd;
    }

    /**
     * Each setter accepts null, so a caller can clear an input; storing it and refreshing the
     * views is left to the concrete subclass.
     */
    public abstract void setOdModel(@Nullable FlightRouteViewModel odModel);

    public abstract void setFlight(@Nullable FlightModel flight);

    public abstract void setLeg(@Nullable LegModel leg);

    public abstract void setPosition(@Nullable Integer position);
}
