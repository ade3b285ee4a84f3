/*
 * A booking segment's state from its one-letter status (B flown, C confirmed, W waitlisted, U cancelled,
 * as the booking segment's own status codes read) and its PNR status, and the icons and times its row shows.
 * Unconfirmed reading: a PNR status "UN" (unable, the airline's cancellation) counts as cancelled.
 */
package com.jallenex.mobile.utils

import com.ixtafen.cxmobile.R
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegment

object SegmentUtils {
    fun isFlown(status: String?): Boolean = "B".equals(status, true)

    fun isCancelled(status: String?, pnrStatus: String?): Boolean = "U".equals(status, true) || "UN".equals(pnrStatus, true)

    fun isFlownOrCancelled(status: String?): Boolean = isFlown(status) || "U".equals(status, true)

    /** The summary's display times are the schedule's; it gives the arrival's day difference only. Null without transport info. */
    fun getFlightTimeData(segment: DbBookingSegment): FlightTimeData? = segment.transportInfo?.let {
        FlightTimeData(it.displayDepartureTime, it.displayArrivalTime, null, it.displayArrivalTimeDayDiff, BookingContext.SCHEDULE)
    }

    /** The segment header's icon: a warning for a cancelled segment, else the header's alert mark. */
    fun getHeaderShieldIcon(isCancelled: Boolean): Int = if (isCancelled) R.drawable.icon_general_warning else R.drawable.ic_header_alert

    /** The transport's icon (bus, train, ferry, else plane); a cancelled segment has no icon of its own here. */
    fun getTransportIcon(transportCode: String?, isCancelled: Boolean): Int = BookingUtils.getTransportIconRes(transportCode ?: "FLT")
}
