/*
 * Exposes the views of a cancel-booking confirmation screen: containers for the success message,
 * refund and unsuccessful details, a flight RecyclerView and several message texts. It also
 * declares five bindable variables. Callers supply the result view model, CTA model, success flag,
 * reference and failure message through the abstract setters, which a concrete subclass must
 * implement before any of them reach the views.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.module.viewBooking.viewModel.MmbCancelResultViewModel;
import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.viewModel.ActionButtonViewModel;

public abstract class CancelBookingConfirmationBinding extends ViewDataBinding {

    @NonNull
    public final View cancelBookingConfirmationHeader;
    @NonNull
    public final LinearLayout llSuccessfulMsg;
    @NonNull
    public final LinearLayout llSuccessfulRefund;
    @NonNull
    public final LinearLayout llUnsuccessfulDetails;
    @NonNull
    public final RecyclerView rvFlights;
    @NonNull
    public final CustomTextView tvContactUs;
    @NonNull
    public final CustomTextView tvRefundDetails;
    @NonNull
    public final CustomTextView tvRetryMsg;
    @NonNull
    public final CustomTextView tvSuccessDetailMsg;
    @NonNull
    public final CustomTextView tvUnsuccessfulMsg;
    @Bindable
    protected ActionButtonViewModel mCtaModel;
    /**
     * This is a boxed Boolean, so it can hold null as well as true or false, and its setter
     * accepts null.
     */
    @Bindable
    protected Boolean mIsSuccessful;
    @Bindable
    protected String mReference;
    @Bindable
    protected String mUnsuccessfulMessage;
    @Bindable
    protected MmbCancelResultViewModel mViewModel;

    /**
     * Passes binding component, root and observable-slot count to ViewDataBinding, then stores the
     * ten views in parameter order. Several arguments share a type (three LinearLayouts, five
     * CustomTextViews), so swapping two of them would still compile but would attach the wrong
     * view.
     */
    protected CancelBookingConfirmationBinding(Object _bindingComponent, View _root,
        int _localFieldCount, View cancelBookingConfirmationHeader, LinearLayout llSuccessfulMsg,
        LinearLayout llSuccessfulRefund, LinearLayout llUnsuccessfulDetails,
        RecyclerView rvFlights, CustomTextView tvContactUs, CustomTextView tvRefundDetails,
        CustomTextView tvRetryMsg, CustomTextView tvSuccessDetailMsg,
        CustomTextView tvUnsuccessfulMsg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelBookingConfirmationHeader = cancelBookingConfirmationHeader;
        this.llSuccessfulMsg = llSuccessfulMsg;
        this.llSuccessfulRefund = llSuccessfulRefund;
        this.llUnsuccessfulDetails = llUnsuccessfulDetails;
        this.rvFlights = rvFlights;
        this.tvContactUs = tvContactUs;
        this.tvRefundDetails = tvRefundDetails;
        this.tvRetryMsg = tvRetryMsg;
        this.tvSuccessDetailMsg = tvSuccessDetailMsg;
        this.tvUnsuccessfulMsg = tvUnsuccessfulMsg;
    }

    /**
     * Every setter here takes a nullable value and is abstract, so each variable only takes effect
     * through the implementing binding class.
     */
    public abstract void setViewModel(@Nullable MmbCancelResultViewModel viewModel);

    public abstract void setCtaModel(@Nullable ActionButtonViewModel ctaModel);

    public abstract void setIsSuccessful(@Nullable Boolean isSuccessful);

    public abstract void setReference(@Nullable String reference);

    public abstract void setUnsuccessfulMessage(@Nullable String unsuccessfulMessage);
}
