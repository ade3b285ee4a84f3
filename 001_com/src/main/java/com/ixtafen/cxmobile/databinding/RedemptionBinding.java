/*
 * Abstract binding whose only bound value is a boolean redemption flag, set through
 * setIsRedemption.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class RedemptionBinding
  extends ViewDataBinding
{
  /**
   * This primitive field defaults to false until setIsRedemption is called.
   */
  @Bindable
  protected boolean mIsRedemption;
  
  protected RedemptionBinding(Object bindingComponent, View root, int localFieldCount)
  {
    super(bindingComponent, root, localFieldCount);
  }
  
  public abstract void setIsRedemption(boolean isRedemption);
}
