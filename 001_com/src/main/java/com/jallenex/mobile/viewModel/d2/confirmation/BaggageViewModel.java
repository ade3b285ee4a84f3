/*
 * Backs the collapsible header row of the baggage allowance section, holding its localized title
 * and expanded state. A tap flips that state and reports the new value, with this row, to the
 * adapter's toggle listener.
 */
package com.jallenex.mobile.viewModel.d2.confirmation;

import android.view.View;

import androidx.databinding.ObservableField;

import com.jallenex.mobile.adapters.BookingConfirmationAdapter;
import com.jallenex.mobile.core.localization.LocalizationLookup;

public class BaggageViewModel extends ItemViewModel {

    public ObservableField<Boolean> baggageExpand = new ObservableField<>();

    public ObservableField<String> baggageTitle = new ObservableField<>();

    private BookingConfirmationAdapter.BaggageToggleListener listener;

    public BaggageViewModel(BookingConfirmationAdapter.BaggageToggleListener listener, boolean isExpand) {
        this.listener = listener;
        viewType.set(7);
        baggageExpand.set(isExpand);
        baggageTitle.set(LocalizationLookup.getLocalizedLabel("payment.frmPaymentSuccess.baggageAllowance"));
    }

    /**
     * The state is flipped before the listener runs, so the callback receives the new value; a
     * null listener just skips the callback.
     */
    public void onExpandClick(View view) {
        baggageExpand.set(!baggageExpand.get());
        if (listener != null)
            listener.onBaggageToggle(baggageExpand.get(), this);
    }
}
