/*
 * Exposes the views of a seat tab layout, two LinearLayouts and a RecyclerView, together with the
 * SeatTabListViewModel that the layout binds to, as an abstract ViewDataBinding. A concrete
 * subclass passes the views into the constructor and implements setViewModel. Callers reach the
 * views through the final fields and hand over the model through setViewModel.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.viewModel.SeatTabListViewModel;

public abstract class CxSeatTabsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llCxSeatTabContainer;

  @NonNull
  public final LinearLayout llCxSeatTabListLayout;

  @NonNull
  public final RecyclerView rvCxSeatTabs;

  @Bindable
  protected SeatTabListViewModel mViewModel;

  protected CxSeatTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llCxSeatTabContainer, LinearLayout llCxSeatTabListLayout,
      RecyclerView rvCxSeatTabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCxSeatTabContainer = llCxSeatTabContainer;
    this.llCxSeatTabListLayout = llCxSeatTabListLayout;
    this.rvCxSeatTabs = rvCxSeatTabs;
  }

  public abstract void setViewModel(@Nullable SeatTabListViewModel viewModel);
}
