/*
 * Holds the booking chosen for seat selection and links seat changes across three places: the seat
 * map web page, the per-segment status in SelectSeatStatusManager and the ancillary cart from
 * AncillaryDataManager. applySeatList builds the status from selectedMmbBooking, so the booking
 * must be set before it runs. The build*Script methods produce JavaScript calls for the seat map.
 * selectSeat records a picked seat in both the status and the cart passenger, and updateSeat sends
 * the change to the booking API.
 */
package com.jallenex.mobile.seat.booking

import android.content.Context
import com.jallenex.cxmobile.service.booking.dataModel.MmbBooking
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegment
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegmentPassenger
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbMmbBookingModel
import com.jallenex.mobile.base.ApiCallback
import com.jallenex.mobile.dataModel.mmbHub.seat.MmbHubSeatListModel
import com.jallenex.mobile.dataModel.mmbHub.seatMap.SeatMapJsSeatModel
import com.jallenex.mobile.feature.booking.api.MmbBookingApi
import com.jallenex.mobile.ancillary.cache.AncillaryDataManager
import com.jallenex.mobile.ancillary.cache.MmbBookingCache
import com.jallenex.mobile.module.viewBooking.dataModel.MMBSeatUpdateRequestModel
import com.jallenex.mobile.module.viewBooking.dataModel.MmbAncJourney
import com.jallenex.mobile.module.viewBooking.dataModel.MmbAncProduct
import com.jallenex.mobile.module.viewBooking.dataModel.MmbShoppingCartIconAnimate
import com.jallenex.mobile.module.viewBooking.dataModel.SegmentPassengerSeat
import com.jallenex.mobile.module.viewBooking.viewModel.ancillary.AncillaryPaymentBaseViewModel
import java.util.regex.Pattern

object SeatBookingManager {
    /**
     * Shared by most methods here; while it is null, lookups return null or defaults and
     * updateSeat sends a null booking reference and token.
     */
    var selectedMmbBooking: DbMmbBookingModel? = null

    /**
     * Returns false as soon as any passenger in any seat journey of the cart has a productItem,
     * and true when the cart or its seat part is null.
     */
    fun isAncillaryFree(): Boolean {
        AncillaryDataManager.getMmbAncCart()?.seat?.journeys?.forEach {
            if (it.passengers.any { passenger -> passenger.productItem != null }) {
                return false
            }
        }
        return true
    }

    /**
     * Drops the cached seat status together with the booking.
     */
    fun clearSelectedBooking() {
        selectedMmbBooking = null

        // remove seat status cache
        SelectSeatStatusManager.removeSeatStatusCache()
    }

    /**
     * Persists the current booking through MmbBookingCache; does nothing when no booking is
     * selected.
     */
    fun saveSelectedBooking() {
        selectedMmbBooking?.let { booking ->
            MmbBookingCache().saveModel(booking)
        }
    }

    // seat list API
    fun applySeatList(segment: DbBookingSegment?, model: MmbHubSeatListModel?) {
        // init Seat Status
        SelectSeatStatusManager.initByBooking(selectedMmbBooking)

        // The status is initialized just above, so this lookup reads status built from
        // selectedMmbBooking; a null segment passes a null id.
        val status = SelectSeatStatusManager.getSegmentStatus(segment?.segmentId)
        status?.updatePaxStatus(segment, model)
    }

    // seat map init script
    fun findSegmentById(segmentId: String?): DbBookingSegment? {
        return selectedMmbBooking?.segments?.firstOrNull { it.segmentId == segmentId }
    }

    /**
     * Returns 0 when the segment is null, when no passenger matches and when the first passenger
     * matches; with duplicate ids the last matching index wins.
     */
    fun findPassengerIndex(segment: DbBookingSegment?, passengerId: String?): Int {
        var res = 0
        if (segment != null) {
            segment.segmentPassengers.forEachIndexed { index, s ->
                if (s.passengerId == passengerId) {
                    res = index
                }
            }
        }

        return res
    }

    /**
     * Returns the seatLocation of the first seat list entry whose passengerID equals the CPR
     * customer id linked to this segment and passenger in any cprJourney; otherwise falls back to
     * the stored seat number.
     */
    fun resolveSeatLocation(segment: DbBookingSegment?, bookingSegmentPassenger: DbBookingSegmentPassenger, model: MmbHubSeatListModel?): String {
        model?.passengers?.forEach {
            var isPrimaryJourney = false
            selectedMmbBooking?.cprJourneys?.forEach { journey ->
                val cprUniqueCustomerId = journey.passengerSegments?.find { s ->
                    s.segmentId == segment?.segmentId && s.passengerId == bookingSegmentPassenger.passengerId
                }?.cprUniqueCustomerId
                if (cprUniqueCustomerId == it.passengerID) {
                    isPrimaryJourney = true
                }
            }

            if (isPrimaryJourney) {
                return it.seatLocation
            }
        }

        // get from segment passenger
        return getSeatDisplayNo(bookingSegmentPassenger)
    }

