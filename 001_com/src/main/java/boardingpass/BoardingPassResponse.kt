/* The boarding pass service's answer: the flights with their passengers' boarding passes. */
package boardingpass

import java.io.Serializable

data class BoardingPassResponse(var flights: List<FlightItem>) : Serializable {
    /** The booking's new token, when the service issues one with the passes. */
    @JvmField
    var bookingToken: String? = null

    /** Keeps the flights that hold a boarding pass (unconfirmed reading: no line shows what else the app prepared). */
    fun prepareFlights() {
        flights = flights.filter { it.passengers.isNotEmpty() }
    }
}
