/*
 * Abstract binding holder with no view references of its own, only a bindable ErrorViewModel that
 * a concrete subclass stores through setViewModel, which accepts null.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.module.viewBooking.viewModel.ErrorViewModel;

public abstract class ViewBookingBinding4 extends ViewDataBinding {

  @Bindable
  protected ErrorViewModel mViewModel;

  protected ViewBookingBinding4(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ErrorViewModel viewModel);
}
