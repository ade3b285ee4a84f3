/* Keeps a booking the home screen refreshes: writes it back to the booking store in place of the one held under its compound key. */
package com.jallenex.mobile.router.impl

import android.content.Context
import bookingcache.BookingCacheWriter
import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.MmbBookingModel

class BookingRouter {
    fun updateBooking(context: Context, booking: MmbBookingModel) = BookingCacheWriter(context).save(booking)
}
