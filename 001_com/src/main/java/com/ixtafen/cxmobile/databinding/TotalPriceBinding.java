/*
 * Base binding for a total-price layout that exposes an arrow image, a LinearLayout row and two
 * text views as public final fields. It holds a protected bindable PagePriceViewModel that has no
 * accessor in this class.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.module.common.viewModel.PagePriceViewModel;
import com.jallenex.mobile.uicomponent.CustomTextView;

public abstract class TotalPriceBinding extends ViewDataBinding {
  /**
   * Only subclasses and classes in this package can assign or read this field.
   */
  @Bindable
  protected PagePriceViewModel mViewModel;

  @NonNull
  public final ImageView ivPriceArrow;

  @NonNull
  public final LinearLayout llTotalPrice;

  @NonNull
  public final CustomTextView tvCurrencyAndAmount;

  @NonNull
  public final CustomTextView tvTotalPriceTitle;

  /**
   * The four views arrive already located and are assigned in parameter order.
   */
  protected TotalPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPriceArrow, LinearLayout llTotalPrice, CustomTextView tvCurrencyAndAmount,
      CustomTextView tvTotalPriceTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPriceArrow = ivPriceArrow;
    this.llTotalPrice = llTotalPrice;
    this.tvCurrencyAndAmount = tvCurrencyAndAmount;
    this.tvTotalPriceTitle = tvTotalPriceTitle;
  }
}
