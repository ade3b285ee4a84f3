package com.jallenex.mobile.core.utils

/**
 * The date patterns (SimpleDateFormat) that the app's date values are read and shown in.
 * DEFAULT_DATE_VALUE_FORMAT is the form of a plain date value, e.g. a flight date "2027-03-05";
 * DATE_FORMAT_WITH_TZ a date-time with its zone offset, e.g. "2027-03-05T13:05:00+0800".
 */
enum class DateFormats(val format: String) {
    DEFAULT_DATE_VALUE_FORMAT("yyyy-MM-dd"),
    DATE_FORMAT_WITH_TZ("yyyy-MM-dd'T'HH:mm:ssZ"),
    DATE_FORMAT_FULL_DATE_VALUE("yyyy-MM-dd'T'HH:mm:ss"),
    DATE_FORMAT_FULL_DATE_FULL_TIME("yyyy-MM-dd HH:mm:ss"),
    DATE_FORMAT_DEFAULT_TIME_VALUE("HH:mm"),
    DATE_FORMAT_DAY("dd"),
    DATE_FORMAT_MONTH_CHINESE("MM月"),
    DATE_FORMAT_THREE_CHAR_MONTH("MMM")
}
