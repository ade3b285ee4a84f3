/*
 * Exposes the seven text views of a payment details layout and keeps the view model that a
 * concrete subclass binds into them. The views are title and value pairs for card holder, card
 * number and expiry date, plus one payment title.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.module.viewBooking.viewModel.AncillaryConfirmationPaymentsDetailsViewModel;
import com.jallenex.mobile.ui.CustomTextView;

public abstract class AncillaryPaymentDetailsBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView ctvCardHolder;

  @NonNull
  public final CustomTextView ctvCardHolderTitle;

  @NonNull
  public final CustomTextView ctvCardNumber;

  @NonNull
  public final CustomTextView ctvCardNumberTitle;

  @NonNull
  public final CustomTextView ctvExpiryDate;

  @NonNull
  public final CustomTextView ctvExpiryDateTitle;

  @NonNull
  public final CustomTextView ctvPaymentTitle;

  /**
   * Protected and marked bindable so subclass binding code can read it directly and property
   * change notices can refer to it; like any Java field it is null until something assigns it.
   */
  @Bindable
  protected AncillaryConfirmationPaymentsDetailsViewModel mViewModel;

  /**
   * Each view argument is stored as given, so the caller must pass the matching views found in the
   * inflated root.
   */
  protected AncillaryPaymentDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextView ctvCardHolder, CustomTextView ctvCardHolderTitle,
      CustomTextView ctvCardNumber, CustomTextView ctvCardNumberTitle,
      CustomTextView ctvExpiryDate, CustomTextView ctvExpiryDateTitle,
      CustomTextView ctvPaymentTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctvCardHolder = ctvCardHolder;
    this.ctvCardHolderTitle = ctvCardHolderTitle;
    this.ctvCardNumber = ctvCardNumber;
    this.ctvCardNumberTitle = ctvCardNumberTitle;
    this.ctvExpiryDate = ctvExpiryDate;
    this.ctvExpiryDateTitle = ctvExpiryDateTitle;
    this.ctvPaymentTitle = ctvPaymentTitle;
  }
}
