/*
 * Decides whether a flight date, and optionally a flight number, falls inside a travel bubble. A
 * localized usage label picks the source of bubble data. When the label reads "Custom", a selector
 * label gives a comma-separated start date, end date and optional flight numbers. Otherwise
 * MetadataHelper supplies a bubble with flight periods, weekdays and flight numbers. Every check
 * parses dates as yyyy-MM-dd in UTC and treats a range as running from the start midnight up to,
 * but not including, the midnight after the end date. The two wrappers near the end feed a
 * selected bubble or a flight into these checks.
 */
package com.jallenex.mobile.utils

import com.jallenex.mobile.core.data.TravelBubbleDetailModel
import com.jallenex.mobile.core.localization.LocalizationLookup
import java.sql.Timestamp
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone

class OlciTravelBubbleUtils {

    companion object {
        /**
         * 86,400,000 ms, which fits in an Int; it is widened to Long when added to a parsed date's
         * time.
         */
        private const val MILLS_ONE_DAY = 24 * 60 * 60 * 1000

        /**
         * This is a date-only check for a selected bubble: true when currentDate lies in the
         * custom range or in any metadata flight period. Every path returns true or false, never
         * null. currentDate must be non-null wherever a parse is reached, because the !! throws
         * and only ParseException is caught.
         */
        fun isInTravelBubble(selectedBubbleId: String?, currentDate: String?): Boolean? {
            if (!isBubbleToggleOn()) {
                return false
            }

            if (LocalizationLookup.getLocalizedLabel("olci.passengersPage.customlabel.usage") == "Custom") {
                val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd").apply { timeZone = TimeZone.getTimeZone("UTC") }
                val dateRange = LocalizationLookup.getSelectorLabelByValue("olci.passengersPage.customlabelList", selectedBubbleId)
                // The label must hold at least a start and an end date split by a comma; a label
                // without a comma gives one element and returns false.
                val bubbleStartEndWeekDays = dateRange.split(",").toTypedArray()
                if (bubbleStartEndWeekDays.size <= 1) {
                    return false
                }
                val bubbleStartDateStr = bubbleStartEndWeekDays[0]
                val bubbleEndDateStr = bubbleStartEndWeekDays[1]
                try {
                    val startDate = simpleDateFormat.parse(bubbleStartDateStr)
                    val endDate = simpleDateFormat.parse(bubbleEndDateStr)
                    // DateFormat.parse reads only a leading yyyy-MM-dd, so any time part after the
                    // date is ignored and the flight date becomes a UTC midnight comparable with
                    // the bounds.
                    val flightDate = simpleDateFormat.parse(String.format(currentDate!!))
                    val mBubbleStartDate = Timestamp(startDate.time)
                    // the end date is inclusive, so the bubble lasts until the start of the following day
                    val mBubbleEndDate = Timestamp(endDate.time + MILLS_ONE_DAY)
                    val mSelectedDate = Timestamp(flightDate.time)
                    // The test is start <= selected < end plus one day. A flight on the end day
                    // parses to that day's midnight, which is before midnight + 86,400,000 and so
                    // counts. A flight on the next day equals the bound and fails.
                    return (mSelectedDate == mBubbleStartDate || mSelectedDate.after(mBubbleStartDate)) && mSelectedDate.before(mBubbleEndDate)
                } catch (e: ParseException) {
                    // A malformed date in the label or in currentDate ends here, and the method
                    // returns false.
                    e.printStackTrace()
                }
                return false
            } else {
                // selectedBubbleId must be non-null here. It is split at the first '-': "AB-CD-EF"
                // gives flight part "AB" and bubble part "CD-EF". With no dash the result is
                // false.
                val index = selectedBubbleId!!.indexOf("-")
                if (index == -1) {
                    return false
                }
                val flightNumber = selectedBubbleId.substring(0, index)
                val bubbleId = selectedBubbleId.substring(index + 1)
                val mTravelBubble = MetadataHelper.getTravelBubbleDetail(flightNumber, bubbleId)
                // A bubble missing from metadata yields false; otherwise any flight period
                // containing the date yields true.
                return mTravelBubble?.let {
                    isDateInBubble(mTravelBubble, currentDate) } ?: false
            }
        }

        /**
         * Like isInTravelBubble, but it also checks the flight number and does not read the toggle
         * itself; isTravelBubbleEligible does that. Custom mode reads selectedBubbleId, while
         * metadata mode looks the bubble up by operatingCompanyCode and bubbleId.
         */
        fun isFlightInBubble(flightNumber: String, operatingCompanyCode: String?, bubbleId: String?, selectedBubbleId: String?, currentDate: String?): Boolean {
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd").apply { timeZone = TimeZone.getTimeZone("UTC") }
            if (LocalizationLookup.getLocalizedLabel("olci.passengersPage.customlabel.usage") == "Custom") {
                val dateRange = LocalizationLookup.getSelectorLabelByValue("olci.passengersPage.customlabelList", selectedBubbleId)
                val bubbleStartEndWeekDays = dateRange.split(",").toTypedArray()
                if (bubbleStartEndWeekDays.size <= 1) {
                    return false
                }
                val bubbleStartDateStr = bubbleStartEndWeekDays[0]
                val bubbleEndDateStr = bubbleStartEndWeekDays[1]
                // The list keeps the two dates as well, so the flight-number loop below also
                // compares against them.
                val weekDaysList = bubbleStartEndWeekDays.toList()
                try {
                    val startDate = simpleDateFormat.parse(bubbleStartDateStr)
                    val endDate = simpleDateFormat.parse(bubbleEndDateStr)
                    val flightDate = simpleDateFormat.parse(String.format(currentDate!!))
                    val mBubbleStartDate = Timestamp(startDate.time)
                    val mBubbleEndDate = Timestamp(endDate.time + MILLS_ONE_DAY)
                    val mSelectedDate = Timestamp(flightDate.time)
                    if (!(mSelectedDate == mBubbleStartDate || (mSelectedDate.after(mBubbleStartDate) && mSelectedDate.before(mBubbleEndDate)))) {
                        return false
                    }
                    // only a start and an end date means the bubble applies to every flight
                    return if (weekDaysList.size == 2) {
                        true
                    } else {
                        for (weeksDay in weekDaysList) {
                            if (flightNumber == weeksDay) {
                                return true;
                            }
                        }
                        false
                    }
                } catch (e: ParseException) {
                    e.printStackTrace()
                }
            } else {
                val travelBubble =
                    MetadataHelper.getTravelBubbleDetail(operatingCompanyCode, bubbleId)
                        ?: return false
                // Periods are checked in list order. A period containing the date but not its
                // weekday ends the check with false. A period whose flight numbers don't match
                // moves on to the next period.
                for (flightPeriodDateModel in travelBubble.flightPeriodDates) {
                    try {
                        val (periodStart, periodEnd, weekDays, flightNumbers) = flightPeriodDateModel
                        val startDate = simpleDateFormat.parse(String.format(periodStart))
                        val endDate = simpleDateFormat.parse(String.format(periodEnd))
                        val flightDate = simpleDateFormat.parse(String.format(currentDate!!))
                        val mBubbleStartDate = Timestamp(startDate.time)
                        val mBubbleEndDate = Timestamp(endDate.time + MILLS_ONE_DAY)
                        val mSelectedDate = Timestamp(flightDate.time)
                        if ((mSelectedDate == mBubbleStartDate || mSelectedDate.after(mBubbleStartDate)) && mSelectedDate.before(mBubbleEndDate)) {
                            val calendar = Calendar.getInstance(simpleDateFormat.timeZone)
                            calendar.time = flightDate
                            // DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7, so dayIndex is 0
                            // for Sunday up to 6 for Saturday, computed in UTC; weekDays must use
                            // this 0-based numbering.
                            val dayIndex = calendar[Calendar.DAY_OF_WEEK] - 1
                            if (!weekDays.contains(dayIndex)) {
                                return false
                            }
                            // An empty flight-number list admits any flight on a listed weekday.
                            if (flightNumbers.isEmpty()) {
                                return true
                            }
                            if (flightNumbers.contains(flightNumber)) {
                                return true
                            }
                        }
                    } catch (e: ParseException) {
                        e.printStackTrace()
                        // Unlike isDateInBubble, a bad date in any period ends the whole check
                        // with false rather than trying the next period.
                        return false
                    }
                }
            }
            return false
        }

        /**
         * Returns true as soon as one flight period contains currentDate; a period with unparsable
         * dates is skipped and the loop goes on.
         */
        private fun isDateInBubble(mTravelBubble: TravelBubbleDetailModel, currentDate: String?): Boolean {
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd").apply { timeZone = TimeZone.getTimeZone("UTC") }
            for (flightPeriodDateModel in mTravelBubble.flightPeriodDates) {
                try {
                    val (periodStart, periodEnd) = flightPeriodDateModel
                    val startDate =
                        simpleDateFormat.parse(String.format(periodStart))
                    val endDate =
                        simpleDateFormat.parse(String.format(periodEnd))
                    val flightDate = simpleDateFormat.parse(String.format(currentDate!!))
                    val mBubbleStartDate = Timestamp(startDate.time)
                    val mBubbleEndDate = Timestamp(endDate.time + MILLS_ONE_DAY)
                    val mSelectedDate = Timestamp(flightDate.time)
                    if ((mSelectedDate == mBubbleStartDate || mSelectedDate.after(mBubbleStartDate)) && mSelectedDate.before(mBubbleEndDate)) {
                        return true
                    }
                } catch (e: ParseException) {
                    e.printStackTrace()
                }
            }
            return false
        }

        /**
         * The route check: originDest ("HKG-SIN") is the selected bubble, so its origin and
         * destination find the metadata bubble.
         */
        fun isTravelBubbleRoute(originDest: String, date: String?): Boolean =
            isInTravelBubble(originDest, date) == true

        /**
         * The route and flight check, only while the toggle is on: the origin and destination find
         * the metadata bubble, originDest the custom label.
         */
        fun isTravelBubbleEligible(flightNumber: String, origin: String?, destination: String?, originDest: String?, date: String?): Boolean =
            isBubbleToggleOn() && isFlightInBubble(flightNumber, origin, destination, originDest, date)

        /**
         * isInTravelBubble and isTravelBubbleEligible check this first; any label value other than
         * exactly "on" counts as off.
         */
        fun isBubbleToggleOn() = LocalizationLookup.getLocalizedLabel("olci.bubble.toggle") == "on"
    }
}
