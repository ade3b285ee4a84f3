/*
 * Holds final references to a RelativeLayout and two CustomTextViews of one layout, together with
 * a bindable NdcPaymentBreakdownFareItemViewModel. Unlike most sibling bindings, it also exposes a
 * getter for that model.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.module.ndcBooking.viewModel.paymentBreakdownItem.NdcPaymentBreakdownFareItemViewModel;
import com.jallenex.mobile.uicomponent.CustomTextView;

public abstract class NdcPaymentBreakdownBookingTotalBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlNdcPaymentBreakdownBookingTotal;
  @NonNull
  public final CustomTextView tvBookingTotalAmount;
  @NonNull
  public final CustomTextView tvBookingTotalTitle;
  @Bindable
  protected NdcPaymentBreakdownFareItemViewModel mViewModel;

  protected NdcPaymentBreakdownBookingTotalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rlNdcPaymentBreakdownBookingTotal,
      CustomTextView tvBookingTotalAmount, CustomTextView tvBookingTotalTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlNdcPaymentBreakdownBookingTotal = rlNdcPaymentBreakdownBookingTotal;
    this.tvBookingTotalAmount = tvBookingTotalAmount;
    this.tvBookingTotalTitle = tvBookingTotalTitle;
  }

  @Nullable
  public NdcPaymentBreakdownFareItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implementations are expected to store the argument in mViewModel so that getViewModel returns
   * it.
   */
  public abstract void setViewModel(
      @Nullable NdcPaymentBreakdownFareItemViewModel viewModel);
}
