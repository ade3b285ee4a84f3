/*
 * Abstract binding for a seat line. It exposes four text views, for currency, seat number, title
 * and total price, and one bindable order review view model. The concrete subclass passes in the
 * views and implements setViewModel, and mViewModel is the protected slot for that model.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.module.viewBooking.viewModel.ancillary.AncillaryOrderReviewPaxOrderViewModel;
import com.jallenex.mobile.uicomponent.CustomTextView;

public abstract class AncillarySeatBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextView ctvCurrency;

    @NonNull
    public final CustomTextView ctvSeatNumber;

    @NonNull
    public final CustomTextView ctvSeatTitle;

    @NonNull
    public final CustomTextView ctvSeatTotalPrice;

    @Bindable
    protected AncillaryOrderReviewPaxOrderViewModel mViewModel;

    /**
     * The views are passed by position and all four share one type. The order (currency, seat
     * number, title, total price) must match the subclass call, or text lands in the wrong view
     * without a compile error.
     */
    protected AncillarySeatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView ctvCurrency, CustomTextView ctvSeatNumber, CustomTextView ctvSeatTitle,
      CustomTextView ctvSeatTotalPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctvCurrency = ctvCurrency;
    this.ctvSeatNumber = ctvSeatNumber;
    this.ctvSeatTitle = ctvSeatTitle;
    this.ctvSeatTotalPrice = ctvSeatTotalPrice;
  }

  public abstract void setViewModel(
      @Nullable AncillaryOrderReviewPaxOrderViewModel viewModel);
}
