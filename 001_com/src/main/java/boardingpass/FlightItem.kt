/*
 * A flight of the boarding pass service's answer (also named flight.FlightItem): its key (booking
 * reference, operating company and flight number joined by "_") and its passengers' boarding passes.
 */
package boardingpass

import java.io.Serializable

data class FlightItem(val flightKey: String?, val passengers: List<MbpPassengerItemModel>) : Serializable
