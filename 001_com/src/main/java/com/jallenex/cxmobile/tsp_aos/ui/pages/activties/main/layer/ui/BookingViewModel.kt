/*
 * The booking screen's state: the trip the flow started from, observable by Compose. An init
 * event sets it and keeps it in BookingStateCleaner, which drops it when the screen closes.
 */
package com.jallenex.cxmobile.tsp_aos.ui.pages.activties.main.layer.ui

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import com.jallenex.cxmobile.tsp_aos.ui.pages.activties.main.layer.data.MainBookingData
import com.jallenex.cxmobile.tsp_aos.ui.pages.activties.main.utils.BookingStateCleaner

class BookingViewModel(application: Application) : AndroidViewModel(application) {
    private val tripState = mutableStateOf<MainBookingData?>(null)

    val trip: MainBookingData? get() = tripState.value

    fun sendEvent(event: BookingEvent) {
        when (event) {
            is BookingEvent.BookingInitEvent -> {
                tripState.value = event.data
                BookingStateCleaner.trip = event.data
            }
        }
    }
}
