/*
 * Abstract data-binding holder that exposes a remark panel and a text view as public final fields,
 * and keeps a bindable view model that bound expressions read.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.module.viewBooking.viewModel.ExpandableSegmentViewModel;
import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.uicomponent.CXRemarkPanel;

public abstract class AlertPanelBinding extends ViewDataBinding {
  @NonNull
  public final CXRemarkPanel alertMessagePanel;

  @NonNull
  public final CustomTextView yearDivider;

  @Bindable
  protected ExpandableSegmentViewModel mViewModel;

  protected AlertPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CXRemarkPanel alertMessagePanel, CustomTextView yearDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertMessagePanel = alertMessagePanel;
    this.yearDivider = yearDivider;
  }

  @Nullable
  public ExpandableSegmentViewModel getViewModel() {
    // Returns the field as stored, so callers must handle null until a model has been assigned.
    return mViewModel;
  }
}
