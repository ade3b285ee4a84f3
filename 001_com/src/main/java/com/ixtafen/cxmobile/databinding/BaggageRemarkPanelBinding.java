/*
 * Abstract binding for a layout tied to a baggage allowance remark panel view model. It exposes no
 * views and declares no setter, so subclasses decide how mViewModel is assigned.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.module.viewBooking.viewModel.ancillary.AncillaryBaggageAllowanceRemarkPanelViewModel;

public abstract class BaggageRemarkPanelBinding extends ViewDataBinding {
  @Bindable
  protected AncillaryBaggageAllowanceRemarkPanelViewModel mViewModel;

  protected BaggageRemarkPanelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
