/*
 * Declares the data binding for payment_item_single_text_selection, which exposes one
 * CustomTextView and one bindable Spanned variable named value. Callers set the text through
 * setValue, which the subclass implements; it pushes the value into ctvItemCountrCodeSelection on
 * the next rebind. getValue only returns the last value stored. The static factories supply
 * DataBindingUtil's default component and delegate to the deprecated overloads that take the
 * layout id.
 */
package com.jallenex.mobile.payment.databinding;

import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.payment.R;
import com.jallenex.mobile.uicomponent.CustomTextView;

public abstract class PaymentItemSingleTextSelectionBinding extends ViewDataBinding {
  /**
   * Filled by the subclass constructor from the mapped view array and never reassigned.
   */
  public final CustomTextView ctvItemCountrCodeSelection;

  @Bindable
  protected Spanned mValue;

  protected PaymentItemSingleTextSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextView ctvItemCountrCodeSelection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctvItemCountrCodeSelection = ctvItemCountrCodeSelection;
  }

  public abstract void setValue(Spanned value);

  public Spanned getValue() {
    return mValue;
  }

  public static PaymentItemSingleTextSelectionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static PaymentItemSingleTextSelectionBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout params are applied and the caller must attach
    // the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static PaymentItemSingleTextSelectionBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaymentItemSingleTextSelectionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<PaymentItemSingleTextSelectionBinding>inflateInternal(inflater, R.layout.payment_item_single_text_selection, root, attachToRoot, component);
  }

  @Deprecated
  public static PaymentItemSingleTextSelectionBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<PaymentItemSingleTextSelectionBinding>inflateInternal(inflater, R.layout.payment_item_single_text_selection, null, false, component);
  }

  @Deprecated
  public static PaymentItemSingleTextSelectionBinding bind(View view, Object component) {
    // The cast relies on the binding registered for this layout id being a subclass of this type.
    return (PaymentItemSingleTextSelectionBinding)bind(component, view, R.layout.payment_item_single_text_selection);
  }
}
