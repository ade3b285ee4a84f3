/*
 * Holds the views of a compact flight segment row: date, flight number, two ports with their
 * times, a transport icon and a separator image. It declares no bindable variable and no setter,
 * so these views are reached through its public fields.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.ui.CustomTextView;

public abstract class FlightSegmentBinding3 extends ViewDataBinding {
  @NonNull
  public final CustomTextView ctFlightDate;

  @NonNull
  public final CustomTextView ctFlightNo;

  @NonNull
  public final CustomTextView ctFlightPort1;

  @NonNull
  public final CustomTextView ctFlightPort1Time;

  @NonNull
  public final CustomTextView ctFlightPort2;

  @NonNull
  public final CustomTextView ctFlightPort2Time;

  /**
   * An ImageView, although it shares the ct prefix with its text-view siblings.
   */
  @NonNull
  public final ImageView ctTransportIcon;

  @NonNull
  public final ImageView seperator;

  /**
   * Assigns the eight views in the order they are passed, after the superclass constructor runs
   * first as Java requires.
   */
  protected FlightSegmentBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView ctFlightDate, CustomTextView ctFlightNo, CustomTextView ctFlightPort1,
      CustomTextView ctFlightPort1Time, CustomTextView ctFlightPort2,
      CustomTextView ctFlightPort2Time, ImageView ctTransportIcon, ImageView seperator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctFlightDate = ctFlightDate;
    this.ctFlightNo = ctFlightNo;
    this.ctFlightPort1 = ctFlightPort1;
    this.ctFlightPort1Time = ctFlightPort1Time;
    this.ctFlightPort2 = ctFlightPort2;
    this.ctFlightPort2Time = ctFlightPort2Time;
    this.ctTransportIcon = ctTransportIcon;
    this.seperator = seperator;
  }
}
