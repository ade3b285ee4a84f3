/*
 * Abstract binding for a payment method section. It holds one payment method layer view and one
 * bindable NDC payment method view model, which the subclass sets through setViewModel.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.module.ndcBooking.viewModel.pageItem.NdcPaymentMethodViewModel;
import com.jallenex.mobile.payment.widget.CXPaymentMethodLayer;

public abstract class NdcPaymentMethodBinding extends ViewDataBinding {
  @NonNull
  public final CXPaymentMethodLayer pmlPaymentMethodLayout;

  @Bindable
  protected NdcPaymentMethodViewModel mViewModel;

  /**
   * The layer is the only view passed in, so it directly follows the local field count in the
   * subclass's constructor call.
   */
  protected NdcPaymentMethodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CXPaymentMethodLayer pmlPaymentMethodLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pmlPaymentMethodLayout = pmlPaymentMethodLayout;
  }

  public abstract void setViewModel(@Nullable NdcPaymentMethodViewModel viewModel);
}
