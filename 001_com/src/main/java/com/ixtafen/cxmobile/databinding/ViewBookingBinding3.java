/*
 * Carries a ContentViewModel in a bindable field for a layout with no referenced child views; it
 * declares no setter for it.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.module.viewBooking.viewModel.ContentViewModel;

public abstract class ViewBookingBinding3 extends ViewDataBinding {
  @Bindable
  protected ContentViewModel mViewModel;

  protected ViewBookingBinding3(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
