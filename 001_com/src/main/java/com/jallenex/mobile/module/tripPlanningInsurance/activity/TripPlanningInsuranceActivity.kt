/*
 * Hosts the trip planning insurance Compose screen. start passes a compound key and an optional
 * entry URL. The view model factory reads both from the intent when the view model is first
 * accessed, turning the key into a booking model through OlssPreferences. While in composition,
 * the content composable collects view model events with InsuranceEventCollector. onStart logs a
 * promotion tag chosen by member tier each time the activity becomes visible.
 */
package com.jallenex.mobile.module.tripPlanningInsurance.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.ViewModelProvider
import com.jallenex.mobile.activities.TLPlatformActivity
import com.jallenex.mobile.module.boardingGuide.MemberTier
import com.jallenex.mobile.module.lrp.util.LrpUtils
import com.jallenex.mobile.module.tripPlanningInsurance.compose.TripPlanningInsuranceScreen
import com.jallenex.mobile.module.tripPlanningInsurance.viewModel.TripPlanningInsuranceViewModel
import com.jallenex.mobile.module.tripPlanningInsurance.viewModel.TripPlanningInsuranceViewModelFactory
import com.jallenex.mobile.olss.helper.OlssPreferences
import com.jallenex.mobile.ui.ActivityUtils
import analytics.AnalyticsTracker
import com.jallenex.mobile.shareUtils.hvDependence.helpers.TrackingInfo

class TripPlanningInsuranceActivity : TLPlatformActivity() {

    companion object {
        private const val INTENT_EXTRA_COMPOUND_KEY = "compound_key"
        private const val INTENT_EXTRA_ENTRY_POINT_URL = "entry_point_url"

        fun start(context: Context, compoundKey: String, entryPointUrl: String?) {
            Intent(context, TripPlanningInsuranceActivity::class.java).apply {
                putExtra(INTENT_EXTRA_COMPOUND_KEY, compoundKey)
                // The URL is only put when it is non-null, so a missing URL later reads back as
                // null from getStringExtra.
                entryPointUrl?.let {
                    putExtra(INTENT_EXTRA_ENTRY_POINT_URL, entryPointUrl)
                }
            }.also { activity ->
                context.startActivity(activity)
            }
        }
    }

    /**
     * The factory runs on the first access to viewModel, which happens during composition, after
     * the intent is available.
     */
    private val viewModel by viewModels<TripPlanningInsuranceViewModel> {
        createViewModelFactory(this)
    }

    override fun getPageTrackingInfo(): TrackingInfo? = null

    override fun shouldApplyCustomSystemWindowInsetsPadding(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        genericTaggingToggle = false
        super.onCreate(savedInstanceState)
        ActivityUtils.configureWindow(window)
        setContent {
            TripPlanningInsuranceContent()
        }
    }

    @Composable
    private fun TripPlanningInsuranceContent() {
        // Keyed on viewModel, so collection starts once, suspends for as long as the flow keeps
        // emitting, and is cancelled when the composable leaves composition.
        LaunchedEffect(key1 = viewModel) {
            viewModel.events.collect(InsuranceEventCollector(this@TripPlanningInsuranceActivity))
        }
        TripPlanningInsuranceScreen(viewModel)
    }

    override fun onStart() {
        super.onStart()
        val dataSrc = LrpUtils.getMemberTier(this)
        // A missing or unknown tier code falls back to MemberTier.DEFAULT.
        val loyaltyTier = MemberTier.fromCode(dataSrc) ?: MemberTier.DEFAULT
        // Only SILVER gets the _SL tag; every other tier, DEFAULT included, gets _GL.
        val trackingTag = if (loyaltyTier == MemberTier.SILVER)
            "APP/GENERAL/INSURANCE_PROMOTION_SL"
        else
            "APP/GENERAL/INSURANCE_PROMOTION_GL"
        AnalyticsTracker.instance.trackAction(
            "GENERAL",
            trackingTag
        )
    }

    private fun createViewModelFactory(activity: TripPlanningInsuranceActivity) : ViewModelProvider.Factory {
        val application = activity.application
        // Without a compound key, bookingData is null and is passed to the factory as null.
        val bookingData = activity.intent.getStringExtra(INTENT_EXTRA_COMPOUND_KEY)?.let { compoundKey ->
            OlssPreferences(activity).getMmbBookingModel(compoundKey)
        }
        val entryPointUrl = activity.intent.getStringExtra(INTENT_EXTRA_ENTRY_POINT_URL)
        return TripPlanningInsuranceViewModelFactory(application, bookingData, entryPointUrl)
    }
}
