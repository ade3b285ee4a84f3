/* Hands the flight token's booking to the token pages before they open: the booking holder the token sheet reads. */
package com.jallenex.mobile.router.impl

import android.content.Context
import com.jallenex.mobile.olss.utils.AppSession
import com.jallenex.mobile.olss.utils.BookingHolder

class TokenUtility {
    fun quickNavigateToTokenEntry(context: Context, booking: BookingHolder) {
        AppSession.seatDataHolder = booking
    }
}
