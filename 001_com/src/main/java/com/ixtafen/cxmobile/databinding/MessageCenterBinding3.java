package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.module.messagecenter.viewmodel.EmptyMessageItem;

/**
 * The message centre's row shown when there is no message, bound to its EmptyMessageItem.
 */
public abstract class MessageCenterBinding3 extends ViewDataBinding {
  @Bindable
  protected EmptyMessageItem mViewModel;

  protected MessageCenterBinding3(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable EmptyMessageItem viewModel);
}
