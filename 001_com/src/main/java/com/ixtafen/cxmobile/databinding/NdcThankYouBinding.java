/*
 * Declares the header text and image views of a booking confirmation thank-you layout, bound to an
 * NdcConfirmationPageThxMsgViewModel. A concrete subclass implements setViewModel.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.module.ndcBooking.viewModel.pageItem.NdcConfirmationPageThxMsgViewModel;
import com.jallenex.mobile.ui.CustomTextView;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class NdcThankYouBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView ctvItemHeaderBookingConfirmation;

  @NonNull
  public final SimpleDraweeView sdvItemHeaderBookingConfirmation;

  /**
   * Only the subclass setter writes this field, and there is no getter here.
   */
  @Bindable
  protected NdcConfirmationPageThxMsgViewModel mViewModel;

  protected NdcThankYouBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView ctvItemHeaderBookingConfirmation,
      SimpleDraweeView sdvItemHeaderBookingConfirmation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctvItemHeaderBookingConfirmation = ctvItemHeaderBookingConfirmation;
    this.sdvItemHeaderBookingConfirmation = sdvItemHeaderBookingConfirmation;
  }

  public abstract void setViewModel(
      @Nullable NdcConfirmationPageThxMsgViewModel ViewModel);
}
