/*
 * Abstract binding that holds a bindable NdcConfirmationPageConfirmMsgViewModel and no view
 * fields. Setting the model is left to the abstract setViewModel.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.module.ndcBooking.viewModel.pageItem.NdcConfirmationPageConfirmMsgViewModel;

public abstract class NdcConfirmationMsgBinding extends ViewDataBinding {
  @Bindable
  protected NdcConfirmationPageConfirmMsgViewModel mViewModel;

  protected NdcConfirmationMsgBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Accepts null, so implementations must cope with an absent model.
   */
  public abstract void setViewModel(@Nullable NdcConfirmationPageConfirmMsgViewModel viewModel);
}
