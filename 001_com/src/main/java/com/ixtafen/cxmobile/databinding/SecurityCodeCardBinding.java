/*
 * Binds an overlay that explains a card's security code: a title, three content text views, front
 * and back card layouts each with its own title, and a close control. Its text comes from a
 * PaymentSecurityTipsViewModel held in mData and set through setData, the only model here. Every
 * view field is final and assigned once in the constructor.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.viewModel.payment.PaymentSecurityTipsViewModel;

public abstract class SecurityCodeCardBinding extends ViewDataBinding {
  /**
   * Named mData rather than mViewModel, so its setter is setData and the layout refers to the
   * variable as data.
   */
  @Bindable
  protected PaymentSecurityTipsViewModel mData;

  @NonNull
  public final CustomTextView ctvCardNumberOverlayClose;

  @NonNull
  public final CustomTextView ctvSecurityCodeCardBackTitle;

  @NonNull
  public final CustomTextView ctvSecurityCodeCardFontTitle;

  @NonNull
  public final CustomTextView ctvSecurityCodeContentFirst;

  @NonNull
  public final CustomTextView ctvSecurityCodeContentSecond;

  @NonNull
  public final CustomTextView ctvSecurityCodeContentThird;

  @NonNull
  public final CustomTextView ctvSecurityCodeTitle;

  @NonNull
  public final LinearLayout llCardBack;

  @NonNull
  public final LinearLayout llCardFront;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final LinearLayout llSecurityCodeOverlay;

  /**
   * Views come in alphabetical order of field name, so the ctv text views come first and the ll
   * layouts after; keep that order when adding a view.
   */
  protected SecurityCodeCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView ctvCardNumberOverlayClose, CustomTextView ctvSecurityCodeCardBackTitle,
      CustomTextView ctvSecurityCodeCardFontTitle, CustomTextView ctvSecurityCodeContentFirst,
      CustomTextView ctvSecurityCodeContentSecond, CustomTextView ctvSecurityCodeContentThird,
      CustomTextView ctvSecurityCodeTitle, LinearLayout llCardBack, LinearLayout llCardFront,
      LinearLayout llClose, LinearLayout llSecurityCodeOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctvCardNumberOverlayClose = ctvCardNumberOverlayClose;
    this.ctvSecurityCodeCardBackTitle = ctvSecurityCodeCardBackTitle;
    this.ctvSecurityCodeCardFontTitle = ctvSecurityCodeCardFontTitle;
    this.ctvSecurityCodeContentFirst = ctvSecurityCodeContentFirst;
    this.ctvSecurityCodeContentSecond = ctvSecurityCodeContentSecond;
    this.ctvSecurityCodeContentThird = ctvSecurityCodeContentThird;
    this.ctvSecurityCodeTitle = ctvSecurityCodeTitle;
    this.llCardBack = llCardBack;
    this.llCardFront = llCardFront;
    this.llClose = llClose;
    this.llSecurityCodeOverlay = llSecurityCodeOverlay;
  }

  /**
   * Nullable, so the overlay's expressions must cope with no tips model being set.
   */
  public abstract void setData(@Nullable PaymentSecurityTipsViewModel data);
}
