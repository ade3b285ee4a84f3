/*
 * Holds the views of a change-seat summary screen, a header and a RecyclerView of passengers, plus
 * the call-to-action model that concrete subclasses bind through setCtaModel.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.viewModel.ActionButtonViewModel;

public abstract class ChangeSeatSummaryBinding extends ViewDataBinding {
  @Bindable
  protected ActionButtonViewModel mCtaModel;

  @NonNull
  public final View changeSeatSummaryHeader;

  /**
   * No adapter is attached here, so the code that inflates this binding must set one before any
   * passenger rows appear.
   */
  @NonNull
  public final RecyclerView rvPassengers;

  protected ChangeSeatSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View changeSeatSummaryHeader, RecyclerView rvPassengers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeSeatSummaryHeader = changeSeatSummaryHeader;
    this.rvPassengers = rvPassengers;
  }

  public abstract void setCtaModel(@Nullable ActionButtonViewModel ctaModel);
}
