/*
 * Gives typed access to the views of an ancillary payment screen: a drawer layout, a navigation
 * bar, a payment method layer, a payment call-to-action, two dividers and two nested bindings. The
 * constructor hands the root view and local field count to ViewDataBinding, stores each view once,
 * and registers both nested bindings as contained ones. A MmbAncillaryPaymentActivityViewModel is
 * the one bindable variable, and it reaches the layout only through setViewModel, which the
 * concrete binding supplies.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.jallenex.mobile.module.viewBooking.viewModel.ancillary.MmbAncillaryPaymentActivityViewModel;
import com.jallenex.mobile.payment.widget.CXPaymentCTA;
import com.jallenex.mobile.payment.widget.CXPaymentMethodLayer;
import com.jallenex.mobile.uicomponent.CXNavigationBar;

public abstract class AncillaryPaymentBinding extends ViewDataBinding {
  @NonNull
  public final CXPaymentCTA cxPaymentCTA;

  @NonNull
  public final DrawerLayout dlMmbAncillaryPayment;

  @NonNull
  public final CXNavigationBar headerMmbAncillaryPayment;

  @NonNull
  public final NavTrayBinding navMmbAncillaryPayment;

  @NonNull
  public final AncillaryPaymentBreakdownBinding paymentBreakdownLayout;

  @NonNull
  public final CXPaymentMethodLayer pmlPaymentMethodLayout;

  @NonNull
  public final View vCtaDivider;

  @NonNull
  public final View vHeaderDivider;

  /**
   * Bindable variable backing the layout's expressions; it stays null until setViewModel is
   * called.
   */
  @Bindable
  protected MmbAncillaryPaymentActivityViewModel mViewModel;

  protected AncillaryPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CXPaymentCTA cxPaymentCTA, DrawerLayout dlMmbAncillaryPayment,
      CXNavigationBar headerMmbAncillaryPayment, NavTrayBinding navMmbAncillaryPayment,
      AncillaryPaymentBreakdownBinding paymentBreakdownLayout,
      CXPaymentMethodLayer pmlPaymentMethodLayout, View vCtaDivider, View vHeaderDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cxPaymentCTA = cxPaymentCTA;
    this.dlMmbAncillaryPayment = dlMmbAncillaryPayment;
    this.headerMmbAncillaryPayment = headerMmbAncillaryPayment;
    this.navMmbAncillaryPayment = navMmbAncillaryPayment;
    // Registering the nested binding ties it to this one, so rebinding this binding also runs the
    // nav tray's pending bindings; the field must be assigned first, since it is the value
    // registered.
    setContainedBinding(this.navMmbAncillaryPayment);
    this.paymentBreakdownLayout = paymentBreakdownLayout;
    // Same registration for the payment breakdown binding; skipping it would leave that nested
    // layout to be rebound separately.
    setContainedBinding(this.paymentBreakdownLayout);
    this.pmlPaymentMethodLayout = pmlPaymentMethodLayout;
    this.vCtaDivider = vCtaDivider;
    this.vHeaderDivider = vHeaderDivider;
  }

  /**
   * Accepts null; what a null model shows is decided by the layout's expressions, not by this
   * class.
   */
  public abstract void setViewModel(@Nullable MmbAncillaryPaymentActivityViewModel viewModel);
}
