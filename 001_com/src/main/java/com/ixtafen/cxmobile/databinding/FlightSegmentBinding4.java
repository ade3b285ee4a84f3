package com.ixtafen.cxmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ixtafen.cxmobile.R;
import com.jallenex.mobile.module.viewBooking.viewModel.SegmentSummaryViewModel;
import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.uicomponent.CustomTextView;

/**
 * A flight segment row: its times, ports, cities, flight number and date, with the disruption and divider icons.
 */
public abstract class FlightSegmentBinding4 extends ViewDataBinding {
  @NonNull
  public final CustomTextView ctvDateDifferent;

  @NonNull
  public final CustomTextView ctvNewFlight;

  @NonNull
  public final CustomTextView ctvSegmentArrivalCity;

  @NonNull
  public final CustomTextView ctvSegmentArrivalPort;

  @NonNull
  public final CustomTextView ctvSegmentArrivalTime;

  @NonNull
  public final CustomTextView ctvSegmentDepartureCity;

  @NonNull
  public final CustomTextView ctvSegmentDeparturePort;

  @NonNull
  public final CustomTextView ctvSegmentDepartureTime;

  @NonNull
  public final CustomTextView ctvSegmentFlightDate;

  @NonNull
  public final CustomTextView ctvSegmentFlightNumber;

  @NonNull
  public final ImageView ivDisruptionShieldIcon;

  @NonNull
  public final ImageView ivFlightIcon;

  @NonNull
  public final ImageView ivSegmentDivider;

  @NonNull
  public final LinearLayout llAcceptedHeader;

  @NonNull
  public final LinearLayout llItemContainer;

  @NonNull
  public final LinearLayout llSegmentItem;

  @NonNull
  public final RelativeLayout rlFlightInfoLayout;

  @NonNull
  public final CustomTextView travelBubble;

  @Bindable
  protected SegmentSummaryViewModel mUISegmentSummaryVm;

  protected FlightSegmentBinding4(Object _bindingComponent, View _root, int _localFieldCount, CustomTextView ctvDateDifferent, CustomTextView ctvNewFlight, CustomTextView ctvSegmentArrivalCity, CustomTextView ctvSegmentArrivalPort, CustomTextView ctvSegmentArrivalTime, CustomTextView ctvSegmentDepartureCity, CustomTextView ctvSegmentDeparturePort, CustomTextView ctvSegmentDepartureTime, CustomTextView ctvSegmentFlightDate, CustomTextView ctvSegmentFlightNumber, ImageView ivDisruptionShieldIcon, ImageView ivFlightIcon, ImageView ivSegmentDivider, LinearLayout llAcceptedHeader, LinearLayout llItemContainer, LinearLayout llSegmentItem, RelativeLayout rlFlightInfoLayout, CustomTextView travelBubble) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctvDateDifferent = ctvDateDifferent;
    this.ctvNewFlight = ctvNewFlight;
    this.ctvSegmentArrivalCity = ctvSegmentArrivalCity;
    this.ctvSegmentArrivalPort = ctvSegmentArrivalPort;
    this.ctvSegmentArrivalTime = ctvSegmentArrivalTime;
    this.ctvSegmentDepartureCity = ctvSegmentDepartureCity;
    this.ctvSegmentDeparturePort = ctvSegmentDeparturePort;
    this.ctvSegmentDepartureTime = ctvSegmentDepartureTime;
    this.ctvSegmentFlightDate = ctvSegmentFlightDate;
    this.ctvSegmentFlightNumber = ctvSegmentFlightNumber;
    this.ivDisruptionShieldIcon = ivDisruptionShieldIcon;
    this.ivFlightIcon = ivFlightIcon;
    this.ivSegmentDivider = ivSegmentDivider;
    this.llAcceptedHeader = llAcceptedHeader;
    this.llItemContainer = llItemContainer;
    this.llSegmentItem = llSegmentItem;
    this.rlFlightInfoLayout = rlFlightInfoLayout;
    this.travelBubble = travelBubble;
  }

  public abstract void setUISegmentSummaryVm(@Nullable SegmentSummaryViewModel uISegmentSummaryVm);

  @Nullable
  public SegmentSummaryViewModel getUISegmentSummaryVm() {
    return mUISegmentSummaryVm;
  }

  @NonNull
  public static FlightSegmentBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_booking_summary_segment, root, attachToRoot);
  }

  @NonNull
  public static FlightSegmentBinding4 inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.item_booking_summary_segment, null, false);
  }

  public static FlightSegmentBinding4 bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
