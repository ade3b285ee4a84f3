/*
 * Gives typed access to the ancillary payment breakdown layer. No view model or bound field is
 * declared, and the constructor only stores the layer it is handed.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.module.viewBooking.widget.AncillaryPaymentBreakdownLayer;

/**
 * The payment breakdown layer of the ancillary payment screen (layout_ancillary_payment_breakdown_layer): the layer is its root.
 */
public abstract class AncillaryPaymentBreakdownBinding extends ViewDataBinding {
  @NonNull
  public final AncillaryPaymentBreakdownLayer rvAncillaryPaymentBreakdownLayer;

  /**
   * The layer arrives already looked up and is kept in a final field.
   */
  protected AncillaryPaymentBreakdownBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AncillaryPaymentBreakdownLayer rvAncillaryPaymentBreakdownLayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvAncillaryPaymentBreakdownLayer = rvAncillaryPaymentBreakdownLayer;
  }
}
