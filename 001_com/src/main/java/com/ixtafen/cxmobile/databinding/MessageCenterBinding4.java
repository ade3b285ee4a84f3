/*
 * Base binding for a message footer layout that exposes no views directly. It holds the footer
 * item that subclasses bind, and each subclass must implement setViewModel to take that item.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.module.messagecenter.viewmodel.MessageFooterItem;

public abstract class MessageCenterBinding4 extends ViewDataBinding {
  @Bindable
  protected MessageFooterItem mViewModel;

  protected MessageCenterBinding4(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable MessageFooterItem viewModel);
}
