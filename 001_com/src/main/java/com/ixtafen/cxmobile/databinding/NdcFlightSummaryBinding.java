/*
 * Abstract binding for the NDC flight summary screen. Inside a drawer layout sit a navigation bar
 * header, a content recycler view, a loading overlay layout, a call-to-action button with its own
 * divider, a header divider, and an included navigation tray whose binding is nested here. A
 * single activity view model, supplied through setViewModel, is the bound state.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.module.ndcBooking.viewModel.activity.NdcFlightSummaryActivityViewModel;
import com.jallenex.mobile.uicomponent.CXCtaButton;
import com.jallenex.mobile.uicomponent.CXNavigationBar;

public abstract class NdcFlightSummaryBinding
  extends ViewDataBinding
{
  @NonNull
  public final CXCtaButton ctaFlightSummary;
  @NonNull
  public final DrawerLayout dlNdcFlightSummary;
  @NonNull
  public final CXNavigationBar headerNdcFlightSummary;
  /**
   * This field is the nested binding of an included layout, and the constructor registers it as
   * contained.
   */
  @NonNull
  public final NavTrayBinding navNdcFlightSummary;
  @NonNull
  public final RelativeLayout rlNdcFlightSummaryLoading;
  @NonNull
  public final RecyclerView rvNdcFlightSummaryContent;
  @NonNull
  public final View vCtaDivider;
  @NonNull
  public final View vHeaderDivider;
  @Bindable
  protected NdcFlightSummaryActivityViewModel mViewModel;
  
  protected NdcFlightSummaryBinding(Object bindingComponent, View root, int localFieldCount, CXCtaButton ctaFlightSummary, DrawerLayout dlNdcFlightSummary, CXNavigationBar headerNdcFlightSummary, NavTrayBinding navNdcFlightSummary, RelativeLayout rlNdcFlightSummaryLoading, RecyclerView rvNdcFlightSummaryContent, View vCtaDivider, View vHeaderDivider)
  {
    super(bindingComponent, root, localFieldCount);
    this.ctaFlightSummary = ctaFlightSummary;
    this.dlNdcFlightSummary = dlNdcFlightSummary;
    this.headerNdcFlightSummary = headerNdcFlightSummary;
    this.navNdcFlightSummary = navNdcFlightSummary;
    // It is registered right after the field is stored. From then on, rebind requests from the
    // tray are forwarded to this binding instead of being scheduled on their own.
    setContainedBinding(navNdcFlightSummary);
    this.rlNdcFlightSummaryLoading = rlNdcFlightSummaryLoading;
    this.rvNdcFlightSummaryContent = rvNdcFlightSummaryContent;
    this.vCtaDivider = vCtaDivider;
    this.vHeaderDivider = vHeaderDivider;
  }
  
  public abstract void setViewModel(@Nullable NdcFlightSummaryActivityViewModel viewModel);
}
