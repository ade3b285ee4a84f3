/*
 * Declares typed references to the views of the payment_activity_security_code_intro layout, plus
 * a bindable slot for a SecurityCodeTipsViewModel. All inflate overloads end in
 * ViewDataBinding.inflateInternal with that layout id, and bind goes through the inherited
 * ViewDataBinding.bind with the same id. Overloads that take no component fill it in with
 * DataBindingUtil.getDefaultComponent(). setViewModel is abstract, while getViewModel only returns
 * mViewModel, so the getter gives null until a subclass has stored a model.
 */
package com.jallenex.mobile.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.payment.R;
import com.jallenex.mobile.payment.viewModel.SecurityCodeTipsViewModel;
import com.jallenex.mobile.uicomponent.CustomTextView;

public abstract class PaymentActivitySecurityCodeIntroBinding extends ViewDataBinding {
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
  public final LinearLayout llSecurityCodeOverlay;

  @Bindable
  protected SecurityCodeTipsViewModel mViewModel;

  protected PaymentActivitySecurityCodeIntroBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextView ctvSecurityCodeCardBackTitle,
      CustomTextView ctvSecurityCodeCardFontTitle, CustomTextView ctvSecurityCodeContentFirst,
      CustomTextView ctvSecurityCodeContentSecond, CustomTextView ctvSecurityCodeContentThird,
      CustomTextView ctvSecurityCodeTitle, LinearLayout llCardBack, LinearLayout llCardFront,
      LinearLayout llSecurityCodeOverlay) {
    // The component, root view and local field count go to ViewDataBinding unchanged; only the
    // view fields are stored here.
    super(_bindingComponent, _root, _localFieldCount);
    this.ctvSecurityCodeCardBackTitle = ctvSecurityCodeCardBackTitle;
    this.ctvSecurityCodeCardFontTitle = ctvSecurityCodeCardFontTitle;
    this.ctvSecurityCodeContentFirst = ctvSecurityCodeContentFirst;
    this.ctvSecurityCodeContentSecond = ctvSecurityCodeContentSecond;
    this.ctvSecurityCodeContentThird = ctvSecurityCodeContentThird;
    this.ctvSecurityCodeTitle = ctvSecurityCodeTitle;
    this.llCardBack = llCardBack;
    this.llCardFront = llCardFront;
    this.llSecurityCodeOverlay = llSecurityCodeOverlay;
  }

  public abstract void setViewModel(@Nullable SecurityCodeTipsViewModel viewModel);

  @Nullable
  public SecurityCodeTipsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PaymentActivitySecurityCodeIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component, which stays null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PaymentActivitySecurityCodeIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This is the non-deprecated way to inflate with a parent. It behaves like the four-argument
    // form given the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentActivitySecurityCodeIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PaymentActivitySecurityCodeIntroBinding>inflateInternal(inflater, R.layout.payment_activity_security_code_intro, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PaymentActivitySecurityCodeIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching.
    return ViewDataBinding.<PaymentActivitySecurityCodeIntroBinding>inflateInternal(inflater, R.layout.payment_activity_security_code_intro, null, false, component);
  }

  public static PaymentActivitySecurityCodeIntroBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaymentActivitySecurityCodeIntroBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the runtime which binding to build for view. The inherited bind returns
    // a ViewDataBinding, so the result is cast to this type.
    return (PaymentActivitySecurityCodeIntroBinding)bind(component, view, R.layout.payment_activity_security_code_intro);
  }
}
