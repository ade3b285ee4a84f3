/*
 * Pairs the FFP info of each segment passenger whose id equals a fixed id with that segment's id,
 * giving one list per segment that a caller can flatten across segments.
 */
package com.jallenex.mobile.dataModel.olss

import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.BookingSegment
import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.BookingSegmentFFPInfo
import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.BookingSegmentPassenger
import kotlin.jvm.functions.Function1

/**
 * A mapping function that tries to retrieve a [BookingSegmentFFPInfo] from the collection of passengers of a given segment.
 */
internal class SegmentFfpInfoMapper(
    private val passengerId: String
) : Function1<BookingSegment, List<Pair<String, BookingSegmentFFPInfo>>> {

    /**
     * Finds [BookingSegmentFFPInfo] of the passengers with [passengerId] in [segment]'s list of passengers
     *
     * @param segment the input segment
     *
     * @return list of segment id and [BookingSegmentFFPInfo] pairs
     */
    override fun invoke(segment: BookingSegment): List<Pair<String, BookingSegmentFFPInfo>> {
        // Every matching entry yields its own pair, so a passenger listed twice gives two pairs
        // and no match gives an empty list. For example, segment "S1" with passengers P1 and P2,
        // filtered for P1, gives [("S1", P1's info)].
        return segment.segmentPassengers
            .filter { passenger: BookingSegmentPassenger -> passenger.passengerId == passengerId }
            .map { segment.segmentId to it.ffpInfo }
    }
}
