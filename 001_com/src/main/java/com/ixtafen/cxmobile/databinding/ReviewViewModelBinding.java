/*
 * Abstract binding for a flight review layout with no view fields. Its single bindable flight info
 * view model sits in mViewModel, which is declared after the setViewModel that the subclass
 * implements.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.viewModel.payment.FlightInfoViewModel;

public abstract class ReviewViewModelBinding extends ViewDataBinding {

  protected ReviewViewModelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable FlightInfoViewModel viewModel);

  @Bindable
  protected FlightInfoViewModel mViewModel;
}
