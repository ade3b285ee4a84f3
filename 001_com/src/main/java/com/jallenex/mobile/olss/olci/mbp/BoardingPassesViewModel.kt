/* The boarding pass details screen's state: the flight whose passes it shows (none when no flight was given or kept). */
package com.jallenex.mobile.olss.olci.mbp

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import boardingpass.FlightItem

class BoardingPassesViewModel : ViewModel() {
    val flight = mutableStateOf<FlightItem?>(null)

    fun initialize(context: Context, flightItem: FlightItem?) {
        flight.value = flightItem
    }
}
