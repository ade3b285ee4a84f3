/*
 * Adds the ancillary payment screen's scroll view to the parent binding's views and offers static
 * inflate helpers for this layout. The parent receives the payment CTA, drawer, header, nav tray,
 * breakdown, payment method layer and two dividers. This class then finds the scroll view under
 * the root itself. The three-argument inflate uses the default component, and both paths end in
 * ViewDataBinding.inflateInternal with R.layout.mmb_ancillary_payment.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import com.ixtafen.cxmobile.R;
import com.jallenex.mobile.payment.widget.CXPaymentCTA;
import com.jallenex.mobile.payment.widget.CXPaymentMethodLayer;
import com.jallenex.mobile.uicomponent.CXNavigationBar;

/**
 * The ancillary payment screen of manage booking (mmb_ancillary_payment) is AncillaryPaymentBinding's
 * screen: header, the scrolling content with the payment breakdown and the payment method layer,
 * and the pay CTA; the app mapper builds AncillaryPaymentBinding2 for it. The scroll view is found
 * by its id.
 */
public abstract class MmbAncillaryPaymentBinding extends AncillaryPaymentBinding {
  @NonNull
  public final NestedScrollView nsvMmbAncillaryPayment;

  protected MmbAncillaryPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CXPaymentCTA cxPaymentCTA, DrawerLayout dlMmbAncillaryPayment,
      CXNavigationBar headerMmbAncillaryPayment, NavTrayBinding navMmbAncillaryPayment,
      AncillaryPaymentBreakdownBinding paymentBreakdownLayout,
      CXPaymentMethodLayer pmlPaymentMethodLayout, View vCtaDivider, View vHeaderDivider) {
    super(_bindingComponent, _root, _localFieldCount, cxPaymentCTA, dlMmbAncillaryPayment, headerMmbAncillaryPayment,
        navMmbAncillaryPayment, paymentBreakdownLayout, pmlPaymentMethodLayout, vCtaDivider, vHeaderDivider);
    // findViewById searches _root and its descendants, so the scroll view must be inside the
    // inflated layout for this field to be set.
    this.nsvMmbAncillaryPayment = _root.findViewById(R.id.nsvMmbAncillaryPayment);
  }

  @NonNull
  public static MmbAncillaryPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form with DataBindingUtil's default component, so callers
    // need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MmbAncillaryPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component may be null; inflateInternal inflates the layout by its id and returns the
    // binding created for it, typed to this class.
    return ViewDataBinding.<MmbAncillaryPaymentBinding>inflateInternal(inflater, R.layout.mmb_ancillary_payment, root, attachToRoot, component);
  }
}
