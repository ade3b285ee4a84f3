/*
 * Exposes the disabled cabin class row's four text views as public final fields, together with the
 * bindable CabinClassContainerViewModel, which a concrete subclass assigns through setViewModel.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.module.ndcBooking.viewModel.searchSummary.CabinClassContainerViewModel;
import com.jallenex.mobile.ui.CustomTextView;

/**
 * The cabin class picker's disabled row: the cabin class and its three ticket prices.
 */
public abstract class CabinClassContainerBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView tvDisableCabinClass;

  @NonNull
  public final CustomTextView tvDisableTicketPrice1;

  @NonNull
  public final CustomTextView tvDisableTicketPrice2;

  @NonNull
  public final CustomTextView tvDisableTicketPrice3;

  /**
   * Bindable so property-change notices can be raised for it; subclasses write it in setViewModel.
   */
  @Bindable
  protected CabinClassContainerViewModel mViewModel;

  /**
   * The four views come from the subclass, which finds them in its mapBindings array. The order is
   * cabin class first, then prices 1 to 3.
   */
  protected CabinClassContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView tvDisableCabinClass, CustomTextView tvDisableTicketPrice1,
      CustomTextView tvDisableTicketPrice2, CustomTextView tvDisableTicketPrice3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDisableCabinClass = tvDisableCabinClass;
    this.tvDisableTicketPrice1 = tvDisableTicketPrice1;
    this.tvDisableTicketPrice2 = tvDisableTicketPrice2;
    this.tvDisableTicketPrice3 = tvDisableTicketPrice3;
  }

  public abstract void setViewModel(@Nullable CabinClassContainerViewModel viewModel);
}
