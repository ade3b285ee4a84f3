/*
 * Gives typed access to a data binding for the payment_googlepay_button layout, which declares no
 * bindable variables. The three short factory methods fill in DataBindingUtil's default component
 * and hand off to the deprecated overloads. Those overloads pass the layout id
 * R.layout.payment_googlepay_button to ViewDataBinding's inflateInternal or bind. The data binding
 * library picks the concrete class for that layout id.
 */
package com.jallenex.mobile.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.payment.R;

public abstract class PaymentGooglepayButtonBinding extends ViewDataBinding {
  protected PaymentGooglepayButtonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static PaymentGooglepayButtonBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static PaymentGooglepayButtonBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static PaymentGooglepayButtonBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaymentGooglepayButtonBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<PaymentGooglepayButtonBinding>inflateInternal(inflater, R.layout.payment_googlepay_button, root, attachToRoot, component);
  }

  @Deprecated
  public static PaymentGooglepayButtonBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<PaymentGooglepayButtonBinding>inflateInternal(inflater, R.layout.payment_googlepay_button, null, false, component);
  }

  @Deprecated
  public static PaymentGooglepayButtonBinding bind(View view, Object component) {
    // The cast relies on the binding registered for this layout id being a subclass of this type.
    return (PaymentGooglepayButtonBinding)bind(component, view, R.layout.payment_googlepay_button);
  }
}
