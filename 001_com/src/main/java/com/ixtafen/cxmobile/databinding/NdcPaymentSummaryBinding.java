/*
 * Binds a payment summary screen that includes a drawer layout, a navigation bar header, a content
 * list, a payment call-to-action widget with two dividers, and a navigation tray provided by a
 * nested binding. The constructor stores the views and registers the tray binding as a child. The
 * view model stays null until setViewModel is called.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.module.ndcBooking.viewModel.activity.NdcPaymentSummaryViewModel;
import com.jallenex.mobile.payment.widget.CXPaymentCTA;
import com.jallenex.mobile.uicomponent.CXNavigationBar;

public abstract class NdcPaymentSummaryBinding extends ViewDataBinding {
  @NonNull
  public final CXPaymentCTA cxPaymentCTA;

  @NonNull
  public final DrawerLayout dlNdcPaymentSummary;

  @NonNull
  public final CXNavigationBar headerNdcPaymentSummary;

  /**
   * This is an included layout's binding rather than a plain view, which is why it needs the
   * contained-binding link in the constructor.
   */
  @NonNull
  public final NavTrayBinding navNdcPaymentSummary;

  @NonNull
  public final RecyclerView rvNdcPaymentSummaryContent;

  @NonNull
  public final View vCtaDivider;

  @NonNull
  public final View vHeaderDivider;

  @Bindable
  protected NdcPaymentSummaryViewModel mViewModel;

  protected NdcPaymentSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CXPaymentCTA cxPaymentCTA, DrawerLayout dlNdcPaymentSummary,
      CXNavigationBar headerNdcPaymentSummary, NavTrayBinding navNdcPaymentSummary,
      RecyclerView rvNdcPaymentSummaryContent, View vCtaDivider, View vHeaderDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cxPaymentCTA = cxPaymentCTA;
    this.dlNdcPaymentSummary = dlNdcPaymentSummary;
    this.headerNdcPaymentSummary = headerNdcPaymentSummary;
    this.navNdcPaymentSummary = navNdcPaymentSummary;
    // Without this link the tray's rebind requests would not pass through this binding, so the
    // tray could fall out of step with the screen.
    setContainedBinding(this.navNdcPaymentSummary);
    this.rvNdcPaymentSummaryContent = rvNdcPaymentSummaryContent;
    this.vCtaDivider = vCtaDivider;
    this.vHeaderDivider = vHeaderDivider;
  }

  public abstract void setViewModel(@Nullable NdcPaymentSummaryViewModel viewModel);
}
