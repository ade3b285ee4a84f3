/*
 * Abstract binding that holds no views, only a bindable SegmentModel field; subclasses must
 * implement setSegmentModel, whose parameter may be null.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.dataModel.viewBooking.SegmentModel;

public abstract class SegmentBinding extends ViewDataBinding {
  @Bindable
  protected SegmentModel mSegmentmodel;

  /**
   * Only the component, the root and the observed-field count reach ViewDataBinding; no views are
   * stored.
   */
  protected SegmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSegmentModel(@Nullable SegmentModel segmentmodel);
}
