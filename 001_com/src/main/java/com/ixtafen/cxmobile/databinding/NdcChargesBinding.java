/*
 * Abstract binding exposing a LinearLayout and a CustomTextView as final fields, plus a bindable
 * NdcChargesItemViewModel. The getter reads the model directly, and assigning it is left to the
 * abstract setter.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.module.ndcBooking.viewModel.pageItem.NdcChargesItemViewModel;
import com.jallenex.mobile.uicomponent.CustomTextView;

public abstract class NdcChargesBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llChargesAndFee;

  @NonNull
  public final CustomTextView tvAmount;

  /**
   * Stays null until a setter stores a model.
   */
  @Bindable
  protected NdcChargesItemViewModel mViewModel;

  protected NdcChargesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llChargesAndFee, CustomTextView tvAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llChargesAndFee = llChargesAndFee;
    this.tvAmount = tvAmount;
  }

  @Nullable
  public NdcChargesItemViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable NdcChargesItemViewModel viewModel);
}
