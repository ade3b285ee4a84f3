package di

import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.BookingSegmentSeat

/**
 * One passenger's check-in state on one booking segment, as the check-in session keeps it by passenger: the seat
 * preference chosen so far, the seat held (if any) and whether the seat may be chosen here.
 */
class PassengerCheckInState(
    val passengerKey: String,
    val segmentId: String?,
    val flightNumber: String?,
    var seatPreference: String? = null,
    val bookingSegmentSeat: BookingSegmentSeat? = null,
    val isSeatSelectable: Boolean = true,
    val isPassengerLocked: Boolean = false,
    val isUoExitRow: Boolean = false,
    val isOaExitRow: Boolean = true,
) {
    /** The passenger's name, travel document and customer id, as the check-in confirmation shows and asks for them. */
    var title: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var travelDoc: com.jallenex.mobile.olss.bookingService.dataModel.realmObject.TravelDoc? = null
    var uniqueCustomerId: String? = null

    /** The passenger's id: the key the session keeps the passenger by. */
    val passengerId: String get() = passengerKey
}
