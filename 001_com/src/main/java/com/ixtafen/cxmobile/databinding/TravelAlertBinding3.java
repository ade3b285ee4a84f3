/*
 * Binds a travel alert layout to a single text view, fixed at construction. It keeps a bindable
 * travel alert model field for layout expressions to read.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.viewModel.TravelAlertViewModel;

public abstract class TravelAlertBinding3 extends ViewDataBinding {
  @NonNull
  public final TextView text;

  @Bindable
  protected TravelAlertViewModel mTravelAlertViewModel;

  protected TravelAlertBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }
}
