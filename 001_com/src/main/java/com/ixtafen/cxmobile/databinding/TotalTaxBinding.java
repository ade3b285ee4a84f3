/*
 * Abstract binding for the tax total row, holding three text views that the concrete subclass
 * resolves and passes into the constructor. Callers create it with inflate. The short form uses
 * the default binding component, and the long form passes the layout id to inflateInternal, which
 * builds the binding registered for that layout.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ixtafen.cxmobile.R;
import com.jallenex.mobile.ui.CustomTextView;

/**
 * The total row of the fare details' taxes: its title, currency and amount.
 */
public abstract class TotalTaxBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView ctTotalTaxCurrency;

  @NonNull
  public final CustomTextView ctTotalTaxPrice;

  @NonNull
  public final CustomTextView ctTotalTaxTitle;

  /**
   * The views arrive already resolved, and the constructor only stores them, in currency, price,
   * title order.
   */
  protected TotalTaxBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomTextView ctTotalTaxCurrency, CustomTextView ctTotalTaxPrice, CustomTextView ctTotalTaxTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctTotalTaxCurrency = ctTotalTaxCurrency;
    this.ctTotalTaxPrice = ctTotalTaxPrice;
    this.ctTotalTaxTitle = ctTotalTaxTitle;
  }

  @NonNull
  public static TotalTaxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the component set through DataBindingUtil.setDefaultComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TotalTaxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated row is added to root; root may be null when it is
    // false.
    return ViewDataBinding.<TotalTaxBinding>inflateInternal(inflater, R.layout.item_ibe_flight_summary_tax_total_subitem, root, attachToRoot, component);
  }
}
