/*
 * Callback for a booking change, given the previous and current booking models, and for a list of
 * loaded reminders.
 */
package com.jallenex.mobile.base;

import com.jallenex.cxmobile.service.booking.dataModel.olci.BookingReminderResponseModel;
import com.jallenex.mobile.dataModel.viewBooking.ViewBookingModel;

import java.util.List;

public interface BookingUpdateListener {
    void onBookingChanged(ViewBookingModel previousBookingModel, ViewBookingModel currentBookingModel);
    void onRemindersLoaded(List<BookingReminderResponseModel> models);
}
