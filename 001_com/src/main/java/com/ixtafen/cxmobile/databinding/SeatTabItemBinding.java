/*
 * Base binding that exposes four text views, two image views and a LinearLayout of one inflated
 * layout as public final fields, each set once by the constructor. It also holds a protected
 * bindable SeatTabItemViewModel.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.viewModel.SeatTabItemViewModel;
import com.jallenex.mobile.ui.CustomTextView;

public abstract class SeatTabItemBinding extends ViewDataBinding {
  /**
   * No accessor is declared here, so only subclasses and classes in this package can assign or
   * read it.
   */
  @Bindable
  protected SeatTabItemViewModel mSeattabitemvm;

  @NonNull
  public final CustomTextView ctvSTArriveCity;

  @NonNull
  public final CustomTextView ctvSTDepartureCity;

  @NonNull
  public final CustomTextView ctvSTFlightNumber;

  @NonNull
  public final CustomTextView ctvSTSeatInfo;

  @NonNull
  public final ImageView ivSTFlight;

  @NonNull
  public final ImageView ivSTShowMoreRight;

  @NonNull
  public final LinearLayout layoutFlight;

  /**
   * Each parameter goes to the field of the same name, so a subclass must pass the seven views in
   * exactly this order.
   */
  protected SeatTabItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView ctvSTArriveCity, CustomTextView ctvSTDepartureCity,
      CustomTextView ctvSTFlightNumber, CustomTextView ctvSTSeatInfo, ImageView ivSTFlight,
      ImageView ivSTShowMoreRight, LinearLayout layoutFlight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctvSTArriveCity = ctvSTArriveCity;
    this.ctvSTDepartureCity = ctvSTDepartureCity;
    this.ctvSTFlightNumber = ctvSTFlightNumber;
    this.ctvSTSeatInfo = ctvSTSeatInfo;
    this.ivSTFlight = ivSTFlight;
    this.ivSTShowMoreRight = ivSTShowMoreRight;
    this.layoutFlight = layoutFlight;
  }
}
