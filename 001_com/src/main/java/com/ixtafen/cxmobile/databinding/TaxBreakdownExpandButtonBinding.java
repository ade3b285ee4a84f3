/*
 * Base binding that exposes one CustomTextView from an inflated layout and holds a bindable
 * PaymentBreakdownItemViewModel. A subclass sets the model through setViewModel, and getViewModel
 * reads it back.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.module.ndcBooking.viewModel.paymentBreakdownItem.PaymentBreakdownItemViewModel;
import com.jallenex.mobile.ui.CustomTextView;

public abstract class TaxBreakdownExpandButtonBinding extends ViewDataBinding {
  @Bindable
  protected PaymentBreakdownItemViewModel mViewModel;

  @NonNull
  public final CustomTextView ctTaxBreakdownExpandButtonTitle;

  protected TaxBreakdownExpandButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextView ctTaxBreakdownExpandButtonTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctTaxBreakdownExpandButtonTitle = ctTaxBreakdownExpandButtonTitle;
  }

  @Nullable
  public PaymentBreakdownItemViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable PaymentBreakdownItemViewModel viewModel);
}
