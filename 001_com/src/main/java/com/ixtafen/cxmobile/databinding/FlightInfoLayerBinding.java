/*
 * Base binding that keeps the single NdcFlightInfoLayer of an inflated layout as a public final
 * field. The view is passed in already located, and the class has no bindable variable.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.module.ndcBooking.widget.NdcFlightInfoLayer;

public abstract class FlightInfoLayerBinding extends ViewDataBinding {
  @NonNull
  public final NdcFlightInfoLayer rvNdcFlightInfoLayer;

  protected FlightInfoLayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NdcFlightInfoLayer rvNdcFlightInfoLayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvNdcFlightInfoLayer = rvNdcFlightInfoLayer;
  }
}
