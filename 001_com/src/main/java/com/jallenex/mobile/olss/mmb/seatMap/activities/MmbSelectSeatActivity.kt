/*
 * Seat selection screen for managed bookings that builds its analytics data from shared
 * AnalyticsTracker state. Itinerary data is read from AnalyticsTracker; when it is missing, it is
 * built from the stored booking and cached there. Both the tracking-data hook and the manual page
 * track use this step. onCreate posts the manual track to the main looper, and hasManuallyTracked
 * limits it to one successful track per instance. Seat tracking data combines the booking
 * reference, a passenger label taken from the intent's seat bundle, and a booking type.
 */
package com.jallenex.mobile.olss.mmb.seatMap.activities

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.annotation.Keep
import androidx.lifecycle.j1_2
import bj.BookingType
import bj.ItineraryTrackingData
import bj.MmbSeatTrackingData
import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.MmbBookingModel
import com.jallenex.mobile.olss.helper.ItineraryHelper
import com.jallenex.mobile.olss.helper.TrackingHelper
import com.jallenex.mobile.olss.mmb.seatMap.viewModel.BaseSeatViewModel
import com.jallenex.mobile.olss.mmb.seatMap.viewModel.MmbSeatViewModel
import com.orhanobut.logger.Logger
import yh.AnalyticsTracker

class MmbSelectSeatActivity : SelectSeatActivity() {
    /**
     * Set only after a page track has succeeded; trackIfNotYetTracked checks it.
     */
    private var hasManuallyTracked = false

    @Keep
    override fun createItineraryTrackingData(): ItineraryTrackingData? {
        // Ensure itinerary tracking data exists - create if needed
        var itineraryData = AnalyticsTracker.itineraryTrackingData
        // Built only while the cache is empty; later calls reuse
        // AnalyticsTracker.itineraryTrackingData. A build failure is logged and null is returned.
        if (itineraryData == null) {
            val booking = AnalyticsTracker.mmbBookingModel
            if (booking != null) {
                try {
                    itineraryData = ItineraryHelper.buildItineraryData(booking)
                    AnalyticsTracker.itineraryTrackingData = itineraryData
                } catch (e: Exception) {
                    Logger.e(
                        "MmbSelectSeatActivity",
                        "Exception creating data: ${e.message}",
                        e
                    )
                }
            }
        }
        return itineraryData
    }

    @Keep
    override fun createMmbSeatTrackingData(): MmbSeatTrackingData? {
        // Without a stored booking, no seat tracking data is produced.
        val bookingModel = AnalyticsTracker.mmbBookingModel ?: return null
        val bundle = intent?.getBundleExtra("selectSeatBundle")
        val selectedSegmentId = bundle?.getString("selected_booking_segment_id")
        val selectedPaxId = bundle?.getString("selected_booking_segment_pax_id")
        val segment = AnalyticsTracker.findSegment(selectedSegmentId)
        // The index is zero-based, so index 0 becomes "P1" and index 2 becomes "P3".
        val passengerNumber = "P${AnalyticsTracker.getPassengerIndex(segment, selectedPaxId) + 1}"
        return MmbSeatTrackingData(
            bookingModel.bookingReference ?: "",
            passengerNumber,
            resolveBookingType(bookingModel)
        )
    }

    private fun resolveBookingType(booking: MmbBookingModel): String {
        // Redemption is checked first, so a booking that is both redemption and staff is reported
        // as redemption. Anything else counts as revenue.
        return when {
            booking.isRedemption -> BookingType.REDEMPTION.type
            booking.isStaffBooking() -> BookingType.STAFF.type
            else -> BookingType.REVENUE.type
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Posting defers tracking to a later main-thread message, after onCreate has returned.
        Handler(Looper.getMainLooper()).post {
            trackIfNotYetTracked(this)
        }
    }

    override fun getViewModel(): BaseSeatViewModel? {
        return createMmbSeatViewModel()
    }

    companion object {
        fun trackIfNotYetTracked(activity: MmbSelectSeatActivity) {
            if (!activity.hasManuallyTracked) {
                activity.trackItineraryIfNeeded()
            }
        }
    }

    override fun trackPage() {
        TrackingHelper.trackPage(this, getTrackingPage())
    }

    fun trackItineraryIfNeeded() {
        // Ensure itinerary tracking data exists - create if needed
        var itineraryData = AnalyticsTracker.itineraryTrackingData
        // This is the same build-and-cache step as createItineraryTrackingData, so whichever runs
        // first fills the cache.
        if (itineraryData == null) {
            val booking = AnalyticsTracker.mmbBookingModel
            if (booking != null) {
                try {
                    itineraryData = ItineraryHelper.buildItineraryData(booking)
                    AnalyticsTracker.itineraryTrackingData = itineraryData
                } catch (e: Exception) {
                    Logger.e(
                        "MmbSelectSeatActivity",
                        "Error creating itinerary data: ${e.message}",
                        e
                    )
                }
            }
        }

        // Now track the page
        if (itineraryData != null) {
            // The flag is set only when tracking happened. With no data it stays false, so a later
            // call can try again.
            trackPage()
            hasManuallyTracked = true
        } else {
            Logger.w(
                "MmbSelectSeatActivity",
                "Skipping manual trackPage() - no itinerary data available"
            )
        }
    }

    override fun createMmbSeatViewModel(): MmbSeatViewModel {
        // Returns the MmbSeatViewModel obtained through j1_2 for this activity; getViewModel
        // delegates here.
        return j1_2.b(this).a(MmbSeatViewModel::class.java)
    }
}
