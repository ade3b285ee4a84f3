/*
 * Sorts booking segments by journeyId in ascending order. compareValues puts segments with a null
 * id first and compares the other ids by their natural order.
 */
package com.jallenex.mobile.module.home.activity

import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.BookingSegment
import java.util.Comparator
import kotlin.comparisons.compareValues

class BookingSegmentComparator : Comparator<BookingSegment> {

    override fun compare(o1: BookingSegment, o2: BookingSegment): Int {
        return compareValues(o1.journeyId, o2.journeyId)
    }
}
