/*
 * Predicate that keeps only segments whose id is in a fixed set, so an empty set rejects every
 * segment.
 */
package com.jallenex.mobile.dataModel.olss

import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.BookingSegment
import kotlin.jvm.functions.Function1

/**
 * A filtering function that receives a [BookingSegment] and checks if its segment id is a member
 * of the provided [wantedSegIds] collection.
 */
internal class SegmentIdFilter(
    private val wantedSegIds: Set<String>
) : Function1<BookingSegment, Boolean> {
    /**
     * Ids must match exactly, so "S1" and "s1" differ.
     */
    override fun invoke(segment: BookingSegment) = segment.segmentId in wantedSegIds
}
