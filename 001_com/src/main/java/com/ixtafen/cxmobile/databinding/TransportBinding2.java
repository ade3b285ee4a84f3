/*
 * Holds no view fields, only a bindable TransportModel. A subclass stores it through the abstract
 * setTransportModel.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.dataModel.viewBooking.TransportModel;

public abstract class TransportBinding2 extends ViewDataBinding {
  @Bindable
  protected TransportModel mTransportModel;

  protected TransportBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTransportModel(@Nullable TransportModel transportModel);
}
