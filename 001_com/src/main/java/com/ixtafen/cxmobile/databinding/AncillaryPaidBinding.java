/*
 * Abstract binding base that holds the paid-ancillary row container, its amount text view and the
 * bound AncillaryPaymentPaidItemViewModel. Subclasses pass the two views in through the
 * constructor and implement setViewModel.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.module.viewBooking.viewModel.ancillary.AncillaryPaymentPaidItemViewModel;
import com.jallenex.mobile.uicomponent.CustomTextView;

public abstract class AncillaryPaidBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llAncillaryPaid;

  @NonNull
  public final CustomTextView tvAmount;

  @Bindable
  protected AncillaryPaymentPaidItemViewModel mViewModel;

  protected AncillaryPaidBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llAncillaryPaid, CustomTextView tvAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAncillaryPaid = llAncillaryPaid;
    this.tvAmount = tvAmount;
  }

  public abstract void setViewModel(@Nullable AncillaryPaymentPaidItemViewModel viewModel);

  /**
   * Returns mViewModel as it stands, which is null until something assigns it.
   */
  @Nullable
  public AncillaryPaymentPaidItemViewModel getViewModel() {
    return mViewModel;
  }
}
