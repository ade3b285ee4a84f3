/*
 * Holds the header view and the airport RecyclerView of one layout as public final fields, each
 * assigned once in the constructor right after the ViewDataBinding base is set up.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AirportListBinding extends ViewDataBinding {
  @NonNull
  public final View header;

  @NonNull
  public final RecyclerView rvSelectAirportList;

  protected AirportListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View header, RecyclerView rvSelectAirportList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.rvSelectAirportList = rvSelectAirportList;
  }
}
