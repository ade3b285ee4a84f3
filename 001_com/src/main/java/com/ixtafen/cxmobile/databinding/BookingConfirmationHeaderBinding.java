/*
 * Binds a booking confirmation header layout. The constructor takes the root view plus a text view
 * and an image view, and keeps them as final fields. The header view model sits in a bindable
 * field that subclasses fill through setViewModel.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.viewModel.d2.confirmation.HeaderViewModel;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class BookingConfirmationHeaderBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView ctvItemHeaderBookingConfirmation;

  @NonNull
  public final SimpleDraweeView sdvItemHeaderBookingConfirmation;

  @Bindable
  protected HeaderViewModel mViewModel;

  protected BookingConfirmationHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextView ctvItemHeaderBookingConfirmation,
      SimpleDraweeView sdvItemHeaderBookingConfirmation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctvItemHeaderBookingConfirmation = ctvItemHeaderBookingConfirmation;
    this.sdvItemHeaderBookingConfirmation = sdvItemHeaderBookingConfirmation;
  }

  /**
   * Abstract, so each concrete subclass decides how the model reaches the two views; a null model
   * is accepted.
   */
  public abstract void setViewModel(@Nullable HeaderViewModel viewModel);
}
