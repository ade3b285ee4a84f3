/*
 * Packs names plus optional rloc and eticket into one nested bookingInfo object, built once when
 * the request is constructed.
 */
package com.jallenex.cxmobile.cxservicelrp.dataModel.lrpBooking.request

import java.io.Serializable

/**
 * Omitted rloc or eticket arrive as empty strings.
 */
class AddBookingRequest(familyName: String, givenName: String, rloc: String = "", eticket: String = "") : Serializable {

    var bookingInfo: BookingInfo = BookingInfo(familyName, givenName, rloc, eticket)

    inner class BookingInfo(var familyName: String, var givenName: String, var rloc: String, var eticket: String) : Serializable


    companion object {
        private const val serialVersionUID = 5195010807148290799L
    }
}
