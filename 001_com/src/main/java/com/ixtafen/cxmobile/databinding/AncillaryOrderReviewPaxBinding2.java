/*
 * Abstract data-binding base for a passenger order-review layout. It holds the bindable
 * AncillaryOrderReviewPaxOrderViewModel and the CXSwipeDeleteMenu view, which the constructor
 * stores once ViewDataBinding has been set up with the local field count.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

public abstract class AncillaryOrderReviewPaxBinding2 extends androidx.databinding.ViewDataBinding {
  @Bindable
  protected com.jallenex.mobile.module.viewBooking.viewModel.ancillary.AncillaryOrderReviewPaxOrderViewModel mViewModel;

  @NonNull
  public final com.jallenex.mobile.uicomponent.CXSwipeDeleteMenu cxSwipeDeleteMenu;

  protected AncillaryOrderReviewPaxBinding2(final Object _bindingComponent, final View _root,
      final int _localFieldCount,
      final com.jallenex.mobile.uicomponent.CXSwipeDeleteMenu cxSwipeDeleteMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cxSwipeDeleteMenu = cxSwipeDeleteMenu;
  }
}
