/*
 * Declares the view holder for one search summary item. Each view the item layout exposes to code
 * is a public final, non-null field, set once by the protected constructor and never reassigned. A
 * concrete subclass passes the views into that constructor and implements setViewModel, which
 * receives the SearchResultAdapterViewModel held in the bindable mViewModel field.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.module.ndcBooking.viewModel.searchSummary.SearchResultAdapterViewModel;
import com.jallenex.mobile.module.ndcBooking.widget.NdcRemarkListLayer;
import com.jallenex.mobile.ui.CustomTextView;

public abstract class SearchSummaryItemBinding extends ViewDataBinding {

@NonNull
public final RelativeLayout connectUsbBt;

@NonNull
public final ImageView ctvFlightSearchLowPriceIndicatorIcon;

@NonNull
public final RelativeLayout flightDurationLayout;

@NonNull
public final CustomTextView flightNumber;

@NonNull
public final ImageView ivDestinationDot;

@NonNull
public final ImageView ivDestinationTransportIcon;

@NonNull
public final ImageView ivStopOverDot;

/**
 * Typed as a plain View rather than a widget subclass, so only View methods are reachable without
 * a cast.
 */
@NonNull
public final View ivTransportLine;

@NonNull
public final NdcRemarkListLayer layoutCabinDifferenceRemarks;

@NonNull
public final RelativeLayout layoutCardView;

@NonNull
public final RelativeLayout rlViewDetail;

@NonNull
public final Button selectButton;

@NonNull
public final RelativeLayout sendBmpBt;

@NonNull
public final CardView transactionCardView;

@NonNull
public final CustomTextView travelBubble;

@NonNull
public final CustomTextView tvArrivalTime;

@NonNull
public final CustomTextView tvCabin;

@NonNull
public final CustomTextView tvDepartureTime;

@NonNull
public final CustomTextView tvDestinationCode;

@NonNull
public final CustomTextView tvFee;

@NonNull
public final CustomTextView tvFeeCurrency;

@NonNull
public final CustomTextView tvFlightDuration;

@NonNull
public final CustomTextView tvFrom;

@NonNull
public final CustomTextView tvOriginCode;

@NonNull
public final CustomTextView tvOtherCarrier;

@NonNull
public final CustomTextView tvStopOverCode;

@NonNull
public final CustomTextView tvStopOverCount;

@NonNull
public final CustomTextView tvViewDetail;

@Bindable
protected SearchResultAdapterViewModel mViewModel;

/**
 * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding, where
 * _localFieldCount is the number of observable slots the base tracks. The remaining arguments are
 * assigned in order to the same-named fields. Many share a type (RelativeLayout, ImageView,
 * CustomTextView), so swapped arguments still compile but wire the wrong view to a field.
 */
protected SearchSummaryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                      RelativeLayout connectUsbBt, ImageView ctvFlightSearchLowPriceIndicatorIcon, RelativeLayout flightDurationLayout, CustomTextView flightNumber, ImageView ivDestinationDot, ImageView ivDestinationTransportIcon, ImageView ivStopOverDot, View ivTransportLine, NdcRemarkListLayer layoutCabinDifferenceRemarks, RelativeLayout layoutCardView, RelativeLayout rlViewDetail, Button selectButton, RelativeLayout sendBmpBt, CardView transactionCardView, CustomTextView travelBubble, CustomTextView tvArrivalTime, CustomTextView tvCabin, CustomTextView tvDepartureTime, CustomTextView tvDestinationCode, CustomTextView tvFee, CustomTextView tvFeeCurrency, CustomTextView tvFlightDuration, CustomTextView tvFrom, CustomTextView tvOriginCode, CustomTextView tvOtherCarrier, CustomTextView tvStopOverCode, CustomTextView tvStopOverCount, CustomTextView tvViewDetail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.connectUsbBt = connectUsbBt;
        this.ctvFlightSearchLowPriceIndicatorIcon = ctvFlightSearchLowPriceIndicatorIcon;
        this.flightDurationLayout = flightDurationLayout;
        this.flightNumber = flightNumber;
        this.ivDestinationDot = ivDestinationDot;
        this.ivDestinationTransportIcon = ivDestinationTransportIcon;
        this.ivStopOverDot = ivStopOverDot;
        this.ivTransportLine = ivTransportLine;
        this.layoutCabinDifferenceRemarks = layoutCabinDifferenceRemarks;
        this.layoutCardView = layoutCardView;
        this.rlViewDetail = rlViewDetail;
        this.selectButton = selectButton;
        this.sendBmpBt = sendBmpBt;
        this.transactionCardView = transactionCardView;
        this.travelBubble = travelBubble;
        this.tvArrivalTime = tvArrivalTime;
        this.tvCabin = tvCabin;
        this.tvDepartureTime = tvDepartureTime;
        this.tvDestinationCode = tvDestinationCode;
        this.tvFee = tvFee;
        this.tvFeeCurrency = tvFeeCurrency;
        this.tvFlightDuration = tvFlightDuration;
        this.tvFrom = tvFrom;
        this.tvOriginCode = tvOriginCode;
        this.tvOtherCarrier = tvOtherCarrier;
        this.tvStopOverCode = tvStopOverCode;
        this.tvStopOverCount = tvStopOverCount;
        this.tvViewDetail = tvViewDetail;
    }

    /**
     * Null is allowed by the annotation. The implementation decides whether storing the model also
     * marks the binding dirty and requests a rebind.
     */
    public abstract void setViewModel(@Nullable SearchResultAdapterViewModel viewModel);

}
