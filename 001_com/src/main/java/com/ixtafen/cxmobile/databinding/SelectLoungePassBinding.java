/*
 * Holds the views for choosing lounge passes: a header, a nested binding for the departing airport
 * segment and a RecyclerView of passes. A call-to-action model is set through setCtaModel.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.viewModel.ActionButtonViewModel;

public abstract class SelectLoungePassBinding extends ViewDataBinding {
  @Bindable
  protected ActionButtonViewModel mCtaModel;

  @NonNull
  public final AirportItemBinding departingSegment;

  @NonNull
  public final View header;

  @NonNull
  public final RecyclerView rvSelectLoungePassList;

  protected SelectLoungePassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AirportItemBinding departingSegment, View header, RecyclerView rvSelectLoungePassList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.departingSegment = departingSegment;
    // Makes the departing segment a contained binding, so its pending bindings run with this
    // parent's instead of separately.
    setContainedBinding(this.departingSegment);
    this.header = header;
    this.rvSelectLoungePassList = rvSelectLoungePassList;
  }

  public abstract void setCtaModel(@Nullable ActionButtonViewModel ctaModel);
}
