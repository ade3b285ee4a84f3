/*
 * Abstract binding for a travel document layout with no view fields and one bindable simple flight
 * view model. No setter for that model is declared here, so it is reached only through the
 * protected field.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.olci.viewmodel.SimpleFlightViewModel;

public abstract class PaxTravelDocBinding extends ViewDataBinding {
  @Bindable
  protected SimpleFlightViewModel mPaxTabTravelDocSimpleVM;

  protected PaxTravelDocBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
