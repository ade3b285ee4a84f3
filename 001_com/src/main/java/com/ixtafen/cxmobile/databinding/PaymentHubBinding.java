/*
 * Holds the views of a payment hub screen: a call-to-action button, a header, a RelativeLayout
 * container and a RecyclerView, bound to a PaymentHubViewModel. The view model is set through
 * setViewModel and stays null until then. List rows come in through rvPaymentHub.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.ui.uiModel.CTAButton;
import com.jallenex.mobile.viewModel.PaymentHubViewModel;

public abstract class PaymentHubBinding extends ViewDataBinding {

    @NonNull
    public final CTAButton ctaButton;

    /**
     * Typed as a plain View, so its concrete widget type is not fixed here.
     */
    @NonNull
    public final View header;

    /**
     * Typed as a RelativeLayout even though its name carries an ll prefix.
     */
    @NonNull
    public final RelativeLayout llPaymentHub;

    @NonNull
    public final RecyclerView rvPaymentHub;

    @Bindable
    protected PaymentHubViewModel mViewModel;

    protected PaymentHubBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            CTAButton ctaButton,
            View header,
            RelativeLayout llPaymentHub,
            RecyclerView rvPaymentHub) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ctaButton = ctaButton;
        this.header = header;
        this.llPaymentHub = llPaymentHub;
        this.rvPaymentHub = rvPaymentHub;
    }

    public abstract void setViewModel(@Nullable PaymentHubViewModel viewModel);

}
