/*
 * Serializable flags for a journey's flown and disruption-protection states, each defaulting to
 * false.
 */
package com.jallenex.mobile.module.viewBooking.dataModel

import java.io.Serializable

data class AncJourneyFlightInfo(
    var isFlown: Boolean = false,
    var isProtectedFromDisruption: Boolean = false,
    var isDisruptionProtectedUnAccepted: Boolean = false
): Serializable
