/*
 * Holds the views of an NDC pre-setting screen: two text inputs, a spinner and several text views,
 * bound to an NdcPreSettingActivityViewModel. Unlike the other bindings here, it adds a getter.
 * Code that holds the binding can use it to read back whichever model the subclass's setViewModel
 * last stored in mViewModel.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.module.ndcBooking.viewModel.activity.NdcPreSettingActivityViewModel;

public abstract class NdcPreSettingActivityBinding extends ViewDataBinding {

    @NonNull
    public final EditText etCurrency;

    @NonNull
    public final EditText etMarket;

    @NonNull
    public final Spinner spXmock;

    @NonNull
    public final TextView tvFlightSummary;

    @NonNull
    public final TextView tvLog;

    @NonNull
    public final TextView tvPaymentConfirmation;

    @NonNull
    public final TextView tvPaymentSummary;

    @NonNull
    public final TextView tvTestButton;

    /**
     * Written only by the subclass's setViewModel, and read back through getViewModel below.
     */
    @Bindable
    protected NdcPreSettingActivityViewModel mViewModel;

    protected NdcPreSettingActivityBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            EditText etCurrency,
            EditText etMarket,
            Spinner spXmock,
            TextView tvFlightSummary,
            TextView tvLog,
            TextView tvPaymentConfirmation,
            TextView tvPaymentSummary,
            TextView tvTestButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etCurrency = etCurrency;
        this.etMarket = etMarket;
        this.spXmock = spXmock;
        this.tvFlightSummary = tvFlightSummary;
        this.tvLog = tvLog;
        this.tvPaymentConfirmation = tvPaymentConfirmation;
        this.tvPaymentSummary = tvPaymentSummary;
        this.tvTestButton = tvTestButton;
    }

    public abstract void setViewModel(@Nullable NdcPreSettingActivityViewModel viewModel);

    @Nullable
    public NdcPreSettingActivityViewModel getViewModel() {
        // Returns null before setViewModel has run, or after it was called with null. It returns
        // the field itself, so callers get the same instance that the layout binds to.
        return mViewModel;
    }

}