    /**
     * Accepts only a string made wholly of letters and digits: "12A" is returned, while "12-A"
     * gives an empty string.
     */
    fun getSeatDisplayNo(dbBookingSegmentPassenger: DbBookingSegmentPassenger): String {
        val displayMessage = dbBookingSegmentPassenger.seat.displayMessage
        if (Pattern.matches("[a-zA-Z0-9]*", displayMessage)) {
            return displayMessage
        }

        return ""
    }

    /**
     * Saves only when both the segment and the passenger are found; otherwise nothing changes.
     */
    fun updateSeatNo(segmentId: String?, passengerId: String, seatNo: String) {
        val segment = findSegmentById(segmentId) ?: return
        segment.segmentPassengers.find { it.passengerId.equals(passengerId) }?.let { p ->
            p.seat.displayMessage = seatNo

            // save
            saveSelectedBooking()
        }
    }

    /**
     * For seatNo "12A" and proceed false this yields proceedSeatSelection("12A", false);.
     */
    fun buildSeatSelectionScript(seatNo: String, proceed: Boolean = false): String {
        return "proceedSeatSelection(\"${seatNo}\", $proceed);"
    }

    fun buildSeatScript(seatModel: SeatMapJsSeatModel): String {
        return buildSeatSelectionScript(seatModel.seatNo)
    }

    /**
     * Index 2 yields proceedPaxSelection(2);.
     */
    fun buildPaxSelectionScript(index: Int): String {
        return "proceedPaxSelection($index);"
    }

    fun buildSeatResetScript(): String {
        return String.format("proceedSeatReset();")
    }

    // seat update API
    fun updateSeat(context: Context, segmentId: String?, model: SeatMapJsSeatModel?, callback: ApiCallback<MmbBooking>) {
        // A null model skips the request; a null segmentId is sent as an empty string, and each
        // call sends exactly one passenger seat.
        model?.let {
            // build param
            val updateSeatModel = MMBSeatUpdateRequestModel()

            // pnr
            updateSeatModel.oneARloc = selectedMmbBooking?.bookingReference

            // segment
            updateSeatModel.segmentId = segmentId ?: ""

            // seat
            updateSeatModel.segmentPassengerSeats = mutableListOf(SegmentPassengerSeat.createBySeatNo(model.passengerId, model.seatNo))

            // api call
            MmbBookingApi.getInstance().updateSeat(context, selectedMmbBooking?.bookingToken, updateSeatModel, callback)
        }
    }

    /**
     * Returns the first cart seat journey whose segmentIds contain the id, or null.
     */
    fun findJourneyBySegment(segmentId: String?): MmbAncJourney? {
        return AncillaryDataManager.getMmbAncCart()?.seat?.journeys?.firstOrNull {
            segmentId in it.segmentIds
        }
    }

    fun updateCartIcon(viewModelForShoppingCart: AncillaryPaymentBaseViewModel) {
        (viewModelForShoppingCart.shoppingCartStatus.value as MmbShoppingCartIconAnimate?)?.updateCartStatus()
    }

    /**
     * Null when the journey, the passenger or its productItem is missing.
     */
    fun findProductValue(segmentId: String?, passengerId: String?): String? {
        val journey = findJourneyBySegment(segmentId)
        val passenger = journey?.passengers?.firstOrNull {
            it.passengerId == passengerId
        }

        return passenger?.productItem?.value
    }

    fun selectSeat(segmentId: String?, currentSelectedSeat: SeatMapJsSeatModel) {
        // The seat map gives a CPR customer id. The first journey with a passenger segment for
        // this segment and that id supplies the booking passengerId; otherwise the map's id is
        // used as it is.
        var passengerId = currentSelectedSeat.passengerId

        // get booking passengerId
        selectedMmbBooking?.cprJourneys?.firstOrNull { journey ->
            journey.passengerSegments?.find { s ->
                s.segmentId == segmentId && s.cprUniqueCustomerId == currentSelectedSeat.passengerId
            }?.let { match ->
                passengerId = match.passengerId
            } != null
        }

        // frontEnd status
        val paxStatus = SelectSeatStatusManager.getSegmentPaxStatus(segmentId, passengerId)
        // The pending-payment check below runs after this update, so it reads the status with the
        // new seat applied.
        paxStatus?.updateSeat(currentSelectedSeat)

        // backEnd status
        val journey = findJourneyBySegment(segmentId)
        journey?.let {
            val passenger = journey.passengers.find { it.passengerId == passengerId }
            passenger?.let {
                // The current product is kept as previousSeatSelection before it is replaced or
                // cleared.
                if (passenger.productItem != null) {
                    passenger.previousSeatSelection = passenger.productItem
                }
                // With a pending payment seat, the cart gets a product built from the seat's type,
                // number and price; otherwise the seat product and ancillary type are cleared.
                if (paxStatus?.hasPendingPaymentSeat() == true) {
                    passenger.productItem = MmbAncProduct(currentSelectedSeat.productType, currentSelectedSeat.seatNo, currentSelectedSeat.seatPrice.amount, currentSelectedSeat.seatPrice.currency, "")
                    passenger.seatAncillaryType = currentSelectedSeat.seatAncillaryType
                } else {
                    passenger.productItem = null
                    passenger.seatAncillaryType = null
                }
            }
        }

    }
}
