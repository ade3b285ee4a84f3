/*
 * Base binding for a payment breakdown message item. It keeps the one message text view and leaves
 * setting the PaymentBreakdownMessageItemViewModel to a subclass.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.module.ndcBooking.viewModel.paymentBreakdownItem.PaymentBreakdownMessageItemViewModel;
import com.jallenex.mobile.uicomponent.CustomTextView;

public abstract class PaymentBreakdownItemBinding2 extends ViewDataBinding {
  @NonNull
  public final CustomTextView ctvPaymentBreakdownMessage;

  /**
   * A bindable slot that the subclass fills in setViewModel and reads when it binds the message
   * text.
   */
  @Bindable
  protected PaymentBreakdownMessageItemViewModel mViewModel;

  protected PaymentBreakdownItemBinding2(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextView ctvPaymentBreakdownMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctvPaymentBreakdownMessage = ctvPaymentBreakdownMessage;
  }

  public abstract void setViewModel(@Nullable PaymentBreakdownMessageItemViewModel viewModel);
}
