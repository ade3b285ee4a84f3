/*
 * Exposes twenty-two views of a flight info layout together with a bindable
 * NdcFlightInfoOverlayItemViewModel, on top of ViewDataBinding. The view fields are public and
 * final and are filled in one positional pass by the constructor, so callers can reach any text
 * view, icon or container directly. The model is written by a subclass through setViewModel and
 * read back through getViewModel, which returns whatever mViewModel holds, or null if nothing has
 * assigned it.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.ndc.flightinfo.overlay.NdcFlightInfoOverlayItemViewModel;
import com.jallenex.mobile.ui.CustomTextView;

public abstract class FlightInfoBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextView ctvAircraftName;
    @NonNull
    public final CustomTextView ctvArrivalAirPort;
    @NonNull
    public final CustomTextView ctvCabinNotMatchMessage;
    @NonNull
    public final CustomTextView ctvDepartureAirPort;
    @NonNull
    public final CustomTextView ctvFareAndClass;
    @NonNull
    public final CustomTextView ctvFlightNum;
    @NonNull
    public final CustomTextView ctvMealDescription;
    @NonNull
    public final CustomTextView ctvNdcFlightOverlayDuration;
    @NonNull
    public final CustomTextView ctvNdcFlightOverlayMonth;
    @NonNull
    public final CustomTextView ctvStopoverName;
    @NonNull
    public final FrameLayout flScheduleTime;
    @NonNull
    public final ImageView ivCabinDifferenceIcon;
    @NonNull
    public final ImageView ivMeal;
    @NonNull
    public final ImageView ivNdcFlightOverlayTransportIcon;
    @NonNull
    public final LinearLayout llMealContainer;
    @NonNull
    public final LinearLayout llOtherOperatorReminder;
    /**
     * Typed RelativeLayout despite its ll prefix, unlike the LinearLayout fields around it; code
     * using it must treat it as a RelativeLayout.
     */
    @NonNull
    public final RelativeLayout llStopOver;
    @NonNull
    public final LinearLayout llTransitVisa;
    @NonNull
    public final RelativeLayout rlFlightNumAndClass;
    @NonNull
    public final RelativeLayout rlNdcFlightOverlayDuration;
    @NonNull
    public final RelativeLayout rlODAirportAndDate;
    @NonNull
    public final View vDividerFlightNum;
    /**
     * Readable from outside only through getViewModel; it is left null if no subclass assigns it.
     */
    @Bindable
    protected NdcFlightInfoOverlayItemViewModel mViewModel;

    /**
     * Parameters are matched by position, and ten CustomTextView arguments come in a row, so
     * swapping two of them still compiles but wires the wrong view to a field; keep the order
     * aligned with the field list.
     */
    protected FlightInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                CustomTextView ctvAircraftName, CustomTextView ctvArrivalAirPort,
                                CustomTextView ctvCabinNotMatchMessage,
                                CustomTextView ctvDepartureAirPort, CustomTextView ctvFareAndClass,
                                CustomTextView ctvFlightNum, CustomTextView ctvMealDescription,
                                CustomTextView ctvNdcFlightOverlayDuration,
                                CustomTextView ctvNdcFlightOverlayMonth,
                                CustomTextView ctvStopoverName, FrameLayout flScheduleTime,
                                ImageView ivCabinDifferenceIcon, ImageView ivMeal,
                                ImageView ivNdcFlightOverlayTransportIcon,
                                LinearLayout llMealContainer,
                                LinearLayout llOtherOperatorReminder,
                                RelativeLayout llStopOver, LinearLayout llTransitVisa,
                                RelativeLayout rlFlightNumAndClass, RelativeLayout rlNdcFlightOverlayDuration,
                                RelativeLayout rlODAirportAndDate, View vDividerFlightNum) {
        // Hands the root view and the count of observed local fields to ViewDataBinding before any
        // view field is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.ctvAircraftName = ctvAircraftName;
        this.ctvArrivalAirPort = ctvArrivalAirPort;
        this.ctvCabinNotMatchMessage = ctvCabinNotMatchMessage;
        this.ctvDepartureAirPort = ctvDepartureAirPort;
        this.ctvFareAndClass = ctvFareAndClass;
        this.ctvFlightNum = ctvFlightNum;
        this.ctvMealDescription = ctvMealDescription;
        this.ctvNdcFlightOverlayDuration = ctvNdcFlightOverlayDuration;
        this.ctvNdcFlightOverlayMonth = ctvNdcFlightOverlayMonth;
        this.ctvStopoverName = ctvStopoverName;
        this.flScheduleTime = flScheduleTime;
        this.ivCabinDifferenceIcon = ivCabinDifferenceIcon;
        this.ivMeal = ivMeal;
        this.ivNdcFlightOverlayTransportIcon = ivNdcFlightOverlayTransportIcon;
        this.llMealContainer = llMealContainer;
        this.llOtherOperatorReminder = llOtherOperatorReminder;
        this.llStopOver = llStopOver;
        this.llTransitVisa = llTransitVisa;
        this.rlFlightNumAndClass = rlFlightNumAndClass;
        this.rlNdcFlightOverlayDuration = rlNdcFlightOverlayDuration;
        this.rlODAirportAndDate = rlODAirportAndDate;
        this.vDividerFlightNum = vDividerFlightNum;
    }

    /**
     * Abstract, so each concrete subclass decides how the model is stored in mViewModel and how
     * the views are refreshed; null is allowed by the annotation.
     */
    public abstract void setViewModel(@Nullable NdcFlightInfoOverlayItemViewModel viewModel);

    /**
     * Returns the field as is, with no fallback, so a null result means no model is currently
     * bound.
     */
    @Nullable
    public NdcFlightInfoOverlayItemViewModel getViewModel() {
        return mViewModel;
    }
}
