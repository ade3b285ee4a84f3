/*
 * Keeps references to two views of an ancillary order review item and a bindable view model, on
 * top of ViewDataBinding; the view fields are fixed once the constructor runs.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.module.viewBooking.viewModel.ancillary.AncillaryOrderReviewItemViewModel;
import com.jallenex.mobile.ui.CustomTextView;

public abstract class AncillaryOrderReviewItemBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView ctvLabelFlightDate;

  @NonNull
  public final LinearLayout llDateAndFlightNumberPanel;

  /**
   * No setter is declared here, so only a subclass can assign this field, and it stays null until
   * one does.
   */
  @Bindable
  protected AncillaryOrderReviewItemViewModel mViewModel;

  protected AncillaryOrderReviewItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextView ctvLabelFlightDate,
      LinearLayout llDateAndFlightNumberPanel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctvLabelFlightDate = ctvLabelFlightDate;
    this.llDateAndFlightNumberPanel = llDateAndFlightNumberPanel;
  }
}
