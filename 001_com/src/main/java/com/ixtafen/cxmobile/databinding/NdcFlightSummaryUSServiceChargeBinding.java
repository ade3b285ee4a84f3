/*
 * Abstract binding base for a service-charge row in an NDC flight summary, holding its view model
 * as a bindable field with no views of its own.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.module.ndcBooking.viewModel.pageItem.NdcFlightSummaryUSServiceChargeViewModel;

public abstract class NdcFlightSummaryUSServiceChargeBinding extends ViewDataBinding {
  @Bindable
  protected NdcFlightSummaryUSServiceChargeViewModel mViewModel;

  protected NdcFlightSummaryUSServiceChargeBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract; the subclass stores the possibly null view model.
   */
  public abstract void setViewModel(@Nullable NdcFlightSummaryUSServiceChargeViewModel viewModel);
}
