package com.ixtafen.cxmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ixtafen.cxmobile.R;
import com.jallenex.mobile.module.viewBooking.viewModel.ancillary.MmbAncillaryPaymentActivityViewModel;
import com.jallenex.mobile.payment.widget.CXPaymentMethodLayer;
import com.jallenex.mobile.uicomponent.CXNavigationBar;

/**
 * The ancillary payment screen of manage booking: header, the scrolling content with the payment
 * breakdown and the payment method layer.
 */
public abstract class MmbAncillaryPaymentBinding extends ViewDataBinding {
  @NonNull
  public final CXNavigationBar headerMmbAncillaryPayment;

  @NonNull
  public final NestedScrollView nsvMmbAncillaryPayment;

  @NonNull
  public final AncillaryPaymentBreakdownBinding paymentBreakdownLayout;

  @NonNull
  public final CXPaymentMethodLayer pmlPaymentMethodLayout;

  @Bindable
  protected MmbAncillaryPaymentActivityViewModel mViewModel;

  protected MmbAncillaryPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount, CXNavigationBar headerMmbAncillaryPayment, NestedScrollView nsvMmbAncillaryPayment, AncillaryPaymentBreakdownBinding paymentBreakdownLayout, CXPaymentMethodLayer pmlPaymentMethodLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerMmbAncillaryPayment = headerMmbAncillaryPayment;
    this.nsvMmbAncillaryPayment = nsvMmbAncillaryPayment;
    this.paymentBreakdownLayout = paymentBreakdownLayout;
    this.pmlPaymentMethodLayout = pmlPaymentMethodLayout;
  }

  public abstract void setViewModel(@Nullable MmbAncillaryPaymentActivityViewModel viewModel);

  @NonNull
  public static MmbAncillaryPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MmbAncillaryPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MmbAncillaryPaymentBinding>inflateInternal(inflater, R.layout.mmb_ancillary_payment, root, attachToRoot, component);
  }
}
