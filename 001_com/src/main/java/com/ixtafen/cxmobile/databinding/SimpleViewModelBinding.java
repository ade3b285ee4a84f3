/*
 * Binding with no referenced views; it carries only a bindable DividerViewModel field, null until
 * assigned, and declares no setter for it.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.viewModel.d2.confirmation.DividerViewModel;

public abstract class SimpleViewModelBinding extends ViewDataBinding {
  @Bindable
  protected DividerViewModel mViewModel;

  protected SimpleViewModelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
