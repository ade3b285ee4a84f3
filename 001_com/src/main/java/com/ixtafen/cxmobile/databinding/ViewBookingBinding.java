/*
 * Binds a layout that exposes no view fields, only a bindable passenger banner view model for
 * which this class declares no setter; the constructor just forwards to the parent.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.module.viewBooking.viewModel.PassengerBannerViewModel;

public abstract class ViewBookingBinding extends ViewDataBinding {
  @Bindable
  protected PassengerBannerViewModel mViewModel;

  protected ViewBookingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
