/*
 * Abstract binding with no view fields of its own; it carries a bindable payment security-tips
 * view model whose setter concrete subclasses implement and which may be null.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.viewModel.payment.PaymentSecurityTipsViewModel;

public abstract class ViewModelDetailBinding extends ViewDataBinding {
  @Bindable
  protected PaymentSecurityTipsViewModel mViewModel;

  protected ViewModelDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable PaymentSecurityTipsViewModel viewModel);
}
