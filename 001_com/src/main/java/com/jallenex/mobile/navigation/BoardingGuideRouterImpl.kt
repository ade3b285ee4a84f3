package com.jallenex.mobile.navigation

import android.content.Context
import android.content.Intent
import com.jallenex.cxmobile.router.BoardingGuideRouter
import com.jallenex.cxmobile.service.booking.dataProvider.common.BookingDBManager

/**
 * The boarding guide of a stored booking, found by its compound key: the summary screen gets the
 * booking's PNR, as BoardingGuideSummaryActivity.launch puts it; the screen is named by its class name.
 */
class BoardingGuideRouterImpl : BoardingGuideRouter {

    override fun open(context: Context, compoundKey: String) {
        val pnr = BookingDBManager(context).getBookingByCompoundKey(compoundKey)?.basicInformation?.bookingPNR
        val intent = Intent().setClassName(context, "com.jallenex.mobile.module.boardingGuide.BoardingGuideSummaryActivity")
        pnr?.let { intent.putExtra("booking_pnr", it) }
        context.startActivity(intent)
    }
}
