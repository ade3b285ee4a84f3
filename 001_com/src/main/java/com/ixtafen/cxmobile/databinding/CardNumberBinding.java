/*
 * Holds the views of a card number help overlay: five text views for the title, subtitle, content,
 * sub-content and close control, eight card brand and security images, and the overlay container.
 * The constructor passes the root and local field count to ViewDataBinding and then stores each
 * view once. A CreditCardTipsViewModel named mData is the only bindable variable, set through
 * setData.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.viewModel.payment.CreditCardTipsViewModel;

public abstract class CardNumberBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView ctvCardNumberContent;

  /**
   * The close control is a CustomTextView rather than a button, so any click handling comes from
   * the layout or the bound model.
   */
  @NonNull
  public final CustomTextView ctvCardNumberOverlayClose;

  @NonNull
  public final CustomTextView ctvCardNumberSubContent;

  @NonNull
  public final CustomTextView ctvCardNumberSubTitle;

  @NonNull
  public final CustomTextView ctvCardNumberTitle;

  /**
   * Brand images come as icon and security pairs (AX, Master, Visa) plus separate debit icons for
   * Master and Visa, eight images in all.
   */
  @NonNull
  public final ImageView ivAXIcon;

  @NonNull
  public final ImageView ivAXSecurity;

  @NonNull
  public final ImageView ivMasterDebitIcon;

  @NonNull
  public final ImageView ivMasterIcon;

  @NonNull
  public final ImageView ivMasterSecurity;

  @NonNull
  public final ImageView ivVisaDebitIcon;

  @NonNull
  public final ImageView ivVisaIcon;

  @NonNull
  public final ImageView ivVisaSecurity;

  /**
   * Container of the overlay; the text and image fields above are views inside the same layout.
   */
  @NonNull
  public final LinearLayout llCardNumberOverlay;

  /**
   * Bound tips model; it is null until setData is called.
   */
  @Bindable
  protected CreditCardTipsViewModel mData;

  /**
   * Parameter order matches field order; swapping two ImageView arguments would still compile but
   * show the wrong brand image.
   */
  protected CardNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView ctvCardNumberContent, CustomTextView ctvCardNumberOverlayClose,
      CustomTextView ctvCardNumberSubContent, CustomTextView ctvCardNumberSubTitle,
      CustomTextView ctvCardNumberTitle, ImageView ivAXIcon, ImageView ivAXSecurity,
      ImageView ivMasterDebitIcon, ImageView ivMasterIcon, ImageView ivMasterSecurity,
      ImageView ivVisaDebitIcon, ImageView ivVisaIcon, ImageView ivVisaSecurity,
      LinearLayout llCardNumberOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctvCardNumberContent = ctvCardNumberContent;
    this.ctvCardNumberOverlayClose = ctvCardNumberOverlayClose;
    this.ctvCardNumberSubContent = ctvCardNumberSubContent;
    this.ctvCardNumberSubTitle = ctvCardNumberSubTitle;
    this.ctvCardNumberTitle = ctvCardNumberTitle;
    this.ivAXIcon = ivAXIcon;
    this.ivAXSecurity = ivAXSecurity;
    this.ivMasterDebitIcon = ivMasterDebitIcon;
    this.ivMasterIcon = ivMasterIcon;
    this.ivMasterSecurity = ivMasterSecurity;
    this.ivVisaDebitIcon = ivVisaDebitIcon;
    this.ivVisaIcon = ivVisaIcon;
    this.ivVisaSecurity = ivVisaSecurity;
    this.llCardNumberOverlay = llCardNumberOverlay;
  }

  /**
   * Null is accepted; the concrete binding decides how a null model is shown.
   */
  public abstract void setData(@Nullable CreditCardTipsViewModel data);
}
