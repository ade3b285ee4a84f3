/*
 * Abstract binding base that holds the AncillaryOrderReviewItemViewModel for an order-review item
 * layout; it declares no views and no setters.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.module.viewBooking.viewModel.ancillary.AncillaryOrderReviewItemViewModel;

public abstract class AncillaryOrderReviewItemBinding2 extends ViewDataBinding {
  /**
   * Bindable view model reference, left for subclasses to assign and read.
   */
  @Bindable
  protected AncillaryOrderReviewItemViewModel mViewModel;

  protected AncillaryOrderReviewItemBinding2(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
