/*
 * Abstract data-binding holder for a fare breakdown: fare, tax and Subcharge text views with
 * matching LinearLayout fields, a ticket total with its currency, a divider and a title, all kept
 * in public final fields. It declares no bindable model, so callers fill the views directly
 * through the fields.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.ui.CustomTextView;

public abstract class FareSummaryBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView ctFare;

  @NonNull
  public final CustomTextView ctFareAmount;

  @NonNull
  public final CustomTextView ctFareCurrency;

  @NonNull
  public final CustomTextView ctFareTitle;

  @NonNull
  public final CustomTextView ctSubcharge;

  @NonNull
  public final CustomTextView ctSubchargeCurrency;

  @NonNull
  public final CustomTextView ctSubchargePrice;

  @NonNull
  public final CustomTextView ctTax;

  @NonNull
  public final CustomTextView ctTaxCurrency;

  @NonNull
  public final CustomTextView ctTaxPrice;

  @NonNull
  public final CustomTextView ctTicketPriceCurrency;

  @NonNull
  public final CustomTextView ctTicketPriceTotal;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout llFare;

  @NonNull
  public final LinearLayout llSubcharge;

  @NonNull
  public final LinearLayout llTax;

  /**
   * Sixteen views arrive in field order; twelve of them are CustomTextView, so swapping a currency
   * and an amount argument compiles but shows values in the wrong place.
   */
  protected FareSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView ctFare, CustomTextView ctFareAmount, CustomTextView ctFareCurrency,
      CustomTextView ctFareTitle, CustomTextView ctSubcharge, CustomTextView ctSubchargeCurrency,
      CustomTextView ctSubchargePrice, CustomTextView ctTax, CustomTextView ctTaxCurrency,
      CustomTextView ctTaxPrice, CustomTextView ctTicketPriceCurrency,
      CustomTextView ctTicketPriceTotal, View divider, LinearLayout llFare, LinearLayout llSubcharge,
      LinearLayout llTax) {
    // Runs before any assignment, as Java requires; the superclass keeps the root view and uses
    // _localFieldCount to size its table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ctFare = ctFare;
    this.ctFareAmount = ctFareAmount;
    this.ctFareCurrency = ctFareCurrency;
    this.ctFareTitle = ctFareTitle;
    this.ctSubcharge = ctSubcharge;
    this.ctSubchargeCurrency = ctSubchargeCurrency;
    this.ctSubchargePrice = ctSubchargePrice;
    this.ctTax = ctTax;
    this.ctTaxCurrency = ctTaxCurrency;
    this.ctTaxPrice = ctTaxPrice;
    this.ctTicketPriceCurrency = ctTicketPriceCurrency;
    this.ctTicketPriceTotal = ctTicketPriceTotal;
    this.divider = divider;
    this.llFare = llFare;
    this.llSubcharge = llSubcharge;
    this.llTax = llTax;
  }
}
