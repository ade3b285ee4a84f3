/*
 * Base of the lrp bindings whose layout binds no expression: the screen reads their views and may
 * hand them its view model (the variable viewModel), which nothing in the layout shows.
 */
package com.jallenex.cxmobile.lrp.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.cxmobile.lrp.BR;

public abstract class StaticLayoutBinding extends ViewDataBinding {
  @Nullable
  protected Object mViewModel;

  protected StaticLayoutBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
  }

  public void setViewModel(@Nullable Object viewModel) {
    this.mViewModel = viewModel;
    notifyPropertyChanged(BR.viewModel);
  }

  @Nullable
  public Object getViewModel() {
    return mViewModel;
  }

  @Override
  public void invalidateAll() {
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.viewModel == variableId) {
      setViewModel(variable);
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
