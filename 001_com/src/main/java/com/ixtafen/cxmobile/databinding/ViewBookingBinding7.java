/*
 * Abstract binding that holds a BookingNoticeViewModel as its bindable variable and exposes no
 * view fields.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.module.viewBooking.viewModel.BookingNoticeViewModel;

public abstract class ViewBookingBinding7 extends ViewDataBinding {
  /**
   * Protected for subclass binding code; it starts null because it has no initializer.
   */
  @Bindable
  protected BookingNoticeViewModel mViewModel;

  protected ViewBookingBinding7(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
