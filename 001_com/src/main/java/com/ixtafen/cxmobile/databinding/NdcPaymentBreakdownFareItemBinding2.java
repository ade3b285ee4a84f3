/*
 * Exposes the views of one fare charge row in a payment breakdown, together with the
 * NdcPaymentBreakdownFareItemViewModel the layout binds to. The views are a padding frame, two
 * LinearLayouts, detail and amount texts, and a dotted line view. A concrete subclass supplies
 * them through the constructor and implements setViewModel to hand over the model.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.module.ndcBooking.viewModel.paymentBreakdownItem.NdcPaymentBreakdownFareItemViewModel;
import com.jallenex.mobile.uicomponent.CustomTextView;

public abstract class NdcPaymentBreakdownFareItemBinding2 extends ViewDataBinding {
  @NonNull
  public final FrameLayout flLastItemPadding;

  @NonNull
  public final LinearLayout lldetailCharge;

  /**
   * Declared as a LinearLayout even though its name starts with rl, so only LinearLayout members
   * are reachable through it.
   */
  @NonNull
  public final LinearLayout rlNdcPaymentBreakdownCharge;

  @NonNull
  public final CustomTextView tvAmount;

  @NonNull
  public final CustomTextView tvDetails;

  @NonNull
  public final View vDotLine;

  @Bindable
  protected NdcPaymentBreakdownFareItemViewModel mViewModel;

  /**
   * Parameters arrive in the same order as the fields. Each one is stored in a final field, so no
   * view can be swapped after construction.
   */
  protected NdcPaymentBreakdownFareItemBinding2(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flLastItemPadding, LinearLayout lldetailCharge,
      LinearLayout rlNdcPaymentBreakdownCharge, CustomTextView tvAmount, CustomTextView tvDetails,
      View vDotLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flLastItemPadding = flLastItemPadding;
    this.lldetailCharge = lldetailCharge;
    this.rlNdcPaymentBreakdownCharge = rlNdcPaymentBreakdownCharge;
    this.tvAmount = tvAmount;
    this.tvDetails = tvDetails;
    this.vDotLine = vDotLine;
  }

  public abstract void setViewModel(@Nullable NdcPaymentBreakdownFareItemViewModel viewModel);
}
