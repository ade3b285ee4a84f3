/*
 * Binding for a passenger card layout that exposes the passenger name text view. It takes a
 * nullable PassengerCardViewModel through an abstract setter, and mViewModel stays null until a
 * subclass assigns it.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.module.viewBooking.viewModel.PassengerCardViewModel;
import com.jallenex.mobile.ui.CustomTextView;

public abstract class PaxCardBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView ctvCardPaxName;

  @Bindable
  protected PassengerCardViewModel mViewModel;

  protected PaxCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView ctvCardPaxName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctvCardPaxName = ctvCardPaxName;
  }

  public abstract void setViewModel(@Nullable PassengerCardViewModel viewModel);
}
