/* What the olss screens keep on the device: whether any booking is held (the retrieved and summary bookings). */
package com.jallenex.mobile.olss.helper;

import android.content.Context;

import com.jallenex.cxmobile.service.booking.dataProvider.common.BookingDBManager;

import java.util.List;

public class OlssPreferences {
    private final Context context;

    public OlssPreferences(Context context) {
        this.context = context;
    }

    public boolean isBookingCacheEmpty() {
        List<?> bookings = new BookingDBManager(context).findAllBookings();
        return bookings == null || bookings.isEmpty();
    }
}
