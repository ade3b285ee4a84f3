/*
 * Abstract binding that exposes the five views of a flight-summary layout, a title, an info image,
 * a container, a flight list and a bubble text view; it holds no bindable variable.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.ui.CustomTextView;

public abstract class FlightSummaryBinding3 extends ViewDataBinding {
  @NonNull
  public final CustomTextView ctFlightSummaryTitle;

  @NonNull
  public final ImageView ivFlightInfo;

  @NonNull
  public final LinearLayout llFlightSummary;

  @NonNull
  public final RecyclerView rvFlightSummaryFlightList;

  /**
   * Typed as the CustomTextView from the uicomponent package, unlike the title, which uses the
   * imported ui one.
   */
  @NonNull
  public final com.jallenex.mobile.uicomponent.CustomTextView travelBubble;

  /**
   * Stores each view reference exactly as passed; no null checks are made here.
   */
  protected FlightSummaryBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView ctFlightSummaryTitle, ImageView ivFlightInfo, LinearLayout llFlightSummary,
      RecyclerView rvFlightSummaryFlightList,
      com.jallenex.mobile.uicomponent.CustomTextView travelBubble) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctFlightSummaryTitle = ctFlightSummaryTitle;
    this.ivFlightInfo = ivFlightInfo;
    this.llFlightSummary = llFlightSummary;
    this.rvFlightSummaryFlightList = rvFlightSummaryFlightList;
    this.travelBubble = travelBubble;
  }
}
