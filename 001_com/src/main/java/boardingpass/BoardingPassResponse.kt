/* The boarding pass service's answer: the flights with their passengers' boarding passes. */
package boardingpass

import java.io.Serializable

data class BoardingPassResponse(val flights: List<FlightItem>) : Serializable
