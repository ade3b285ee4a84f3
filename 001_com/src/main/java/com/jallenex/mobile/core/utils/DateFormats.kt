package com.jallenex.mobile.core.utils

/**
 * Date patterns the booking models parse and format their flight dates with: the back end's date
 * value, its date-time with zone offset, and the day and month texts the segment cards show; and
 * the flight-status update time (full date-time value, shown as its time).
 */
object DateFormats {
    const val DEFAULT_DATE_VALUE_FORMAT = "yyyy-MM-dd"
    const val DATE_FORMAT_WITH_TZ = "yyyy-MM-dd'T'HH:mm:ssZ"
    const val DATE_FORMAT_DAY = "dd"
    const val DATE_FORMAT_THREE_CHAR_MONTH = "MMM"
    const val DATE_FORMAT_MONTH_CHINESE = "MM月"
    const val DATE_FORMAT_FULL_DATE_VALUE = "yyyy-MM-dd'T'HH:mm:ss"
    const val DATE_FORMAT_DEFAULT_TIME_VALUE = "HH:mm"
    const val DATE_FORMAT_FULL_DATE_FULL_TIME = "yyyy-MM-dd HH:mm:ss"
}
