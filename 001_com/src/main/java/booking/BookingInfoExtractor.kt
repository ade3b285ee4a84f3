/* What a routed link's url can be filled with from a booking (SegmentUrlResolver): its keys and the ports of its picked segment. */
package booking

import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.MmbBookingModel

object BookingInfoExtractor {

    class BookingInfo(
        val compoundKey: String,
        val origin: String,
        val destination: String,
        val bookingReference: String,
        val segmentKey: String
    )

    @JvmStatic
    fun extract(model: MmbBookingModel): BookingInfo {
        val segment = BookingSegmentPicker.pickSegment(model.segments, model)
        return BookingInfo(
            model.compoundKey.orEmpty(),
            segment?.odPair?.origin?.code.orEmpty(),
            segment?.odPair?.destination?.code.orEmpty(),
            model.bookingReference.orEmpty(),
            segment?.segmentId.orEmpty()
        )
    }
}
