package bookingcache

import android.content.Context
import com.jallenex.cxmobile.service.booking.dataProvider.common.BookingDao
import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.MmbBookingModel
import io.realm.Realm

/** Writes a manage-booking screen's booking back to the store, in place of the one held under its compound key. */
class BookingCacheWriter(private val context: Context) {
    fun save(booking: MmbBookingModel?) {
        booking ?: return
        // keyed as the booking service keys its bookings (BookingDao), so the manage-booking screens find it by the same key
        if (booking.compoundKey.isNullOrEmpty()) booking.compoundKey = BookingDao(context).buildCompoundKey(booking.bookingReference, booking.getETicketNumber())
        // each segment keyed as the booking model keys it (BookingSegment.generateIdentifier), by which the home finds its next one
        booking.segments?.forEach { if (it.identifier.isNullOrEmpty()) it.identifier = it.generateIdentifier(booking.bookingReference) }
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                it.where(MmbBookingModel::class.java).equalTo("compoundKey", booking.compoundKey).findAll().deleteAllFromRealm()
                it.copyToRealm(booking)
            }
        }
    }
}
