/*
 * Holds the fields that identify one booking lookup, along with a request key hashed from the
 * booking reference and token, a force-refresh flag and three status codes.
 */
package com.jallenex.mobile.olss.bookingService.dataModel

import com.jallenex.cxmobile.service.booking.singleton.BookingUtils2

/**
 * All five properties are mutable and nullable, so requestId changes whenever pnr or bookingToken
 * is reassigned; a null part is concatenated as the text "null".
 */
class BookingRequestDataModel(
    var pnr: String?,
    var eTicket: String?,
    var familyName: String?,
    var givenName: String?,
    var bookingToken: String?
) {

    // Always derived from the booking reference and token; the stored value is never read back.
    var requestId: String = ""
        get() = BookingUtils2.hashWithSalt(pnr + bookingToken)

    var isNeedToForceRefresh = false

    companion object {
        const val STATUS_LOADING: Int = 0x00
        const val STATUS_FAIL: Int = 0x01
        const val STATUS_SUCCESS: Int = 0x02
    }
}
