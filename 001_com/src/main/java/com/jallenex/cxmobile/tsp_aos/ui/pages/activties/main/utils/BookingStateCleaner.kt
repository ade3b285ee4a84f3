/*
 * Drops the booking state a finished booking screen leaves behind. clear drops the trip the flow
 * started from (held here by the view model's init event); reset drops the confirmation data of
 * the trip session store.
 */
package com.jallenex.cxmobile.tsp_aos.ui.pages.activties.main.utils

import com.jallenex.cxmobile.tsp_aos.ui.pages.activties.main.layer.data.MainBookingData
import com.jallenex.cxmobile.tsp_aos.utils.TspAppState

object BookingStateCleaner {
    var trip: MainBookingData? = null

    fun clear() {
        trip = null
    }

    fun reset() {
        TspAppState.tripSessionStore.setConfirmationData(null)
    }
}
