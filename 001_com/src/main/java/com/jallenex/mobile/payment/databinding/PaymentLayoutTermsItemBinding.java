/*
 * Typed references to the views of payment_layout_terms_item and its bindable view model, written
 * from the members PaymentTermsViewHolder uses (the title row, the title, the content).
 */
package com.jallenex.mobile.payment.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.payment.viewModel.PaymentTermsItemViewModel;
import com.jallenex.mobile.uicomponent.CustomTextView;

/**
 * Declares the views a terms item binds and its view model; the implementation subclass does the
 * binding.
 */
public abstract class PaymentLayoutTermsItemBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView ctvTermsContent;

  @NonNull
  public final CustomTextView ctvTermsTitle;

  @NonNull
  public final LinearLayout llTermsTitle;

  /**
   * The view model being bound; set only through the subclass's setViewModel, and null until then.
   */
  @Bindable
  protected PaymentTermsItemViewModel mViewModel;

  /**
   * The local field count is how many observables the subclass can watch; the implementation
   * passes 3.
   */
  protected PaymentLayoutTermsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView ctvTermsContent, CustomTextView ctvTermsTitle, LinearLayout llTermsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctvTermsContent = ctvTermsContent;
    this.ctvTermsTitle = ctvTermsTitle;
    this.llTermsTitle = llTermsTitle;
  }

  /**
   * The implementation stores the view model, marks it dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable PaymentTermsItemViewModel viewModel);

  @Nullable
  public PaymentTermsItemViewModel getViewModel() {
    return mViewModel;
  }
}
