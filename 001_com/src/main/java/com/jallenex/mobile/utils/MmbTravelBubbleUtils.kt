/*
 * Decides whether a flight's arrival date falls inside a travel bubble window configured per
 * origin-destination. Both overloads look up a comma-separated label for OD, read its first two
 * entries as yyyy-MM-dd start and end dates in UTC, and test the arrival date against that window.
 * The second overload also requires the flight number to appear in the label when it has more than
 * two entries. A label with fewer than two entries, or any unparsable date, yields false.
 */
package com.jallenex.mobile.utils

import com.jallenex.mobile.core.localization.LocalizationLookup
import java.sql.Timestamp
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.TimeZone

class MmbTravelBubbleUtils {

    companion object {
        /**
         * Added to the end date so that the window's exclusive upper bound is the start of the
         * following day in UTC.
         */
        private const val MILLS_ONE_DAY = 86400000

        fun isFlightInTravelBubble(
            OD: String,
            arrivalTime: String): Boolean? {
            var result = false
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd").apply { timeZone = TimeZone.getTimeZone("UTC") }
            val travelBubbleString = LocalizationLookup.getSelectorLabelByValue("mmb.memberbooking.customlabelList",OD)
            // Entries 0 and 1 are read as the start and end dates, and any further entries are
            // treated as flight numbers by the second overload. Fewer than two entries skips the
            // check and returns false.
            val travelBubbleArr = travelBubbleString.split(Regex(",")).toTypedArray()
            if (travelBubbleArr.size > 1) {
                val travelBubbleStartDateString = travelBubbleArr[0]
                val travelBubbleEndDateString = travelBubbleArr[1]
                try {
                    val travelBubbleStartDate = simpleDateFormat.parse(travelBubbleStartDateString)
                    val travelBubbleEndDate = simpleDateFormat.parse(travelBubbleEndDateString)

                    val simpleDateFormat2 = SimpleDateFormat("yyyy-MM-dd").apply { timeZone = TimeZone.getTimeZone("UTC") }
                    val flightArrivalDateString = String.format(arrivalTime)
                    // parse reads only the leading yyyy-MM-dd, so any trailing time part in
                    // arrivalTime is ignored and the arrival is compared as UTC midnight of that
                    // day.
                    val flightArrivalDate = simpleDateFormat2.parse(flightArrivalDateString)

                    val travelBubbleStartDateTimeStamp =
                        Timestamp(travelBubbleStartDate.time)
                    val travelBubbleEndDateTimeStamp =
                        Timestamp(travelBubbleEndDate.time + MILLS_ONE_DAY)
                    val flightArrivalDateTimeStamp = Timestamp(flightArrivalDate.time)

                    // The window is inclusive of the start and exclusive of the end plus one day.
                    // With the start on day 1 and the end on day 5, arrivals on days 1 through 5
                    // pass and day 6 fails.
                    if (flightArrivalDateTimeStamp == travelBubbleStartDateTimeStamp || flightArrivalDateTimeStamp.after(
                            travelBubbleStartDateTimeStamp)) {
                        if (flightArrivalDateTimeStamp.before(travelBubbleEndDateTimeStamp)) {
                            result = true
                        }
                    }
                } catch (e: ParseException) {
                    // Only ParseException is caught here, and the result stays false, so a bad
                    // date reads as outside the bubble.
                    e.printStackTrace()
                }
            }
            return result
        }

        fun isFlightInTravelBubble(
            OD: String,
            arrivalTime: String,
            flightNumber: String): Boolean? {
            var result = false
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd").apply { timeZone = TimeZone.getTimeZone("UTC") }
            val travelBubbleString = LocalizationLookup.getSelectorLabelByValue("mmb.memberbooking.customlabelList",OD)
            val travelBubbleArr = travelBubbleString.split(Regex(",")).toTypedArray()

            if (travelBubbleArr.size > 1) {
                val travelBubbleStartDateString = travelBubbleArr[0]
                val travelBubbleEndDateString = travelBubbleArr[1]
                // Holds every entry of the label, including the two date strings, for the
                // flight-number match below.
                val travelBubbleFlightNumArr = listOf(*travelBubbleArr)
                try {
                    val travelBubbleStartDate = simpleDateFormat.parse(travelBubbleStartDateString)
                    val travelBubbleEndDate = simpleDateFormat.parse(travelBubbleEndDateString)

                    val simpleDateFormat2 = SimpleDateFormat("yyyy-MM-dd").apply { timeZone = TimeZone.getTimeZone("UTC") }
                    val flightArrivalDateString = String.format(arrivalTime)
                    val flightArrivalDate = simpleDateFormat2.parse(flightArrivalDateString)

                    val travelBubbleStartDateTimeStamp =
                        Timestamp(travelBubbleStartDate.time)
                    val travelBubbleEndDateTimeStamp =
                        Timestamp(travelBubbleEndDate.time + MILLS_ONE_DAY)
                    val flightArrivalDateTimeStamp = Timestamp(flightArrivalDate.time)

                    if (flightArrivalDateTimeStamp == travelBubbleStartDateTimeStamp || flightArrivalDateTimeStamp.after(
                            travelBubbleStartDateTimeStamp)) {
                        if (flightArrivalDateTimeStamp.before(travelBubbleEndDateTimeStamp)) {
                            if (travelBubbleFlightNumArr.size == 2) { // No Flight Number specified. Defaults to all flights. Apply bubble
                                result = true
                            } else {
                                // This is an exact, case-sensitive string match against each
                                // entry. The first hit sets true; otherwise the result stays false
                                // even when the arrival date is inside the window.
                                for (flightNumSelector in travelBubbleFlightNumArr) {
                                    if (flightNumber == flightNumSelector) {
                                        result = true
                                        break
                                    }
                                }
                            }
                        }
                    }
                } catch (e: ParseException) {
                    e.printStackTrace()
                }
            }
            return result
        }
    }
}
