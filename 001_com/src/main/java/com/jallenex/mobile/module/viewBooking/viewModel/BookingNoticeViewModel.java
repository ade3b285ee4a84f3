/*
 * Holds bindable state for a booking notice: its text (initially empty), an action button model,
 * and a flag saying whether bookings exist (initially false).
 */
package com.jallenex.mobile.module.viewBooking.viewModel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.jallenex.mobile.viewModel.ActionButtonViewModel;

public class BookingNoticeViewModel {
    public ObservableField<String> content = new ObservableField<>("");
    public ActionButtonViewModel cxButtonViewModel;
    public ObservableBoolean hasBookings = new ObservableBoolean(false);
}
