/*
 * Abstract binding for a total price row. It holds an arrow icon, the total price container, a
 * combined currency and amount label and a title label, plus one bindable page price view model
 * that is set through setViewModel.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.module.ndcBooking.viewModel.pageItem.NdcPagePriceViewModel;
import com.jallenex.mobile.uicomponent.CustomTextView;

public abstract class NdcPriceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPriceArrow;

  @NonNull
  public final LinearLayout llTotalPrice;

  @NonNull
  public final CustomTextView tvCurrencyAndAmount;

  @NonNull
  public final CustomTextView tvTotalPriceTitle;

  @Bindable
  protected NdcPagePriceViewModel mViewModel;

  /**
   * The two CustomTextView parameters sit next to each other and are passed by position, with the
   * amount label before the title label to match the field order. Swapping them still compiles but
   * swaps the labels.
   */
  protected NdcPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPriceArrow, LinearLayout llTotalPrice, CustomTextView tvCurrencyAndAmount,
      CustomTextView tvTotalPriceTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPriceArrow = ivPriceArrow;
    this.llTotalPrice = llTotalPrice;
    this.tvCurrencyAndAmount = tvCurrencyAndAmount;
    this.tvTotalPriceTitle = tvTotalPriceTitle;
  }

  public abstract void setViewModel(@Nullable NdcPagePriceViewModel viewModel);
}
