/*
 * Abstract binding driven by the single boolean mIsOnHold, whose setter subclasses implement. It
 * holds no view references.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class OnHoldBinding extends ViewDataBinding {
  @Bindable
  protected boolean mIsOnHold;

  protected OnHoldBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setIsOnHold(boolean isOnHold);
}
