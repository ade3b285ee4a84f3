/*
 * Holds a stored ancillary cart for one rloc and locale, with timestamps that decide whether the
 * stored copy still matches a requested booking.
 */
package com.jallenex.mobile.module.viewBooking.dataModel

import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbMmbBookingModel
import com.jallenex.mobile.ancillary.cache.AncillaryDataManager
import java.io.Serializable

data class MmbAncCartStorageModel(
    var rloc: String,
    var bookingUpdateTimestamp: Long?,
    var locale: String,
    var storeTimestampSecond: Long,
    var mmbAncCart: MmbAncCartModel?,
    var isPaymentFinished: Boolean = false
) :
    Serializable {

    fun checkHasSelectedItem(): Boolean {
        // A missing cart or price counts as 0, so the result is true only for a positive total.
        val itemPrice = mmbAncCart?.totalPrice?.let {
            it.toFloat()
        } ?: 0f
        "${itemPrice}" +
            "${itemPrice > 0}"
        return itemPrice > 0
    }

    fun isBookingUpdated(requestBooking: DbMmbBookingModel): Boolean {
        val lastUpdateTimestamp = requestBooking.lastUpdateTimestamp
        // A null stored timestamp always counts as updated, so the cart is treated as stale.
        return bookingUpdateTimestamp == null || (lastUpdateTimestamp != bookingUpdateTimestamp)
    }

    fun isValid(requestRloc: String?, requestLocale: String?): Boolean {
        // Expiry is decided by AncillaryDataManager from this whole object.
        return (requestRloc == rloc && requestLocale == locale && !AncillaryDataManager.isExpired(this))
    }
}
