/*
 * Abstract binding for an NDC price page built from five included layouts, a header, two charge
 * sections, a tax breakdown button and a total, each with its own binding, plus a bindable
 * NdcPagePriceViewModel set through an abstract setter.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.module.ndcBooking.viewModel.pageItem.NdcPagePriceViewModel;

public abstract class NdcPagePriceBinding2 extends ViewDataBinding {
  /**
   * Same binding type as otherChargesAndFee; the two fields are separate instances of one included
   * layout.
   */
  @NonNull
  public final NdcChargesBinding airTransportationCharges;

  @NonNull
  public final NdcHeaderTitleBinding ndcPaymentSummaryHeader;

  @NonNull
  public final NdcPaymentBreakdownBookingTotalBinding ndcPaymentTotalItem;

  @NonNull
  public final NdcChargesBinding otherChargesAndFee;

  @NonNull
  public final TaxBreakdownExpandButtonBinding taxBreakdownExpandButtonTitle;

  @Bindable
  protected NdcPagePriceViewModel mViewModel;

  protected NdcPagePriceBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      NdcChargesBinding airTransportationCharges,
      NdcHeaderTitleBinding ndcPaymentSummaryHeader,
      NdcPaymentBreakdownBookingTotalBinding ndcPaymentTotalItem,
      NdcChargesBinding otherChargesAndFee,
      TaxBreakdownExpandButtonBinding taxBreakdownExpandButtonTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.airTransportationCharges = airTransportationCharges;
    // Each included binding is registered as contained right after assignment, so it becomes a
    // child of this binding and is run with it rather than needing separate execution.
    setContainedBinding(this.airTransportationCharges);
    this.ndcPaymentSummaryHeader = ndcPaymentSummaryHeader;
    setContainedBinding(this.ndcPaymentSummaryHeader);
    this.ndcPaymentTotalItem = ndcPaymentTotalItem;
    setContainedBinding(this.ndcPaymentTotalItem);
    this.otherChargesAndFee = otherChargesAndFee;
    setContainedBinding(this.otherChargesAndFee);
    this.taxBreakdownExpandButtonTitle = taxBreakdownExpandButtonTitle;
    setContainedBinding(this.taxBreakdownExpandButtonTitle);
  }

  public abstract void setViewModel(@Nullable NdcPagePriceViewModel viewModel);
}
