/*
 * Holds bindable text for the last-update timestamp, initially empty, and a pull-to-refresh
 * visibility flag.
 */
package com.jallenex.mobile.module.viewBooking.viewModel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

public class LastUpdateViewModel {
    public ObservableField<String> lastUpdateTimestamp = new ObservableField<>("");
    public ObservableBoolean showPullToRefresh = new ObservableBoolean();
}
