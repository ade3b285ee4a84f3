/*
 * Base binding for a swipe-to-delete row in an order review. It holds the CXSwipeDeleteMenu view
 * and a view-model slot for a subclass.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.module.viewBooking.viewModel.ancillary.AncillaryOrderReviewPaxOrderViewModel;
import com.jallenex.mobile.uicomponent.CXSwipeDeleteMenu;

public abstract class SwipeDeleteOrderReviewBinding extends ViewDataBinding {
  @NonNull
  public final CXSwipeDeleteMenu cxSwipeDeleteMenu;

  /**
   * The slot is bindable, but no setter is declared here, so only a subclass assigns it.
   */
  @Bindable
  protected AncillaryOrderReviewPaxOrderViewModel mViewModel;

  protected SwipeDeleteOrderReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CXSwipeDeleteMenu cxSwipeDeleteMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cxSwipeDeleteMenu = cxSwipeDeleteMenu;
  }
}
