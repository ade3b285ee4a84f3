/* The bookings kept on the device (the booking Realm), as the home screen reads them. */
package com.jallenex.mobile.olss.bookingService.dataProvider

import android.content.Context
import com.jallenex.mobile.olss.bookingService.dataModel.BookingServiceDataStorage
import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.MmbBookingModel
import io.realm.Realm
import kotlinx.coroutines.flow.MutableStateFlow

class BookingDataProvider(private val context: Context) {

    /** The booking stored last (a copy, out of the Realm); null when none is stored. */
    fun getLatestBooking(): BookingServiceDataStorage<MmbBookingModel>? = Realm.getDefaultInstance().use { realm ->
        realm.where(MmbBookingModel::class.java).findAll().lastOrNull()?.let { booking ->
            BookingServiceDataStorage<MmbBookingModel>().also { it.data = realm.copyFromRealm(booking) }
        }
    }

    /** The stored booking of [bookingToken] (a copy) into [target]; without [forceRefresh], a booking [target] already holds is kept. */
    fun fetchBookingDetail(target: MutableStateFlow<MmbBookingModel?>, bookingToken: String, forceRefresh: Boolean) {
        if (!forceRefresh && target.value?.bookingToken == bookingToken) return
        target.value = Realm.getDefaultInstance().use { realm ->
            realm.where(MmbBookingModel::class.java).equalTo("bookingToken", bookingToken).findFirst()?.let { realm.copyFromRealm(it) }
        }
    }
}
