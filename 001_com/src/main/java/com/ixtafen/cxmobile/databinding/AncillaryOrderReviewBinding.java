/*
 * Binds a review screen for ancillary orders: a drawer layout with a header bar, a content list, a
 * container named llEmpty, two divider views, a payment call-to-action widget and a nested tray
 * binding. Every reference is fixed in the constructor, which also links the tray binding as a
 * child. The review view model arrives later through setViewModel, implemented by a concrete
 * subclass.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.module.viewBooking.viewModel.ancillary.MmbAncillaryOrderReviewActivityViewModel;
import com.jallenex.mobile.payment.widget.CXPaymentCTA;
import com.jallenex.mobile.uicomponent.CXNavigationBar;

public abstract class AncillaryOrderReviewBinding extends ViewDataBinding {
  @NonNull
  public final CXPaymentCTA cxPaymentCTA;

  @NonNull
  public final DrawerLayout dlMmbAncillaryOrderReview;

  @NonNull
  public final CXNavigationBar headerMmbAncillaryOrderReview;

  @NonNull
  public final LinearLayout llEmpty;

  /**
   * Nested binding for the included tray layout, not a view; its views are reached through this
   * object.
   */
  @NonNull
  public final NavTrayBinding navMmbAncillaryOrderReview;

  @NonNull
  public final RecyclerView rvMmbAncillaryOrderReviewContent;

  @NonNull
  public final View vCtaDivider;

  @NonNull
  public final View vHeaderDivider;

  /**
   * Stays null until setViewModel is called, and the layout's binding expressions read from it.
   */
  @Bindable
  protected MmbAncillaryOrderReviewActivityViewModel mViewModel;

  protected AncillaryOrderReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CXPaymentCTA cxPaymentCTA, DrawerLayout dlMmbAncillaryOrderReview,
      CXNavigationBar headerMmbAncillaryOrderReview, LinearLayout llEmpty,
      NavTrayBinding navMmbAncillaryOrderReview, RecyclerView rvMmbAncillaryOrderReviewContent,
      View vCtaDivider, View vHeaderDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cxPaymentCTA = cxPaymentCTA;
    this.dlMmbAncillaryOrderReview = dlMmbAncillaryOrderReview;
    this.headerMmbAncillaryOrderReview = headerMmbAncillaryOrderReview;
    this.llEmpty = llEmpty;
    this.navMmbAncillaryOrderReview = navMmbAncillaryOrderReview;
    // Marks the tray binding as contained by this one; because it reads the field set on the line
    // above, this call must stay after that assignment.
    setContainedBinding(this.navMmbAncillaryOrderReview);
    this.rvMmbAncillaryOrderReviewContent = rvMmbAncillaryOrderReviewContent;
    this.vCtaDivider = vCtaDivider;
    this.vHeaderDivider = vHeaderDivider;
  }

  public abstract void setViewModel(
      @Nullable MmbAncillaryOrderReviewActivityViewModel viewModel);
}
