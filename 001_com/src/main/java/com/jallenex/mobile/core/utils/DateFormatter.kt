package com.jallenex.mobile.core.utils

import java.text.SimpleDateFormat
import java.util.Locale

object DateFormatter {

    /**
     * A new formatter for the pattern on each call, as SimpleDateFormat is not thread-safe. A null
     * locale uses the device's default locale.
     */
    fun getFormat(format: DateFormats, locale: Locale?): SimpleDateFormat =
        SimpleDateFormat(format.format, locale ?: Locale.getDefault())
}
