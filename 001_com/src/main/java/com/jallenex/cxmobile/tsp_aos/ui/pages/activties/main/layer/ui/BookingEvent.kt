/*
 * What the booking screen's view model is told. BookingInitEvent starts the flow from a trip.
 */
package com.jallenex.cxmobile.tsp_aos.ui.pages.activties.main.layer.ui

import com.jallenex.cxmobile.tsp_aos.ui.pages.activties.main.layer.data.MainBookingData

sealed class BookingEvent {
    data class BookingInitEvent(val data: MainBookingData) : BookingEvent()
}
