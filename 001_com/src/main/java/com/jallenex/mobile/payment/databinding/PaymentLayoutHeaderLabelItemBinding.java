/*
 * Binds the header label item layout by exposing its CustomTextView ctvAcceptTCTitle and holding a
 * HeaderLabelViewModel that drives it. The inflate overloads build the tree from the
 * payment_layout_header_label_item layout id, and the bind overloads wrap a view already inflated
 * from it. All of them return this abstract type, and the implementing subclass supplies
 * setViewModel.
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
import com.jallenex.mobile.payment.viewModel.HeaderLabelViewModel;
import com.jallenex.mobile.uicomponent.CustomTextView;

public abstract class PaymentLayoutHeaderLabelItemBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView ctvAcceptTCTitle;

  @Bindable
  protected HeaderLabelViewModel mViewModel;

  /**
   * The subclass passes the text view it found in the layout and the number of observable slots
   * the base class should keep.
   */
  protected PaymentLayoutHeaderLabelItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextView ctvAcceptTCTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctvAcceptTCTitle = ctvAcceptTCTitle;
  }

  @NonNull
  public static PaymentLayoutHeaderLabelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. When attachToRoot is true, the new tree is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentLayoutHeaderLabelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This overload is marked @Deprecated. It forwards the untyped component and this layout's id
    // to inflateInternal.
    return ViewDataBinding.<PaymentLayoutHeaderLabelItemBinding>inflateInternal(inflater, R.layout.payment_layout_header_label_item, root, attachToRoot, component);
  }

  @NonNull
  public static PaymentLayoutHeaderLabelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentLayoutHeaderLabelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root view itself.
    return ViewDataBinding.<PaymentLayoutHeaderLabelItemBinding>inflateInternal(inflater, R.layout.payment_layout_header_label_item, null, false, component);
  }

  public static PaymentLayoutHeaderLabelItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaymentLayoutHeaderLabelItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be the root of a tree inflated from this layout id.
    return (PaymentLayoutHeaderLabelItemBinding)bind(component, view, R.layout.payment_layout_header_label_item);
  }

  @Nullable
  public HeaderLabelViewModel getViewModel() {
    // Returns null until a model is set, or after setViewModel is called with null.
    return mViewModel;
  }

  /**
   * The subclass implements this by storing the model and requesting a rebind of both the text and
   * the visibility.
   */
  public abstract void setViewModel(@Nullable HeaderLabelViewModel viewModel);
}
