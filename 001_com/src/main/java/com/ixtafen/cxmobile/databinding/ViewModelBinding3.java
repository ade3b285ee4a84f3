/*
 * Abstract binding that holds no view fields, only a bindable remark view model, leaving concrete
 * subclasses to implement its setter and store the value.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.viewModel.OlciRemarkViewModel;

public abstract class ViewModelBinding3 extends ViewDataBinding {
  @Bindable
  protected OlciRemarkViewModel mViewModel;

  protected ViewModelBinding3(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable OlciRemarkViewModel viewModel);
}
