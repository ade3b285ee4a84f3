/*
 * Abstract binding for a currency converter layout that exposes a single text view and binds no
 * model, so its content is set directly through that view.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.ui.CustomTextView;

public abstract class CurrencyConverterBinding
  extends ViewDataBinding
{
  @NonNull
  public final CustomTextView ctFlightSummaryCurrencyConverter;
  
  protected CurrencyConverterBinding(Object bindingComponent, View root, int localFieldCount, CustomTextView ctFlightSummaryCurrencyConverter)
  {
    super(bindingComponent, root, localFieldCount);
    this.ctFlightSummaryCurrencyConverter = ctFlightSummaryCurrencyConverter;
  }
}
