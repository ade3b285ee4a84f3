/*
 * Abstract binding for a travel notice screen that holds its navigation bar and a RecyclerView,
 * and declares a setter for a nullable TravelNoticeActivityViewModel. The constructor forwards the
 * framework arguments to ViewDataBinding and stores the two views. How the view model reaches
 * those views is up to subclasses.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.module.viewBooking.viewModel.TravelNoticeActivityViewModel;
import com.jallenex.mobile.uicomponent.CXNavigationBar;

public abstract class TravelNoticeBinding2 extends ViewDataBinding {
  @NonNull
  public final CXNavigationBar layoutMmbNavBar;

  @NonNull
  public final RecyclerView rvTravelNotice;

  @Bindable
  protected TravelNoticeActivityViewModel mViewModel;

  protected TravelNoticeBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      CXNavigationBar layoutMmbNavBar, RecyclerView rvTravelNotice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutMmbNavBar = layoutMmbNavBar;
    this.rvTravelNotice = rvTravelNotice;
  }

  public abstract void setViewModel(@Nullable TravelNoticeActivityViewModel viewModel);
}
