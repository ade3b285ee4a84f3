/*
 * Binds one passenger's allowance row on a booking confirmation screen to an
 * AllowancePerPaxViewModel. The constructor receives the child views already located and keeps
 * them in public final fields, so callers reach them without any view lookup. The model sits in
 * the @Bindable mViewModel field, and concrete subclasses apply it through setViewModel.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.viewModel.d2.confirmation.AllowancePerPaxViewModel;

public abstract class BookingConfirmationBinding2 extends ViewDataBinding {
  @NonNull
  public final CustomTextView ctvItemBookingConfirmationBaggageNote;

  @NonNull
  public final CustomTextView ctvItemBookingConfirmationSubHeaderNote;

  @NonNull
  public final CustomTextView ctvItemBookingConfirmationSubHeaderPassengerContent;

  @NonNull
  public final CustomTextView ctvItemBookingConfirmationSubHeaderPersonType;

  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout rlItemBookingConfirmationBaggageNote;

  @Bindable
  protected AllowancePerPaxViewModel mViewModel;

  protected BookingConfirmationBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView ctvItemBookingConfirmationBaggageNote,
      CustomTextView ctvItemBookingConfirmationSubHeaderNote,
      CustomTextView ctvItemBookingConfirmationSubHeaderPassengerContent,
      CustomTextView ctvItemBookingConfirmationSubHeaderPersonType, View divider,
      RelativeLayout rlItemBookingConfirmationBaggageNote) {
    // Hands the binding component, the root view and the count of observed local fields to
    // ViewDataBinding before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ctvItemBookingConfirmationBaggageNote = ctvItemBookingConfirmationBaggageNote;
    this.ctvItemBookingConfirmationSubHeaderNote = ctvItemBookingConfirmationSubHeaderNote;
    this.ctvItemBookingConfirmationSubHeaderPassengerContent = ctvItemBookingConfirmationSubHeaderPassengerContent;
    this.ctvItemBookingConfirmationSubHeaderPersonType = ctvItemBookingConfirmationSubHeaderPersonType;
    this.divider = divider;
    this.rlItemBookingConfirmationBaggageNote = rlItemBookingConfirmationBaggageNote;
  }

  /**
   * Nullable, so the row's expressions must handle a missing allowance model.
   */
  public abstract void setViewModel(@Nullable AllowancePerPaxViewModel viewModel);
}
