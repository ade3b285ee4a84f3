/* Hands the flight token's booking to the token pages before they open: the booking holder the token sheet reads, and the
 * booking context (journey and booking) the entry pages' register button reads. */
package com.jallenex.mobile.router.impl

import android.content.Context
import com.jallenex.mobile.module.flightToken.BookingFlowManager
import com.jallenex.mobile.olss.utils.AppSession
import com.jallenex.mobile.olss.utils.BookingHolder

class TokenUtility {
    fun quickNavigateToTokenEntry(context: Context, booking: BookingHolder) {
        AppSession.seatDataHolder = booking
        BookingFlowManager.currentBookingContext = BookingFlowManager.BookingContext(booking.journeyId ?: "", booking.bookingModel)
    }
}
