package com.jallenex.mobile.core.utils

import org.junit.Assert.assertEquals
import org.junit.Test
import java.time.Instant
import java.util.Locale
import java.util.TimeZone

class DateFormatsTest {
    private fun format(format: DateFormats, locale: Locale? = null) = DateFormatter.getFormat(format, locale)

    @Test
    fun valuesReadInOneFormShowInAnother() {
        val flightDate = format(DateFormats.DEFAULT_DATE_VALUE_FORMAT).parse("2027-03-05")!!
        assertEquals("05", format(DateFormats.DATE_FORMAT_DAY).format(flightDate))
        assertEquals("03月", format(DateFormats.DATE_FORMAT_MONTH_CHINESE).format(flightDate))
        assertEquals("Mar", format(DateFormats.DATE_FORMAT_THREE_CHAR_MONTH, Locale.US).format(flightDate))

        val updated = format(DateFormats.DATE_FORMAT_FULL_DATE_VALUE).parse("2027-03-01T13:05:00")!!
        assertEquals("13:05", format(DateFormats.DATE_FORMAT_DEFAULT_TIME_VALUE).format(updated))
    }

    @Test
    fun dateTimeWithZoneIsReadAsItsInstantWhateverTheDeviceZone() {
        val saved = TimeZone.getDefault()
        try {
            TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"))
            val departure = format(DateFormats.DATE_FORMAT_WITH_TZ).parse("2027-03-01T13:05:00+0800")!!
            assertEquals(Instant.parse("2027-03-01T05:05:00Z").toEpochMilli(), departure.time)
        } finally {
            TimeZone.setDefault(saved)
        }
    }
}
