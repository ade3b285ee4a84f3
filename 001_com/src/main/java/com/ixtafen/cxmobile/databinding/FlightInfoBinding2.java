/*
 * Binds the info card for one flight segment: origin and destination codes, departure and arrival
 * times, aircraft type, cabin class, booking reference and status text, plus terminal and
 * cabin-class containers and a transport line view. A BookingSegmentViewModel is supplied through
 * setViewModel, and the layout reads its values. The public fields give code direct access to the
 * same views.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.module.viewBooking.viewModel.BookingSegmentViewModel;
import com.jallenex.mobile.ui.CustomTextView;

public abstract class FlightInfoBinding2 extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clODTerminal;

  /**
   * Declared as a plain View, so callers get only View methods unless they cast.
   */
  @NonNull
  public final View ivTransportLine;

  /**
   * Its type is ConstraintLayout, so any cast or LayoutParams handling must match that type and
   * not the ll prefix.
   */
  @NonNull
  public final ConstraintLayout llCabinClassContainer;

  @NonNull
  public final CustomTextView tvAircraftType;

  @NonNull
  public final CustomTextView tvArrivalTime;

  @NonNull
  public final CustomTextView tvBookingReference;

  @NonNull
  public final CustomTextView tvCabinClass;

  @NonNull
  public final CustomTextView tvDepartureTime;

  @NonNull
  public final CustomTextView tvDestinationCode;

  @NonNull
  public final CustomTextView tvOriginCode;

  @NonNull
  public final CustomTextView tvOriginName;

  @NonNull
  public final CustomTextView tvStatus;

  /**
   * Null until setViewModel runs; binding expressions in the layout read it.
   */
  @Bindable
  protected BookingSegmentViewModel mViewModel;

  /**
   * Assigns the twelve view arguments in their declared order, after the superclass constructor
   * has set up the root and observed-field tracking.
   */
  protected FlightInfoBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clODTerminal, View ivTransportLine,
      ConstraintLayout llCabinClassContainer, CustomTextView tvAircraftType,
      CustomTextView tvArrivalTime, CustomTextView tvBookingReference,
      CustomTextView tvCabinClass, CustomTextView tvDepartureTime,
      CustomTextView tvDestinationCode, CustomTextView tvOriginCode,
      CustomTextView tvOriginName, CustomTextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clODTerminal = clODTerminal;
    this.ivTransportLine = ivTransportLine;
    this.llCabinClassContainer = llCabinClassContainer;
    this.tvAircraftType = tvAircraftType;
    this.tvArrivalTime = tvArrivalTime;
    this.tvBookingReference = tvBookingReference;
    this.tvCabinClass = tvCabinClass;
    this.tvDepartureTime = tvDepartureTime;
    this.tvDestinationCode = tvDestinationCode;
    this.tvOriginCode = tvOriginCode;
    this.tvOriginName = tvOriginName;
    this.tvStatus = tvStatus;
  }

  public abstract void setViewModel(@Nullable BookingSegmentViewModel viewModel);
}
