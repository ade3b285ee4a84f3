package di

import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.BookingSegmentSeat

/**
 * One passenger's check-in state on one booking segment, as the check-in session keeps it by passenger: the seat
 * preference chosen so far, the seat held (if any) and whether the seat may be chosen here.
 */
class CabinPreferenceState(
    val passengerKey: String,
    val segmentId: String?,
    val flightNumber: String?,
    var seatPreference: String? = null,
    val bookingSegmentSeat: BookingSegmentSeat? = null,
    val isSeatSelectable: Boolean = true,
    val isPassengerLocked: Boolean = false,
    val isUoExitRow: Boolean = false,
    val isOaExitRow: Boolean = true,
)
