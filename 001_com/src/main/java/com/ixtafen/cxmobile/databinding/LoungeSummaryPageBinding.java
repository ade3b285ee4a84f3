/*
 * Abstract binding for the lounge summary screen. A drawer layout holds a navigation bar header, a
 * divider, a recycler view and an included navigation tray layout whose own binding is nested
 * inside this one. The screen's activity view model is bound through setViewModel.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.module.lionRock.viewModel.LoungeSummaryPageActivityViewModel;
import com.jallenex.mobile.uicomponent.CXNavigationBar;

public abstract class LoungeSummaryPageBinding
  extends ViewDataBinding
{
  @NonNull
  public final DrawerLayout dlLoungeSummaryPage;
  @NonNull
  public final CXNavigationBar headerLoungeSummaryPage;
  /**
   * This field is the binding of an included layout, not a view, and the constructor registers it
   * as contained.
   */
  @NonNull
  public final NavTrayBinding navLoungeSummary;
  @NonNull
  public final RecyclerView rvLoungeSummary;
  @NonNull
  public final View vHeaderDivider;
  @Bindable
  protected LoungeSummaryPageActivityViewModel mViewModel;
  
  protected LoungeSummaryPageBinding(Object bindingComponent, View root, int localFieldCount, DrawerLayout dlLoungeSummaryPage, CXNavigationBar headerLoungeSummaryPage, NavTrayBinding navLoungeSummary, RecyclerView rvLoungeSummary, View vHeaderDivider)
  {
    super(bindingComponent, root, localFieldCount);
    this.dlLoungeSummaryPage = dlLoungeSummaryPage;
    this.headerLoungeSummaryPage = headerLoungeSummaryPage;
    this.navLoungeSummary = navLoungeSummary;
    // Marks this binding as the tray binding's container, so rebind requests from the tray are
    // forwarded here and handled in this binding's pass.
    setContainedBinding(navLoungeSummary);
    this.rvLoungeSummary = rvLoungeSummary;
    this.vHeaderDivider = vHeaderDivider;
  }
  
  public abstract void setViewModel(@Nullable LoungeSummaryPageActivityViewModel viewModel);
}
