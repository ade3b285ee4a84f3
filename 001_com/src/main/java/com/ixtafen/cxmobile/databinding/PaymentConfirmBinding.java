/*
 * Abstract binding base for a payment confirmation line with a text view and a tick image. It
 * holds two bindable inputs, a message string and an ObservableBoolean masking flag. Concrete
 * subclasses implement the abstract setters for both, and both setters accept null.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.ui.CustomTextView;

public abstract class PaymentConfirmBinding extends ViewDataBinding {
  protected PaymentConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView ctvItemBookingConfirmationPaymentConfirmLine1,
      ImageView ivItemBookingConfirmationPaymentConfirmTick1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctvItemBookingConfirmationPaymentConfirmLine1 = ctvItemBookingConfirmationPaymentConfirmLine1;
    this.ivItemBookingConfirmationPaymentConfirmTick1 = ivItemBookingConfirmationPaymentConfirmTick1;
  }

  @Bindable
  protected String mMessage;

  /**
   * Held as an ObservableBoolean rather than a plain boolean, so a subclass can react when the
   * flag flips without the setter being called again.
   */
  @Bindable
  protected ObservableBoolean mIsMaskingMessage;

  @NonNull
  public final CustomTextView ctvItemBookingConfirmationPaymentConfirmLine1;

  @NonNull
  public final ImageView ivItemBookingConfirmationPaymentConfirmTick1;

  public abstract void setMessage(@Nullable String message);

  public abstract void setIsMaskingMessage(@Nullable ObservableBoolean isMaskingMessage);
}
