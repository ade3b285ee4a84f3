package mi

import com.jallenex.mobile.olss.olci.viewModels.SeatViewModel

/** The check-in service's request bodies built from a segment and its passengers' choices. */
object FlightSegmentUtils {
    /** A segment's seat preferences: each passenger (by key) with the code chosen, and the seats picked on the map if any. */
    @JvmStatic
    fun buildSegmentRequest(checkInDate: String?, origin: String?, segmentId: String?, seatSelections: Map<String, String>?,
        seatViewModels: Map<String, SeatViewModel>): Map<String, Any?> = linkedMapOf(
        "checkInDate" to checkInDate, "origin" to origin, "segmentId" to segmentId, "seats" to seatSelections,
        "passengers" to seatViewModels.map { (key, seat) -> mapOf("passengerId" to key, "seatPreference" to seat.mSelectedCode.get()) })
}
