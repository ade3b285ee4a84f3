/*
 * Binds the divider item layout by holding its FrameLayout container, its divider View and a
 * PaymentDividerViewModel. The inflate overloads build the view tree from the
 * payment_layout_divider_item layout id, and the bind overloads wrap a view already inflated from
 * that layout. Every overload returns this abstract type, so callers never name the implementing
 * subclass. How setViewModel pushes model state into the views is left to that subclass.
 */
package com.jallenex.mobile.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.payment.R;
import com.jallenex.mobile.payment.viewModel.PaymentDividerViewModel;

public abstract class PaymentLayoutDividerItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flDividerContainer;

  @NonNull
  public final View vDivider;

  @Bindable
  protected PaymentDividerViewModel mViewModel;

  /**
   * The implementing subclass calls this with the views it found in the inflated layout.
   * _localFieldCount sets how many observable slots the base class keeps for this binding.
   */
  protected PaymentLayoutDividerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flDividerContainer, View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flDividerContainer = flDividerContainer;
    this.vDivider = vDivider;
  }

  @NonNull
  public static PaymentLayoutDividerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. attachToRoot follows LayoutInflater rules, so when it is
    // true the new tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentLayoutDividerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This overload is marked @Deprecated. It forwards the untyped component and this layout's id
    // to inflateInternal.
    return ViewDataBinding.<PaymentLayoutDividerItemBinding>inflateInternal(inflater, R.layout.payment_layout_divider_item, root, attachToRoot, component);
  }

  @NonNull
  public static PaymentLayoutDividerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is not attached and the caller must add the root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentLayoutDividerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PaymentLayoutDividerItemBinding>inflateInternal(inflater, R.layout.payment_layout_divider_item, null, false, component);
  }

  public static PaymentLayoutDividerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaymentLayoutDividerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a tree inflated from this layout id.
    return (PaymentLayoutDividerItemBinding)bind(component, view, R.layout.payment_layout_divider_item);
  }

  @Nullable
  public PaymentDividerViewModel getViewModel() {
    // Returns null until setViewModel is called with a model, and again after it is called with
    // null.
    return mViewModel;
  }

  /**
   * The subclass implements this by storing the model and scheduling a rebind, so the divider's
   * visibility follows the model.
   */
  public abstract void setViewModel(@Nullable PaymentDividerViewModel viewModel);
}
