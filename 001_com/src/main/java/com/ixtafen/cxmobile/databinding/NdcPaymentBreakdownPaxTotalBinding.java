/*
 * Abstract binding holding a LinearLayout, a RelativeLayout and three CustomTextViews as final
 * public fields, with a bindable NdcPaymentBreakdownFareItemViewModel set through the subclass's
 * setViewModel.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.module.ndcBooking.viewModel.paymentBreakdownItem.NdcPaymentBreakdownFareItemViewModel;
import com.jallenex.mobile.uicomponent.CustomTextView;

public abstract class NdcPaymentBreakdownPaxTotalBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llPaxTotalAmount;

  @NonNull
  public final RelativeLayout rlNdcPaymentBreakdownPaxTotal;

  /**
   * CustomTextView here is imported from the uicomponent package, not the ui package that
   * FilterBinding and SeatInfoBinding use, so the two classes are not interchangeable.
   */
  @NonNull
  public final CustomTextView tvPaxTotalAmount;

  @NonNull
  public final CustomTextView tvPaxTotalTitle;

  @NonNull
  public final CustomTextView tvPerPaxAmount;

  @Bindable
  protected NdcPaymentBreakdownFareItemViewModel mViewModel;

  /**
   * Three of the five views are CustomTextViews passed back to back, so swapping those arguments
   * would still compile.
   */
  protected NdcPaymentBreakdownPaxTotalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llPaxTotalAmount, RelativeLayout rlNdcPaymentBreakdownPaxTotal,
      CustomTextView tvPaxTotalAmount, CustomTextView tvPaxTotalTitle, CustomTextView tvPerPaxAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llPaxTotalAmount = llPaxTotalAmount;
    this.rlNdcPaymentBreakdownPaxTotal = rlNdcPaymentBreakdownPaxTotal;
    this.tvPaxTotalAmount = tvPaxTotalAmount;
    this.tvPaxTotalTitle = tvPaxTotalTitle;
    this.tvPerPaxAmount = tvPerPaxAmount;
  }

  public abstract void setViewModel(@Nullable NdcPaymentBreakdownFareItemViewModel viewModel);
}
