/*
 * Declares the searched route as a bindable property and holds no views of its own: subclasses
 * store the route through setRouteInfo, and any holder of the binding reads it back through
 * getRouteInfo.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.viewModel.route.FlightRouteViewModel;

/**
 * The header of the flight summary result list: the searched route.
 */
public abstract class FlightSummaryHeaderBinding extends ViewDataBinding {

  @Bindable
  protected FlightRouteViewModel mRouteInfo;

  protected FlightSummaryHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setRouteInfo(@Nullable FlightRouteViewModel routeInfo);

  /**
   * Null until a subclass stores a route.
   */
  @Nullable
  public FlightRouteViewModel getRouteInfo() {
    return mRouteInfo;
  }
}
