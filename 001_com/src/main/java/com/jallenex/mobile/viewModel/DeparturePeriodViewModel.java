/*
 * Wraps one departure-period string in an observable field for a layout to bind to, and the
 * constructor sets it.
 */
package com.jallenex.mobile.viewModel;

import androidx.databinding.ObservableField;

public class DeparturePeriodViewModel {
    public ObservableField<String> departurePeriod = new ObservableField<>();

    public DeparturePeriodViewModel(String period) {
        departurePeriod.set(period);
    }
}
