/*
 * Exposes a journey's passenger segments as a lazy Sequence, so chained filters and maps run
 * element by element without building intermediate lists.
 */
package com.jallenex.mobile.dataModel.olss

import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.CprJourney
import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.CprPassengerSegment
import kotlin.jvm.functions.Function1

internal object PassengerSegmentSequence : Function1<CprJourney, Sequence<CprPassengerSegment>> {
    override fun invoke(journey: CprJourney) = journey.passengerSegments.asSequence()
}
