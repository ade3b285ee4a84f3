/*
 * Abstract binding for a sort control: it exposes an icon, a container and a label as final fields
 * and holds a BookingFlightFilterModel as its single bindable variable.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.dataModel.bookingPanel.BookingFlightFilterModel;
import com.jallenex.mobile.ui.CustomTextView;

public abstract class FlightSortBinding2 extends ViewDataBinding {
  /**
   * Protected so the concrete subclass can read it during binding; it stays null until
   * setViewModel runs.
   */
  @Bindable
  protected BookingFlightFilterModel mViewModel;

  @NonNull
  public final ImageView ivSort;

  @NonNull
  public final LinearLayout lyFilterAndFlight;

  @NonNull
  public final CustomTextView tvSort;

  protected FlightSortBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSort, LinearLayout lyFilterAndFlight, CustomTextView tvSort) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSort = ivSort;
    this.lyFilterAndFlight = lyFilterAndFlight;
    this.tvSort = tvSort;
  }

  /**
   * The subclass implements how the model is stored and rebound; null is an accepted argument.
   */
  public abstract void setViewModel(@Nullable BookingFlightFilterModel viewModel);
}
