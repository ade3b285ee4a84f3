/*
 * Abstract binding for a flight summary panel that exposes labels, icons, two containers and a
 * RecyclerView as public final fields. It declares no bindable variable, so all content is pushed
 * into these views by code that holds the binding. The constructor stores each view once, and the
 * fields stay fixed afterward.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.ui.CustomTextView;

public abstract class FlightSummaryBinding8 extends ViewDataBinding {
  @NonNull
  public final CustomTextView ctFlightSummaryNewCabinRemark;

  @NonNull
  public final CustomTextView ctFlightSummaryTotalCost;

  @NonNull
  public final CustomTextView ctFlightSummaryTotalCostTitle;

  @NonNull
  public final CustomTextView ctFlightSummaryTotalCurrency;

  @NonNull
  public final CustomTextView ctUpsellBannerCancelTitle;

  @NonNull
  public final ImageView ivFareArrow;

  @NonNull
  public final ImageView ivUpsellBannerCancelIcon;

  @NonNull
  public final LinearLayout llFlightSummaryTotalFare;

  @NonNull
  public final LinearLayout llUpsellBannerCancel;

  /**
   * Exposed so callers can attach an adapter and layout manager. The binding itself fills no rows.
   */
  @NonNull
  public final RecyclerView rvFlightSummaryFare;

  /**
   * Views are assigned purely by parameter position. Several parameters share the CustomTextView
   * type, so a misordered call still compiles but wires the wrong widgets.
   */
  protected FlightSummaryBinding8(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView ctFlightSummaryNewCabinRemark, CustomTextView ctFlightSummaryTotalCost,
      CustomTextView ctFlightSummaryTotalCostTitle, CustomTextView ctFlightSummaryTotalCurrency,
      CustomTextView ctUpsellBannerCancelTitle, ImageView ivFareArrow,
      ImageView ivUpsellBannerCancelIcon, LinearLayout llFlightSummaryTotalFare,
      LinearLayout llUpsellBannerCancel, RecyclerView rvFlightSummaryFare) {
    // The super call must come first; only after it returns are the view fields assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ctFlightSummaryNewCabinRemark = ctFlightSummaryNewCabinRemark;
    this.ctFlightSummaryTotalCost = ctFlightSummaryTotalCost;
    this.ctFlightSummaryTotalCostTitle = ctFlightSummaryTotalCostTitle;
    this.ctFlightSummaryTotalCurrency = ctFlightSummaryTotalCurrency;
    this.ctUpsellBannerCancelTitle = ctUpsellBannerCancelTitle;
    this.ivFareArrow = ivFareArrow;
    this.ivUpsellBannerCancelIcon = ivUpsellBannerCancelIcon;
    this.llFlightSummaryTotalFare = llFlightSummaryTotalFare;
    this.llUpsellBannerCancel = llUpsellBannerCancel;
    this.rvFlightSummaryFare = rvFlightSummaryFare;
  }
}
