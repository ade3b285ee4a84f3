package bookingcache

import android.content.Context
import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.MmbBookingModel
import io.realm.Realm

/** Writes a manage-booking screen's booking back to the store, in place of the one held under its compound key. */
class BookingCacheWriter(private val context: Context) {
    fun save(booking: MmbBookingModel?) {
        booking ?: return
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                it.where(MmbBookingModel::class.java).equalTo("compoundKey", booking.compoundKey).findAll().deleteAllFromRealm()
                it.copyToRealm(booking)
            }
        }
    }
}
