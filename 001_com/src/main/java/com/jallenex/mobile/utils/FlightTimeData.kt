/* A segment's departure and arrival times as shown, their day differences and which times they are. */
package com.jallenex.mobile.utils

data class FlightTimeData(
    val departureTime: String?,
    val arrivalTime: String?,
    val departureDayDiff: String?,
    val arrivalDayDiff: String?,
    val timeStatus: BookingContext
)
