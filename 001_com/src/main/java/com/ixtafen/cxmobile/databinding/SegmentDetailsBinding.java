/*
 * Holds final references to eight CustomTextViews of one layout, for departure and arrival details
 * and a duration, together with a bindable SegmentModel. A subclass applies the model through the
 * abstract setSegment.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.dataModel.viewBooking.SegmentModel;
import com.jallenex.mobile.ui.CustomTextView;

public abstract class SegmentDetailsBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView tvArrivalDate;
  @NonNull
  public final CustomTextView tvArrivalTerminal;
  @NonNull
  public final CustomTextView tvArrivalTime;
  @NonNull
  public final CustomTextView tvDepartureDate;
  @NonNull
  public final CustomTextView tvDepartureGate;
  @NonNull
  public final CustomTextView tvDepartureTerminal;
  @NonNull
  public final CustomTextView tvDepartureTime;
  @NonNull
  public final CustomTextView tvFlightDuration;
  /**
   * Protected with no getter here. It stays null until setSegment stores a model.
   */
  @Bindable
  protected SegmentModel mSegment;

  /**
   * The eight text views are passed in the same order as they are declared, arrival views first
   * and then departure views. Swapping two of these arguments would compile, because they share
   * one type, but it would bind the wrong views.
   */
  protected SegmentDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView tvArrivalDate, CustomTextView tvArrivalTerminal,
      CustomTextView tvArrivalTime, CustomTextView tvDepartureDate,
      CustomTextView tvDepartureGate, CustomTextView tvDepartureTerminal,
      CustomTextView tvDepartureTime, CustomTextView tvFlightDuration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvArrivalDate = tvArrivalDate;
    this.tvArrivalTerminal = tvArrivalTerminal;
    this.tvArrivalTime = tvArrivalTime;
    this.tvDepartureDate = tvDepartureDate;
    this.tvDepartureGate = tvDepartureGate;
    this.tvDepartureTerminal = tvDepartureTerminal;
    this.tvDepartureTime = tvDepartureTime;
    this.tvFlightDuration = tvFlightDuration;
  }

  /**
   * Implementations store the argument in mSegment and refresh the text views from it. Passing
   * null is allowed.
   */
  public abstract void setSegment(@Nullable SegmentModel segment);
}
