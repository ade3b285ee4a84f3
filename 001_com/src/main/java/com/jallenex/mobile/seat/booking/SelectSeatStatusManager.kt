/*
 * Holds one shared, in-memory record of seat choices per booking segment and passenger.
 * initByBooking ties the cache to one booking and creates an empty holder per segment.
 * updatePaxStatus then fills each passenger's confirmed seat, taken from
 * SeatBookingManager.resolveSeatLocation, and any unpaid seat from the ancillary cart. Lookups
 * return null until both steps have run for that segment and passenger.
 */
package com.jallenex.mobile.seat.booking

import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegment
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbMmbBookingModel
import com.jallenex.mobile.ancillary.cache.AncillaryDataManager
import com.jallenex.mobile.dataModel.mmbHub.seat.MmbHubSeatListModel
import com.jallenex.mobile.dataModel.mmbHub.seatMap.SeatMapJsSeatModel

object SelectSeatStatusManager {

    class SelectSeatSegmentStatus(private val segmentId: String) {
        private val selectSeatPaxStatusMapping = mutableMapOf<String, SelectSeatPaxStatus>()

        fun updatePaxStatus(segment: DbBookingSegment?, seatList: MmbHubSeatListModel?) {
            segment?.segmentPassengers?.forEach {
                val paxId = it.passengerId
                // Replaces any earlier status for this passenger, so an old pending seat is
                // dropped before the cart is checked again.
                selectSeatPaxStatusMapping[paxId] = SelectSeatPaxStatus(it.passengerId, SeatBookingManager.resolveSeatLocation(segment, it, seatList))
                // Seat still awaiting payment, taken from the ancillary cart for this segment and passenger
                val mmbAncCart = AncillaryDataManager.getMmbAncCart()
                // Uses the first cart journey whose segment ids include this segment.
                val pendingJourney = mmbAncCart?.seat?.journeys?.find { it.segmentIds.contains(this.segmentId) }
                val pendingPax = pendingJourney?.passengers?.find { pax -> pax.passengerId == it.passengerId }
                // Becomes empty when there is no matching journey, passenger or product value,
                // which hasPendingPaymentSeat reads as no pending seat.
                selectSeatPaxStatusMapping[it.passengerId]?.pendingPaymentSeatNo = pendingPax?.productItem?.value ?: ""
            }
        }

        fun getPaxStatus(passengerId: String) = selectSeatPaxStatusMapping[passengerId]

        class SelectSeatPaxStatus(private val passengerId: String, confirmedSeatNo: String?) {
            var confirmedSeatNo = ""
            var pendingPaymentSeatNo = ""

            init {
                this.confirmedSeatNo = confirmedSeatNo ?: ""
            }

            fun hasConfirmedSeat(): Boolean {
                return this.confirmedSeatNo.isNotEmpty()
            }

            fun hasPendingPaymentSeat(): Boolean {
                return this.pendingPaymentSeatNo.isNotEmpty()
            }

            fun updateSeat(seatModel: SeatMapJsSeatModel) {
                if (seatModel.isFreeOfCharge) {
                    this.confirmedSeatNo = seatModel.seatNo
                }

                // With confirmed "12A", a paid pick of "14C" gives pending "14C" and keeps "12A".
                // A free pick of "15D" makes "15D" confirmed and clears pending. A paid pick of
                // "12A" also clears pending.
                this.pendingPaymentSeatNo = if (seatModel.seatNo != confirmedSeatNo && !seatModel.isFreeOfCharge) seatModel.seatNo else ""
            }
        }
    }

    private var mmbBookingCompoundKey = ""
    private var selectSeatSegmentStatusMapping = mutableMapOf<String, SelectSeatSegmentStatus>()
    fun initByBooking(mmbBooking: DbMmbBookingModel?) {
        if (mmbBooking == null) {
            removeSeatStatusCache()
            return
        }
        // A different key, including the empty key before the first call, drops every status from
        // the previous booking. The same key keeps them.
        if (mmbBookingCompoundKey != mmbBooking.compoundKey) {
            removeSeatStatusCache()
        }
        mmbBookingCompoundKey = mmbBooking.compoundKey
        mmbBooking.segments.forEach {
            // Keeps any existing status for this segment; a new segment starts empty, so its passenger
            // statuses must be built with updatePaxStatus afterwards.
            selectSeatSegmentStatusMapping.getOrPut(it.segmentId) { SelectSeatSegmentStatus(it.segmentId) }
        }
    }

    fun getSegmentStatus(segmentId: String?) = selectSeatSegmentStatusMapping[segmentId]

    fun getSegmentPaxStatus(segmentId: String?, passengerId: String) = getSegmentStatus(segmentId)?.getPaxStatus(passengerId)

    fun removeSeatStatusCache() {
        // Swaps in a new map, so segment statuses still held by callers are no longer reachable
        // here.
        selectSeatSegmentStatusMapping = mutableMapOf()
        mmbBookingCompoundKey = ""
    }
}
