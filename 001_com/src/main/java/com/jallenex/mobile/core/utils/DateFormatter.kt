package com.jallenex.mobile.core.utils

import java.text.SimpleDateFormat
import java.util.Locale

/** Hands out a date format for a pattern, in the given locale or, when none is given, the device's. */
object DateFormatter {
    fun getFormat(pattern: String, locale: Locale?): SimpleDateFormat =
        SimpleDateFormat(pattern, locale ?: Locale.getDefault())
}
