/*
 * Base binding that exposes a RecyclerView and a LinearLayout from an inflated layout as final
 * fields. It also holds a bindable FlightDetailsViewModel, which a subclass receives through
 * setModel and keeps in mModel.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.olci.viewmodel.FlightDetailsViewModel;

public abstract class FlightDetailsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView flightDetailsList;

  @NonNull
  public final LinearLayout parentlayout;

  @Bindable
  protected FlightDetailsViewModel mModel;

  protected FlightDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView flightDetailsList, LinearLayout parentlayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flightDetailsList = flightDetailsList;
    this.parentlayout = parentlayout;
  }

  /**
   * The model may be null.
   */
  public abstract void setModel(@Nullable FlightDetailsViewModel model);
}
