/*
 * Binding for a layout with no referenced views; it carries only a bindable LastUpdateViewModel
 * field, which starts null.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.module.viewBooking.viewModel.LastUpdateViewModel;

public abstract class BookingViewModelBinding extends ViewDataBinding {
  @Bindable
  protected LastUpdateViewModel mViewModel;

  protected BookingViewModelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
