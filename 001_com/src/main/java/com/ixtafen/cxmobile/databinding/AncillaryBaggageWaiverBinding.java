/*
 * Holds the bindable view model for a baggage waiver layout on top of ViewDataBinding, with no
 * view references of its own.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.module.viewBooking.viewModel.ancillary.AncillaryBaggageAllowanceSharedWavierViewModel;

public abstract class AncillaryBaggageWaiverBinding
  extends ViewDataBinding
{
  /**
   * Readable and assignable only by subclasses and code in the same package.
   */
  @Bindable
  protected AncillaryBaggageAllowanceSharedWavierViewModel mViewModel;
  
  protected AncillaryBaggageWaiverBinding(Object bindingComponent, View root, int localFieldCount)
  {
    super(bindingComponent, root, localFieldCount);
  }
}
