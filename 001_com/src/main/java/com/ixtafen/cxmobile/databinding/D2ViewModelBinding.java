/*
 * Abstract binding base that exposes no view fields and carries only a bindable section view
 * model, which concrete subclasses assign through setViewModel; that setter accepts null.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.viewModel.payment.SectionViewModel;

public abstract class D2ViewModelBinding extends ViewDataBinding {
  protected D2ViewModelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Bindable
  protected SectionViewModel mViewModel;

  public abstract void setViewModel(@Nullable SectionViewModel viewModel);
}
