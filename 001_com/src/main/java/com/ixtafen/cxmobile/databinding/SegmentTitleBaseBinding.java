package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.dataModel.viewBooking.SegmentModel;
import com.jallenex.mobile.ui.CustomTextView;

/**
 * A segment's title row.
 */
public abstract class SegmentTitleBaseBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView tvTitle;

  @Bindable
  protected SegmentModel mSegmentmodel;

  protected SegmentTitleBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  public abstract void setSegmentModel(@Nullable SegmentModel segmentModel);
}
