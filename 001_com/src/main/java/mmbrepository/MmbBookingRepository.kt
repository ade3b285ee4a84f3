/* The store of manage-booking bookings: saving one replaces the one held under its compound key. */
package mmbrepository

import bookingcache.BookingCacheWriter
import com.jallenex.mobile.core.CoreMultiDexApplication
import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.MmbBookingModel

class MmbBookingRepository private constructor() {
    fun saveBooking(booking: MmbBookingModel) {
        BookingCacheWriter(CoreMultiDexApplication.getAppContext()).save(booking)
    }

    companion object {
        private val instance = MmbBookingRepository()

        @JvmStatic
        fun getInstance() = instance
    }
}
