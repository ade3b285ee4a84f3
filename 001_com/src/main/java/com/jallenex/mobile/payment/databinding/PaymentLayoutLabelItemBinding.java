/*
 * Declares the view handle and view-model slot of every binding for the payment_layout_label_item
 * layout, plus static factories that inflate that layout or attach to an existing view of it. A
 * concrete subclass receives the CustomTextView from the mapped views and implements setViewModel.
 * The overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads that take one.
 */
package com.jallenex.mobile.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.payment.R;
import com.jallenex.mobile.payment.viewModel.PaymentLabelItemViewModel;
import com.jallenex.mobile.uicomponent.CustomTextView;

public abstract class PaymentLayoutLabelItemBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView ctvContent;

  @Bindable
  protected PaymentLabelItemViewModel mViewModel;

  /**
   * _localFieldCount is passed to the base class to size the table of observable fields the
   * subclass will register.
   */
  public PaymentLayoutLabelItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView ctvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctvContent = ctvContent;
  }

  public abstract void setViewModel(@Nullable PaymentLabelItemViewModel viewModel);

  @Nullable
  public PaymentLabelItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PaymentLayoutLabelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PaymentLayoutLabelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentLayoutLabelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<PaymentLayoutLabelItemBinding>inflateInternal(inflater, R.layout.payment_layout_label_item, null, false, component);
  }

  @NonNull
  @Deprecated
  public static PaymentLayoutLabelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new view is added to root; the binding for the inflated layout
    // is returned either way.
    return ViewDataBinding.<PaymentLayoutLabelItemBinding>inflateInternal(inflater, R.layout.payment_layout_label_item, root, attachToRoot, component);
  }

  /**
   * view must be the root of a payment_layout_label_item layout, because the layout id is passed
   * on to the lookup.
   */
  public static PaymentLayoutLabelItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaymentLayoutLabelItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed by this layout's id, and the cast narrows its result to this binding
    // type.
    return (PaymentLayoutLabelItemBinding)bind(component, view, R.layout.payment_layout_label_item);
  }
}
