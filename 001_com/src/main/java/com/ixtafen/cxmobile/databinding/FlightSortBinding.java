/*
 * Abstract data-binding holder for four text views of a flight sort panel, kept in public final
 * fields, with a bindable filter view model that a subclass supplies through setViewModel.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.viewModel.FlightFilterViewModel;

public abstract class FlightSortBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView tvFlight;

  @NonNull
  public final CustomTextView tvSort;

  @NonNull
  public final CustomTextView tvTimeLong;

  @NonNull
  public final CustomTextView tvTimeShort;

  @Bindable
  protected FlightFilterViewModel mViewModel;

  /**
   * All four parameters are CustomTextView, so only their order ties each field to its view; keep
   * it matched to the fields.
   */
  protected FlightSortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView tvFlight, CustomTextView tvSort, CustomTextView tvTimeLong,
      CustomTextView tvTimeShort) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFlight = tvFlight;
    this.tvSort = tvSort;
    this.tvTimeLong = tvTimeLong;
    this.tvTimeShort = tvTimeShort;
  }

  public abstract void setViewModel(@Nullable FlightFilterViewModel viewModel);
}
