/*
 * A binding with no referenced child views that carries a DisruptionHeaderViewModel; concrete
 * subclasses apply it through setViewModel, which accepts null.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.module.viewBooking.viewModel.DisruptionHeaderViewModel;

public abstract class ViewBookingOverviewBinding extends ViewDataBinding {
  @Bindable
  protected DisruptionHeaderViewModel mViewModel;

  protected ViewBookingOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable DisruptionHeaderViewModel viewModel);
}
