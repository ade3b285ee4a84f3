/*
 * The bookings kept on the device (the booking Realm), as the home screen and its routing read
 * them: the booking the app has open and the parts of a booking still to be flown.
 */
package booking

import android.content.Context
import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.BookingSegment
import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.MmbBookingModel
import com.jallenex.mobile.olss.utils.AppSession
import io.realm.Realm

object MmbBookingProvider {

    /** The booking the app has open (AppSession's current booking), a copy out of the Realm; null when none is open or stored. */
    @JvmStatic
    fun getCurrentBooking(context: Context): MmbBookingModel? {
        val compoundKey = AppSession.currentBooking?.bookingModel?.compoundKey ?: return null
        return Realm.getDefaultInstance().use { realm ->
            realm.where(MmbBookingModel::class.java).equalTo("compoundKey", compoundKey).findFirst()?.let { realm.copyFromRealm(it) }
        }
    }

    /** The booking's first segment that departs after now; null when every segment has flown. */
    @JvmStatic
    fun getUpcomingSegment(booking: MmbBookingModel): BookingSegment? =
        booking.segments?.firstOrNull { (it.departureTimeInterval ?: 0L) > System.currentTimeMillis() }
}
