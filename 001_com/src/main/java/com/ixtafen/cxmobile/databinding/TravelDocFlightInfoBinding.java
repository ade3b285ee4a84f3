/*
 * Base binding for a flight-info block on a travel document screen. It holds city, flight number
 * and icon views plus a FlightDetailViewModel slot, all filled in by a subclass.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.olci.viewmodel.FlightDetailViewModel;
import com.jallenex.mobile.ui.CustomTextView;

public abstract class TravelDocFlightInfoBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView ctvSTArriveCity;

  @NonNull
  public final CustomTextView ctvSTDepartureCity;

  @NonNull
  public final CustomTextView ctvSTFlightNumber;

  @NonNull
  public final CustomTextView customTextView4;

  @NonNull
  public final ImageView ivSTFlight;

  @NonNull
  public final LinearLayout linearLayout2;

  /**
   * The view model is bindable, but no setter is declared here; a subclass assigns it and reads
   * it.
   */
  @Bindable
  protected FlightDetailViewModel mPaxTabTravelDocDetailVM;

  /**
   * The constructor only stores the six views. The four CustomTextView parameters are positional,
   * so the caller's order decides which view each field gets.
   */
  protected TravelDocFlightInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView ctvSTArriveCity, CustomTextView ctvSTDepartureCity,
      CustomTextView ctvSTFlightNumber, CustomTextView customTextView4, ImageView ivSTFlight,
      LinearLayout linearLayout2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctvSTArriveCity = ctvSTArriveCity;
    this.ctvSTDepartureCity = ctvSTDepartureCity;
    this.ctvSTFlightNumber = ctvSTFlightNumber;
    this.customTextView4 = customTextView4;
    this.ivSTFlight = ivSTFlight;
    this.linearLayout2 = linearLayout2;
  }
}
