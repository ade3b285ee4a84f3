/*
 * Abstract data-binding holder for a booking confirmation item. It keeps final references to two
 * CustomTextViews and one plain View, and a bindable CheckAllowanceViewModel that a concrete
 * subclass stores through setViewModel. The constructor passes the binding component, root and
 * observable field count to ViewDataBinding, then keeps the three views.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.viewModel.d2.confirmation.CheckAllowanceViewModel;

public abstract class BookingConfirmationItemBinding extends ViewDataBinding {

  @NonNull
  public final CustomTextView ctvItemBookingConfirmationSubHeaderFrom;

  @NonNull
  public final CustomTextView ctvItemBookingConfirmationSubHeaderType;

  @NonNull
  public final View ivItemBookingConfirmationBaggageDot;

  @Bindable
  protected CheckAllowanceViewModel mViewModel;

  protected BookingConfirmationItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextView ctvItemBookingConfirmationSubHeaderFrom,
      CustomTextView ctvItemBookingConfirmationSubHeaderType, View ivItemBookingConfirmationBaggageDot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctvItemBookingConfirmationSubHeaderFrom = ctvItemBookingConfirmationSubHeaderFrom;
    this.ctvItemBookingConfirmationSubHeaderType = ctvItemBookingConfirmationSubHeaderType;
    this.ivItemBookingConfirmationBaggageDot = ivItemBookingConfirmationBaggageDot;
  }

  public abstract void setViewModel(@Nullable CheckAllowanceViewModel viewModel);
}
