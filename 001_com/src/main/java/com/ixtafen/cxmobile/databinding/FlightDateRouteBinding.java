/*
 * Exposes the views of a flight date-and-route row, an icon, a date container and five
 * CustomTextView labels, along with a FlightBookingViewModel slot. A concrete subclass passes the
 * views to the protected constructor, which stores each in a final field, and it implements
 * setViewModel to attach the model.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.viewModel.FlightBookingViewModel;

public abstract class FlightDateRouteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFlightIcon;

  @NonNull
  public final LinearLayout llDepartureDateContainer;

  @NonNull
  public final CustomTextView tvDay;

  @NonNull
  public final CustomTextView tvDestination;

  @NonNull
  public final CustomTextView tvFlightNumber;

  @NonNull
  public final CustomTextView tvMonth;

  @NonNull
  public final CustomTextView tvOrigin;

  /**
   * Bindable, so changes can be reported by property id; it starts null.
   */
  @Bindable
  protected FlightBookingViewModel mViewModel;

  /**
   * The five CustomTextView parameters sit side by side in alphabetical order, so passing them out
   * of order still compiles without error.
   */
  protected FlightDateRouteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFlightIcon, LinearLayout llDepartureDateContainer, CustomTextView tvDay,
      CustomTextView tvDestination, CustomTextView tvFlightNumber, CustomTextView tvMonth,
      CustomTextView tvOrigin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFlightIcon = ivFlightIcon;
    this.llDepartureDateContainer = llDepartureDateContainer;
    this.tvDay = tvDay;
    this.tvDestination = tvDestination;
    this.tvFlightNumber = tvFlightNumber;
    this.tvMonth = tvMonth;
    this.tvOrigin = tvOrigin;
  }

  /**
   * Nullable, so an implementation must accept a null model.
   */
  public abstract void setViewModel(@Nullable FlightBookingViewModel viewModel);
}
