package com.jallenex.mobile.olss.bookingService.dataModel

import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.BookingPassengerContactInfo

/** A change to one passenger of a booking: its reference, the passenger, what is changed ("contactInfo") and the new contact. */
class MmbPaxInfoRequestModel {
    var rloc: String? = null
    var passengerId: String? = null
    var updateType: String? = null
    var contactInfo: BookingPassengerContactInfo? = null
}
