/*
 * Holds typed references to the checkbox item layout's views and to the
 * PaymentCheckboxItemViewModel bound to them. These views are the checkbox, its title and reminder
 * texts, the tappable row and a bottom gap view. Each static inflate and bind overload resolves
 * the same layout resource through the data binding library and uses the default binding component
 * when the caller gives none. The subclass implements setViewModel and decides which view model
 * data reaches which view.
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
import com.jallenex.mobile.payment.viewModel.PaymentCheckboxItemViewModel;
import com.jallenex.mobile.uicomponent.CXCheckBox;
import com.jallenex.mobile.uicomponent.CustomTextView;

public abstract class PaymentLayoutCheckboxItemBinding extends ViewDataBinding {
  @NonNull
  public final CXCheckBox cbAcceptTC;

  @NonNull
  public final CustomTextView ctvAcceptTCReminder;

  @NonNull
  public final CustomTextView ctvAcceptTCTitle;

  @NonNull
  public final LinearLayout llAcceptTC;

  @NonNull
  public final View vBottomGap;

  /**
   * May be null until setViewModel runs; getViewModel returns it as is.
   */
  @Bindable
  protected PaymentCheckboxItemViewModel mViewModel;

  /**
   * Receives the five views already located by the subclass, in this parameter order, plus the
   * number of observable slots the base class should keep.
   */
  protected PaymentLayoutCheckboxItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CXCheckBox cbAcceptTC, CustomTextView ctvAcceptTCReminder,
      CustomTextView ctvAcceptTCTitle, LinearLayout llAcceptTC, View vBottomGap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAcceptTC = cbAcceptTC;
    this.ctvAcceptTCReminder = ctvAcceptTCReminder;
    this.ctvAcceptTCTitle = ctvAcceptTCTitle;
    this.llAcceptTC = llAcceptTC;
    this.vBottomGap = vBottomGap;
  }

  @Nullable
  public PaymentCheckboxItemViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable PaymentCheckboxItemViewModel viewModel);

  @NonNull
  public static PaymentLayoutCheckboxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PaymentLayoutCheckboxItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentLayoutCheckboxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<PaymentLayoutCheckboxItemBinding>inflateInternal(inflater, R.layout.payment_layout_checkbox_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PaymentLayoutCheckboxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view comes back detached.
    return ViewDataBinding.<PaymentLayoutCheckboxItemBinding>inflateInternal(inflater, R.layout.payment_layout_checkbox_item, null, false, component);
  }

  public static PaymentLayoutCheckboxItemBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaymentLayoutCheckboxItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PaymentLayoutCheckboxItemBinding)bind(component, view, R.layout.payment_layout_checkbox_item);
  }
}
