/*
 * Abstract data-binding holder that exposes three text views of a flight segment header as public
 * final fields; a subclass implements setViewModel to supply the bindable header view model that
 * bound expressions read.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.module.viewBooking.viewModel.SegmentHeaderViewModel;
import com.jallenex.mobile.ui.CustomTextView;

public abstract class FlightSegmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvOriginAndDestination;

  @NonNull
  public final TextView tvSegmentStatus;

  @NonNull
  public final CustomTextView tvTimeAndFlightNumber;

  @Bindable
  protected SegmentHeaderViewModel mViewModel;

  /**
   * Views are stored in parameter order; both TextView parameters share a type, so swapping them
   * compiles without error.
   */
  protected FlightSegmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvOriginAndDestination, TextView tvSegmentStatus, CustomTextView tvTimeAndFlightNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOriginAndDestination = tvOriginAndDestination;
    this.tvSegmentStatus = tvSegmentStatus;
    this.tvTimeAndFlightNumber = tvTimeAndFlightNumber;
  }

  public abstract void setViewModel(@Nullable SegmentHeaderViewModel viewModel);
}
