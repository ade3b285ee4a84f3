/*
 * A binding with no referenced child views that only carries a ProgressViewModel. Concrete
 * subclasses apply it through setViewModel, and a null model is allowed.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.progress.ProgressViewModel;

public abstract class SimpleViewModelBinding3 extends ViewDataBinding {
  @Bindable
  protected ProgressViewModel mViewModel;

  protected SimpleViewModelBinding3(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ProgressViewModel viewModel);
}
