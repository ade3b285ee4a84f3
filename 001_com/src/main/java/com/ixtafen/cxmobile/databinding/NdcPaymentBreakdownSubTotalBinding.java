/*
 * Declares the sub-total amount view and the view model field shared by sub-total row bindings,
 * leaving setViewModel to subclasses. A subclass passes the resolved text view to the constructor,
 * which stores it once as a final field.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.module.ndcBooking.viewModel.paymentBreakdownItem.NdcPaymentBreakdownFareItemViewModel;
import com.jallenex.mobile.uicomponent.CustomTextView;

/**
 * Binding for the sub-total line of a payment breakdown (layout_ndc_payment_breakdown_sub_total_item).
 */
public abstract class NdcPaymentBreakdownSubTotalBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView tvSubTotalAmount;

  @Bindable
  protected NdcPaymentBreakdownFareItemViewModel mViewModel;

  protected NdcPaymentBreakdownSubTotalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextView tvSubTotalAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSubTotalAmount = tvSubTotalAmount;
  }

  public abstract void setViewModel(@Nullable NdcPaymentBreakdownFareItemViewModel viewModel);
}
