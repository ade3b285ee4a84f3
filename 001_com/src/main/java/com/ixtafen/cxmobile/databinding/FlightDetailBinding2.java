/*
 * Abstract binding base that carries a single bindable flight detail item as its model and exposes
 * no view fields; subclasses implement setModel, which accepts null.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.module.olci.dataModel.FlightDetailItem;

public abstract class FlightDetailBinding2 extends ViewDataBinding {
  protected FlightDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Bindable
  protected FlightDetailItem mModel;

  public abstract void setModel(@Nullable FlightDetailItem model);
}
