/*
 * Abstract binding for a verification layout that exposes a code input view and two text views,
 * one for a countdown message and one for sending an SMS. It takes two nullable models through
 * abstract setters: an OtpViewModel and an ActionButtonViewModel.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.viewModel.ActionButtonViewModel;
import com.jallenex.mobile.viewModel.notification.OtpViewModel;
import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.ui.VerificationCodeInput;

public abstract class VerificationBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView tvCountDownMsg;

  @NonNull
  public final CustomTextView tvSendSms;

  @NonNull
  public final VerificationCodeInput verification;

  @Bindable
  protected OtpViewModel mViewModel;

  @Bindable
  protected ActionButtonViewModel mCtaModel;

  /**
   * View parameters follow the field order and are stored unchanged. Both models stay null until a
   * subclass setter assigns them.
   */
  protected VerificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView tvCountDownMsg, CustomTextView tvSendSms, VerificationCodeInput verification) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCountDownMsg = tvCountDownMsg;
    this.tvSendSms = tvSendSms;
    this.verification = verification;
  }

  public abstract void setViewModel(@Nullable OtpViewModel viewModel);

  public abstract void setCtaModel(@Nullable ActionButtonViewModel ctaModel);
}
