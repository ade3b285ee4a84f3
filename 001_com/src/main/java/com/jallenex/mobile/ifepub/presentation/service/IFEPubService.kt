/*
 * Stateless helpers for the IFE publication feature. One posts a button-click event on the default
 * EventBus. Two derive a download window that opens 48 hours before a departure date-time, parsed
 * in the device's default zone. One renders the device's current UTC offset in a shortened form.
 * The two date methods repeat the same parse-and-subtract rule, so changing one without the other
 * makes the shown date disagree with the availability check.
 */
package com.jallenex.mobile.ifepub.presentation.service

import com.jallenex.mobile.ifepub.presentation.model.IFEPubModel
import org.greenrobot.eventbus.EventBus
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

object IFEPubService {

    fun buttonBannerBTAButtonClicked(model: IFEPubModel) {
        EventBus.getDefault().post(IFEPubButtonClickEvent("pressreader", model))
    }

    fun calculateDownloadAvailableDateTime(departureDate: String, dateFormat: String) : String {
        if (departureDate.isEmpty()) {
            return ""
        }

        // Joda parses the string as ISO-8601, and an input it cannot parse throws
        // IllegalArgumentException.
        var departureDateTime = DateTime(departureDate, DateTimeZone.forTimeZone(TimeZone.getDefault()))
        departureDateTime = departureDateTime.minusHours(48)

        val formattedTimeString = if (dateFormat.isEmpty())
            // The default pattern gives day, short month, year and 24-hour time, then the short
            // zone name in parentheses.
            departureDateTime.toString("d MMM YYYY H:mm '('z')'")
        else
            departureDateTime.toString(dateFormat)

        return formattedTimeString
    }

    fun getCurrentTimeZone(): String {
        // The Calendar's GMT zone only yields an instant; SimpleDateFormat formats it in the
        // default zone, so the offset is the device's.
        val c = Calendar.getInstance(TimeZone.getTimeZone("GMT"), Locale.getDefault())
        val currentDate = c.time
        val tz = SimpleDateFormat("ZZZZZ", Locale.getDefault()).format(currentDate)

        var offset = tz
        // The shortening runs only when the hour has a leading zero: "+08:00" becomes "+8",
        // "-05:00" becomes "-5", "+05:30" becomes "+5:30", and "+10:00" is returned unchanged.
        if (offset.getOrNull(1) == '0') {
            offset = offset.removePrefix("+0")
            if (offset.get(0) == '-') {
                offset = "-" + offset.removePrefix("-0")
            }
            else {
                offset = "+" + offset
            }
            offset = offset.removeSuffix(":00")
        }

        return offset
    }

    fun isAvailableDownload(departureDate: String?): Boolean {
        if (departureDate == null) {
            return false
        }
        if (departureDate.isEmpty()) {
            return false
        }

        var departureDateTime = DateTime(departureDate, DateTimeZone.forTimeZone(TimeZone.getDefault()))
        departureDateTime = departureDateTime.minusHours(48)

        // True once the current time has passed the point 48 hours before departure.
        return departureDateTime.isBeforeNow
    }

}
