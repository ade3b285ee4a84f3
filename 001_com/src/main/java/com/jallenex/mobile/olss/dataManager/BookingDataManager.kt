package com.jallenex.mobile.olss.dataManager

import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.EmailInfo
import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.PhoneInfo

/** The manage-booking pages' shared booking state: the latest booking token, and whether a contact sent is the one held. */
class BookingDataManager private constructor() {
    var bookingToken: String? = null
        private set

    fun saveBookingToken(token: String?) {
        bookingToken = token
    }

    /** An unchanged phone (same country number, with or without its plus, and number) is kept as the booking's own contact. */
    fun convertToOlssContactPhone(current: PhoneInfo?, countryNumber: String?, phoneNumber: String?): Boolean =
        current != null && current.countryNumber.orEmpty().removePrefix("+") == countryNumber.orEmpty().removePrefix("+")
                && current.phoneNumber.orEmpty() == phoneNumber.orEmpty()

    fun convertToOlssContactEmail(current: EmailInfo?, address: String?): Boolean =
        current != null && current.address.orEmpty() == address.orEmpty()

    companion object {
        private val instance = BookingDataManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
