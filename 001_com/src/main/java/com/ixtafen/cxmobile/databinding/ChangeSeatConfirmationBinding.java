/*
 * Gives typed access to a seat change confirmation layout: a header view and two RecyclerViews,
 * one for flight segments and one for passengers, each stored once by the constructor. Two
 * bindable variables are declared, an ActionButtonViewModel and a PassengerSeatViewModel.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.viewModel.ActionButtonViewModel;
import com.jallenex.mobile.viewModel.PassengerSeatViewModel;

public abstract class ChangeSeatConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final View changeSeatConfirmationHeader;

  @NonNull
  public final RecyclerView rvFlightSegmentList;

  @NonNull
  public final RecyclerView rvPassengers;

  /**
   * Model for the call-to-action button; it is null until setCtaModel runs.
   */
  @Bindable
  protected ActionButtonViewModel mCtaModel;

  @Bindable
  protected PassengerSeatViewModel mSummaryViewModel;

  protected ChangeSeatConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View changeSeatConfirmationHeader, RecyclerView rvFlightSegmentList,
      RecyclerView rvPassengers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeSeatConfirmationHeader = changeSeatConfirmationHeader;
    this.rvFlightSegmentList = rvFlightSegmentList;
    this.rvPassengers = rvPassengers;
  }

  /**
   * Abstract setter; the concrete binding stores the model and refreshes the views.
   */
  public abstract void setCtaModel(@Nullable ActionButtonViewModel ctaModel);
}
