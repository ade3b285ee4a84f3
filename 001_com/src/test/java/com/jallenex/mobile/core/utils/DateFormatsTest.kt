package com.jallenex.mobile.core.utils

import org.junit.Assert.assertEquals
import org.junit.Test

class DateFormatsTest {
    @Test
    fun flightStatusUpdateTimeShowsAsItsTime() {
        val updated = DateFormatter.getFormat(DateFormats.DATE_FORMAT_FULL_DATE_VALUE, null).parse("2027-03-01T13:05:00")!!
        assertEquals("13:05", DateFormatter.getFormat(DateFormats.DATE_FORMAT_DEFAULT_TIME_VALUE, null).format(updated))
    }
}
