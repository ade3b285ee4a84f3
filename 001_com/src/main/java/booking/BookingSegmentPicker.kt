/* The segment of a booking that its routed links are about: the next one to fly, else the first. */
package booking

import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.BookingSegment
import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.MmbBookingModel

object BookingSegmentPicker {

    @JvmStatic
    fun pickSegment(segments: List<BookingSegment>?, booking: MmbBookingModel): BookingSegment? =
        MmbBookingProvider.getUpcomingSegment(booking) ?: segments?.firstOrNull()
}
