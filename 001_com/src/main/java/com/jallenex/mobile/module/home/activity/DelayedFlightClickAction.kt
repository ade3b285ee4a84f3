/*
 * Opens the flight status screen for the first delayed segment of the current booking. It does
 * this only when the status triple's third value reads "Delayed" in any letter case, and takes the
 * flight identifier, date and timestamp from the booking model.
 */
package com.jallenex.mobile.module.home.activity

import com.jallenex.cxmobile.router.Router
import com.jallenex.mobile.router.AppRouter
import com.jallenex.mobile.uicomponent.homeScreen.StatusMessage

class DelayedFlightClickAction(
    private val triple: Triple<String, StatusMessage.IconType, String>,
    private val fragment: HomeScreenRevampFragment
) {

    operator fun invoke() {
        if (triple.third.equals("Delayed", ignoreCase = true)) {
            val mmbBookingModel = fragment.homeViewModel.getMmbBookingModel()
            // This segment match ignores letter case, like the check above; when no segment
            // matches, nothing is opened.
            val bookingSegment = mmbBookingModel?.segments?.firstOrNull {
                it.flightStatus.equals("Delayed", ignoreCase = true)
            } ?: return

            val router = Router.get(AppRouter::class.java)
            val context = fragment.requireContext()
            val flightId = "${bookingSegment?.marketCompany}${bookingSegment?.marketSegmentNo}"
            // A missing transport info or flight date falls back to an empty scheduled
            // date.
            val scheduledDate = bookingSegment?.transportInfo?.flightDate ?: ""
            // The booking model is fetched again here for its last-update timestamp, which becomes
            // an empty string when either is missing.
            val timestamp = fragment.homeViewModel.getMmbBookingModel()?.lastUpdateTimestamp?.toString() ?: ""

            router.openFlightStatus(context, flightId, scheduledDate, timestamp)
        }
    }
}
