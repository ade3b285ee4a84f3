package com.jallenex.mobile.utils

/** The transport codes of the segments that are not flights (as BookingUtils reads them). */
enum class NonFlightSegmentTypeCode(val code: String) {
    Bus("BUS"),
    Ferry("LCH"),
    Train("TRN")
}
