/*
 * Binds the payment option item layout by exposing an ImageView and its RelativeLayout container
 * and holding a PaymentOptionItemViewModel. The inflate overloads build the tree from the
 * payment_layout_options_item layout id, and the bind overloads wrap a view already inflated from
 * it. All of them return this abstract type, and a subclass implements setViewModel.
 */
package com.jallenex.mobile.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.payment.R;
import com.jallenex.mobile.payment.viewModel.PaymentOptionItemViewModel;

public abstract class PaymentLayoutOptionsItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPaymentOption;

  @NonNull
  public final RelativeLayout rlPaymentOptionContainer;

  @Bindable
  protected PaymentOptionItemViewModel mViewModel;

  /**
   * The argument order, image and then container, must match the subclass's call. Both views are
   * assigned once and never change.
   */
  protected PaymentLayoutOptionsItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivPaymentOption, RelativeLayout rlPaymentOptionContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPaymentOption = ivPaymentOption;
    this.rlPaymentOptionContainer = rlPaymentOptionContainer;
  }

  @NonNull
  public static PaymentLayoutOptionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. When attachToRoot is true, the new tree is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentLayoutOptionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This overload is marked @Deprecated. It forwards the untyped component and this layout's id
    // to inflateInternal.
    return ViewDataBinding.<PaymentLayoutOptionsItemBinding>inflateInternal(inflater, R.layout.payment_layout_options_item, root, attachToRoot, component);
  }

  @NonNull
  public static PaymentLayoutOptionsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentLayoutOptionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<PaymentLayoutOptionsItemBinding>inflateInternal(inflater, R.layout.payment_layout_options_item, null, false, component);
  }

  public static PaymentLayoutOptionsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaymentLayoutOptionsItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be the root of a tree inflated from this layout id.
    return (PaymentLayoutOptionsItemBinding)bind(component, view, R.layout.payment_layout_options_item);
  }

  @Nullable
  public PaymentOptionItemViewModel getViewModel() {
    // Returns null until a model is set, or after setViewModel is called with null.
    return mViewModel;
  }

  /**
   * The implementing subclass decides how the model's state reaches the image and its container.
   */
  public abstract void setViewModel(@Nullable PaymentOptionItemViewModel viewModel);
}
