/*
 * Binds a cancel-booking refund terms screen made of a summary header, an accept-terms checkbox, a
 * passenger container, a flights RecyclerView, and text views for refund details and terms. Its
 * bindable CancelBookingViewModel and CTA model each arrive through an abstract setter.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.module.viewBooking.viewModel.CancelBookingViewModel;
import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.viewModel.ActionButtonViewModel;

public abstract class RefundTermsBinding extends ViewDataBinding {
    @NonNull
    public final View cancelBookingSummaryHeader;
    /**
     * The AppCompatCheckBox is exposed directly, so code holding the binding can read or listen to
     * its checked state without a view lookup.
     */
    @NonNull
    public final AppCompatCheckBox cbAcceptTnc;
    @NonNull
    public final LinearLayout llPassengers;
    @NonNull
    public final RecyclerView rvFlights;
    @NonNull
    public final CustomTextView tvRefundDetails;
    @NonNull
    public final CustomTextView tvTerms;
    /**
     * Accepts null, per its setter's annotation.
     */
    @Bindable
    protected CancelBookingViewModel mActivityViewModel;
    @Bindable
    protected ActionButtonViewModel mCtaModel;

    /**
     * Parameters come in the same order as the fields; the constructor stores each one after
     * ViewDataBinding is set up.
     */
    protected RefundTermsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View cancelBookingSummaryHeader, AppCompatCheckBox cbAcceptTnc, LinearLayout llPassengers,
        RecyclerView rvFlights, CustomTextView tvRefundDetails, CustomTextView tvTerms) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelBookingSummaryHeader = cancelBookingSummaryHeader;
        this.cbAcceptTnc = cbAcceptTnc;
        this.llPassengers = llPassengers;
        this.rvFlights = rvFlights;
        this.tvRefundDetails = tvRefundDetails;
        this.tvTerms = tvTerms;
    }

    public abstract void setActivityViewModel(@Nullable CancelBookingViewModel activityViewModel);

    public abstract void setCtaModel(@Nullable ActionButtonViewModel ctaModel);
}
