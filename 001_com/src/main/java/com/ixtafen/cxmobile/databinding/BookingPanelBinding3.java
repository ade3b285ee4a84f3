/*
 * Holds typed references to the views of a booking panel layout (a retry button, title and
 * empty-message texts, a header, a loading bar and a RecyclerView) along with two bindable
 * variables, a CTA model and a bookings view model. Being abstract, it needs a concrete subclass,
 * which locates the views in the inflated layout, passes them to the constructor and implements
 * setViewModel.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.module.memberDashBoard.viewModel.MmbBookingsViewModel;
import com.jallenex.mobile.ui.CustomButton;
import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.viewModel.ActionButtonViewModel;

public abstract class BookingPanelBinding3 extends ViewDataBinding {

    @NonNull
    public final CustomButton cbRetry;
    @NonNull
    public final CustomTextView ctvNoBookingMessage;
    @NonNull
    public final CustomTextView ctvTitle;
    @NonNull
    public final View header;
    @NonNull
    public final RelativeLayout llBookingPanel;
    @NonNull
    public final ProgressBar pbLoading;
    @NonNull
    public final RecyclerView rvBooking;
    @Bindable
    protected ActionButtonViewModel mCtaModel;
    @Bindable
    protected MmbBookingsViewModel mViewModel;

    /**
     * The first three arguments go unchanged to ViewDataBinding, where the int is the number of
     * observable slots the subclass may register. Each view argument is then stored in the field
     * of the same name.
     */
    protected BookingPanelBinding3(Object _bindingComponent, View _root, int _localFieldCount,
        CustomButton cbRetry, CustomTextView ctvNoBookingMessage, CustomTextView ctvTitle,
        View header, RelativeLayout llBookingPanel, ProgressBar pbLoading,
        RecyclerView rvBooking) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbRetry = cbRetry;
        this.ctvNoBookingMessage = ctvNoBookingMessage;
        this.ctvTitle = ctvTitle;
        this.header = header;
        this.llBookingPanel = llBookingPanel;
        this.pbLoading = pbLoading;
        this.rvBooking = rvBooking;
    }

    /**
     * Accepts null. The implementing class decides how the panel binds when no view model is
     * present.
     */
    public abstract void setViewModel(@Nullable MmbBookingsViewModel viewModel);
}
