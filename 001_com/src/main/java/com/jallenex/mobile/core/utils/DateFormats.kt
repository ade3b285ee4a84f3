package com.jallenex.mobile.core.utils

/**
 * Date patterns the booking models parse and format their flight dates with: the back end's date
 * value, its date-time with zone offset, and the day and month texts the segment cards show.
 */
object DateFormats {
    const val DEFAULT_DATE_VALUE_FORMAT = "yyyy-MM-dd"
    const val DATE_FORMAT_WITH_TZ = "yyyy-MM-dd'T'HH:mm:ssZ"
    const val DATE_FORMAT_DAY = "dd"
    const val DATE_FORMAT_THREE_CHAR_MONTH = "MMM"
    const val DATE_FORMAT_MONTH_CHINESE = "MM月"
}
