/*
 * Shows the seat-selection screen for online check-in by reusing the booking-management seat
 * activity, with the product type set to OLCI and tracking data taken from AnalyticsTracker.
 * Itinerary data is read from the tracker's cache or built from the stored booking model, and a
 * newly built value is written back to the cache. onCreate posts a deferred check that runs
 * ensureItineraryAndTrack unless hasManuallyTracked is already set.
 */
package com.jallenex.mobile.olss.olci.seatMap.activities

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.annotation.Keep
import androidx.lifecycle.j1_2
import tracking.BookingType
import tracking.ItineraryTrackingData
import tracking.MmbSeatTrackingData
import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.MmbBookingModel
import com.jallenex.mobile.olss.helper.ItineraryHelper
import com.jallenex.mobile.olss.helper.TrackingHelper
import com.jallenex.mobile.olss.mmb.seatMap.activities.SelectSeatActivity
import com.jallenex.mobile.olss.mmb.seatMap.viewModel.BaseSeatViewModel
import com.orhanobut.logger.Logger
import product.ProductType
import olciviewmodel.OlciSeatViewModel
import analytics.AnalyticsTracker
import debug.DebugLog

class OlciSelectSeatActivity : SelectSeatActivity() {

    /**
     * Set to true only after ensureItineraryAndTrack has called trackPage. The posted runnable in
     * onCreate reads it, so a successful manual page view is not repeated by that path.
     */
    private var hasManuallyTracked = false

    /**
     * If there is no cached itinerary, no booking model, or the build throws, itineraryData stays
     * null. In that case the method only logs a warning, trackPage is not called, and the flag
     * stays false.
     */
    private fun ensureItineraryAndTrack() {
        var itineraryData = AnalyticsTracker.itineraryTrackingData()
        if (itineraryData == null) {
            val bookingModel = AnalyticsTracker.bookingModel()
            if (bookingModel != null) {
                try {
                    itineraryData = ItineraryHelper.buildItineraryData(bookingModel)
                    // Caching the built value lets later calls to createItineraryTrackingData
                    // return it without rebuilding.
                    AnalyticsTracker.setItineraryTrackingData(itineraryData)
                } catch (e: Exception) {
                    DebugLog.log(this, "OlciSelectSeatActivity Error creating itinerary data: ${e.message}")
                    DebugLog.log(this, e.toString())
                }
            }
        }

        if (itineraryData != null) {
            trackPage()
            hasManuallyTracked = true
        } else {
            Logger.w("OlciSelectSeatActivity", "Skipping manual trackPage() - no itinerary data available")
        }
    }

    override fun getProductType() = ProductType.OLCI

    /**
     * Uses the same fallback chain in expression form: the cached itinerary, then one built from
     * the booking model and cached, then null when there is no model or the build throws.
     */
    @Keep
    override fun createItineraryTrackingData(): ItineraryTrackingData? =
        AnalyticsTracker.itineraryTrackingData()
            ?: AnalyticsTracker.bookingModel()?.let { model ->
                try {
                    ItineraryHelper.buildItineraryData(model).also {
                        AnalyticsTracker.setItineraryTrackingData(it)
                    }
                } catch (e: Exception) {
                    DebugLog.log(this, "OlciSelectSeatActivity Exception creating data: ${e.message}")
                    DebugLog.log(this, e.toString())
                    null
                }
            }

    @Keep
    override fun createMmbSeatTrackingData(): MmbSeatTrackingData? {
        // Returns null when there is no booking model. The segment and passenger ids may be null
        // when the intent lacks the selectSeatBundle extra or its keys, and they are passed on as
        // null.
        val model = AnalyticsTracker.bookingModel() ?: return null
        val bundle = intent?.getBundleExtra("selectSeatBundle")
        val segId = bundle?.getString("selected_booking_segment_id")
        val segPaxId = bundle?.getString("selected_booking_segment_pax_id")
        // The segment index must be resolved first because paxIndex takes it together with the
        // passenger id. A missing booking reference is reported as an empty string.
        val segIdx = AnalyticsTracker.segmentIndex(segId)
        val paxIdx = AnalyticsTracker.paxIndex(segIdx, segPaxId)
        // Passenger position is reported 1-based
        return MmbSeatTrackingData(
            model.bookingReference ?: "",
            "P${paxIdx + 1}",
            bookingTypeOf(model),
        )
    }
    /**
     * Redemption is checked before staff, so a booking flagged as both reports REDEMPTION. A
     * booking with neither flag reports REVENUE.
     */
    private fun bookingTypeOf(booking: MmbBookingModel): String {
        return when {
            booking.isRedemption -> BookingType.REDEMPTION.type
            booking.isStaffBooking -> BookingType.STAFF.type
            else -> BookingType.REVENUE.type
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after the current main-thread work, including this onCreate, has finished
        Handler(Looper.getMainLooper()).post {
            // Skips tracking when ensureItineraryAndTrack has already succeeded on this instance.
            if (!hasManuallyTracked) {
                ensureItineraryAndTrack()
            }
        }
    }

    /**
     * The base class receives the activity's OlciSeatViewModel, typed as BaseSeatViewModel.
     */
    override fun getViewModel(): BaseSeatViewModel {
        return createOlciViewModel()
    }

    override fun trackPage() {
        TrackingHelper.trackPageView(this, getPageName())
    }

    override fun createOlciViewModel(): OlciSeatViewModel {
        return j1_2.b(this).a(OlciSeatViewModel::class.java)
    }
}
