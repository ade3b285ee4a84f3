@file:JvmName("HomeUtils")

package com.jallenex.mobile.home.util

import android.content.Context
import android.net.ConnectivityManager

import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegment

import org.joda.time.DateTime

fun isNetworkAvailable(context: Context?): Boolean {
    return if (context == null) false else (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        .activeNetworkInfo?.isAvailable ?: false
}

fun hoursToMillis(hours: Float): Long {
    return (hours * 60.0 * 60).toLong()
}

/**
 * Checks whether departureTime lies after currentTime by no more than the given threshold.
 * @param currentTime reference time
 * @param departureTime time of departure
 * @param confirmationThresholdInHours threshold in hours
 * @return Boolean
 */
fun isWithinHours(currentTime: Long, departureTime: Long, confirmationThresholdInHours: Int): Boolean {
    // Any negative input, or a departure at or before currentTime, returns false.
    if (confirmationThresholdInHours >= 0 && currentTime >= 0 && departureTime >= 0) {
        val delta = departureTime - currentTime
        if (delta > 0) {
            return delta <= hoursToMillis(confirmationThresholdInHours * 1f)
        }
    }
    return false
}

/**
 * Checks whether the flight of the given segment departs more than 72 hours after curTime.
 * @param curTime reference time
 * @param flightSegment booking segment holding the flight date
 * @return True if the departure is later than curTime and outside the 72 hour window.
 */
fun isFlightDepartureDue(curTime: Long?, flightSegment: DbBookingSegment?): Boolean {
    // A null segment or date reaches DateTime(null), which Joda treats as the current time.
    val st = flightSegment?.transportInfo?.flightDateTime
    var flightTime = DateTime(st).millis
    // Example: a 13-digit flightTime with a 10-digit curTime keeps only its first 10 digits.
    val curTimeStr = flightTime.toString().length
    val segTimeStr = curTime.toString().length
    // Drop trailing digits so both values share the precision of curTime
    if (curTimeStr > segTimeStr) {
        flightTime = flightTime.toString().substring(0, curTime.toString().length).toLong()
    }
    // A null curTime throws at the !! check. True needs the departure to lie beyond the 72-hour
    // window.
    return flightTime > curTime!! && !isWithinHours(curTime, flightTime, 72)
}
