/*
 * Holds typed references to the views of a card payment form, five CustomEditText inputs, six
 * CustomTextView labels and seven LinearLayout containers, together with the
 * PaymentCardFormViewModel bound to them. A concrete subclass hands every view to the protected
 * constructor, which stores each once in a final field, and it supplies the body of setViewModel.
 * Callers reach the form's inputs, titles and containers through these fields instead of looking
 * views up by id.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.ui.CustomEditText;
import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.viewModel.payment.PaymentCardFormViewModel;

/**
 * Abstract, with a protected constructor and a setViewModel that has no body, so instances come
 * only from a concrete subclass.
 */
public abstract class CreditCardFormBinding extends ViewDataBinding {
  /**
   * NonNull is only an annotation and is not checked at run time; each view field takes the
   * constructor argument of the same name.
   */
  @NonNull
  public final CustomEditText cetCardHolderName;

  @NonNull
  public final CustomEditText cetCardNumber;

  @NonNull
  public final CustomEditText cetExpiryMonth;

  @NonNull
  public final CustomEditText cetExpiryYear;

  @NonNull
  public final CustomEditText cetSecurityCode;

  @NonNull
  public final CustomTextView ctvSecurityCodeError;

  @NonNull
  public final CustomTextView ctvTitleCardHolderName;

  @NonNull
  public final CustomTextView ctvTitleCardNumber;

  @NonNull
  public final CustomTextView ctvTitleExpiryMonth;

  @NonNull
  public final CustomTextView ctvTitleExpiryYear;

  @NonNull
  public final CustomTextView ctvTitleSecurityCode;

  @NonNull
  public final LinearLayout llCardHolderNameErrorMsg;

  @NonNull
  public final LinearLayout llCardNumberErrorMsg;

  @NonNull
  public final LinearLayout llExpiryDateErrorMsg;

  @NonNull
  public final LinearLayout llPrefillCardType;

  @NonNull
  public final LinearLayout llSecurityCodeErrorMsg;

  @NonNull
  public final LinearLayout llSupportedCard;

  @NonNull
  public final LinearLayout llSupportedCardType;

  /**
   * Bindable, so changes can be announced by property id; as an object field it starts null until
   * a model is assigned.
   */
  @Bindable
  protected PaymentCardFormViewModel mViewModel;

  /**
   * Views arrive in alphabetical order of their field names. Neighbours of the same type, such as
   * the five edit texts, would be swapped without any error if a caller passed them out of order.
   * _localFieldCount tells the base how many observable fields to track.
   */
  protected CreditCardFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomEditText cetCardHolderName, CustomEditText cetCardNumber, CustomEditText cetExpiryMonth,
      CustomEditText cetExpiryYear, CustomEditText cetSecurityCode,
      CustomTextView ctvSecurityCodeError, CustomTextView ctvTitleCardHolderName,
      CustomTextView ctvTitleCardNumber, CustomTextView ctvTitleExpiryMonth,
      CustomTextView ctvTitleExpiryYear, CustomTextView ctvTitleSecurityCode,
      LinearLayout llCardHolderNameErrorMsg, LinearLayout llCardNumberErrorMsg,
      LinearLayout llExpiryDateErrorMsg, LinearLayout llPrefillCardType,
      LinearLayout llSecurityCodeErrorMsg, LinearLayout llSupportedCard,
      LinearLayout llSupportedCardType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cetCardHolderName = cetCardHolderName;
    this.cetCardNumber = cetCardNumber;
    this.cetExpiryMonth = cetExpiryMonth;
    this.cetExpiryYear = cetExpiryYear;
    this.cetSecurityCode = cetSecurityCode;
    this.ctvSecurityCodeError = ctvSecurityCodeError;
    this.ctvTitleCardHolderName = ctvTitleCardHolderName;
    this.ctvTitleCardNumber = ctvTitleCardNumber;
    this.ctvTitleExpiryMonth = ctvTitleExpiryMonth;
    this.ctvTitleExpiryYear = ctvTitleExpiryYear;
    this.ctvTitleSecurityCode = ctvTitleSecurityCode;
    this.llCardHolderNameErrorMsg = llCardHolderNameErrorMsg;
    this.llCardNumberErrorMsg = llCardNumberErrorMsg;
    this.llExpiryDateErrorMsg = llExpiryDateErrorMsg;
    this.llPrefillCardType = llPrefillCardType;
    this.llSecurityCodeErrorMsg = llSecurityCodeErrorMsg;
    this.llSupportedCard = llSupportedCard;
    this.llSupportedCardType = llSupportedCardType;
  }

  /**
   * Nullable, so an implementation must accept a null model.
   */
  public abstract void setViewModel(@Nullable PaymentCardFormViewModel viewModel);
}
