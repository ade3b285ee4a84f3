/*
 * Binds an error page layout with a title, a message, two pairs of phone number titles and values,
 * and a header view. Two independent bindable variables feed it, an action button model and a page
 * view model. Each has its own abstract setter, so either can be set or replaced without touching
 * the other.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.viewModel.ActionButtonViewModel;
import com.jallenex.mobile.viewModel.payment.results.ErrorPageViewModel;

public abstract class ErrorPageBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView ctInternationalNumber;

  @NonNull
  public final CustomTextView ctInternationalNumberTitle;

  @NonNull
  public final CustomTextView ctLocalNumber;

  @NonNull
  public final CustomTextView ctLocalNumberTitle;

  @NonNull
  public final CustomTextView ctMessage;

  @NonNull
  public final CustomTextView ctTitle;

  @NonNull
  public final View header;

  /**
   * Null until setCtaModel is called; it is separate from mViewModel, so setting one leaves the
   * other unchanged.
   */
  @Bindable
  protected ActionButtonViewModel mCtaModel;

  @Bindable
  protected ErrorPageViewModel mViewModel;

  /**
   * Plain views only; nothing here is an included binding, so no child binding is registered.
   */
  protected ErrorPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView ctInternationalNumber, CustomTextView ctInternationalNumberTitle,
      CustomTextView ctLocalNumber, CustomTextView ctLocalNumberTitle, CustomTextView ctMessage,
      CustomTextView ctTitle, View header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctInternationalNumber = ctInternationalNumber;
    this.ctInternationalNumberTitle = ctInternationalNumberTitle;
    this.ctLocalNumber = ctLocalNumber;
    this.ctLocalNumberTitle = ctLocalNumberTitle;
    this.ctMessage = ctMessage;
    this.ctTitle = ctTitle;
    this.header = header;
  }

  public abstract void setCtaModel(@Nullable ActionButtonViewModel ctaModel);

  public abstract void setViewModel(@Nullable ErrorPageViewModel viewModel);
}
