/*
 * Holds the two views of a seat map legend popup, a relative layout root and a legend layer. Both
 * are final and set in the constructor, and no variables are bindable.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.module.viewBooking.widget.SeatMapLegendLayer;

public abstract class SeatMapLegendPopupBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlPopupRoot;

  @NonNull
  public final SeatMapLegendLayer rvLegend;

  protected SeatMapLegendPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlPopupRoot, SeatMapLegendLayer rvLegend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlPopupRoot = rlPopupRoot;
    this.rvLegend = rvLegend;
  }
}
