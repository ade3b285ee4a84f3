/*
 * Shows a Compose screen of event cards grouped by tab and turns a card tap into a prefilled
 * one-way flight search. The companion start method packs the header, tabs, cards, default tab and
 * origin port into an Intent. onCreate then calls readIntentExtras, which reads them back with the
 * same keys and passes them, with close and click callbacks, to TripPlanningEventsScreen. A card
 * click logs analytics, derives a five-day date window from the event start time and opens the
 * flight search with it.
 */
package com.jallenex.mobile.module.home.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.compose.setContent
import androidx.activity.viewModels

import com.jallenex.mobile.activities.TLPlatformActivity
import com.jallenex.mobile.dataModel.database.PrefillFlightSearchModel
import com.jallenex.mobile.module.home.compose.ExploreCardModel
import com.jallenex.mobile.module.home.compose.TripPlanningEventsScreen
import com.jallenex.mobile.module.home.viewModel.TripPlanningViewModel

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlin.math.max

import com.jallenex.mobile.shareUtils.hvDependence.helpers.TrackingInfo

import com.jallenex.mobile.navigation.FlightSearchNavigator

import analytics.AnalyticsTracker

class TripPlanningEventsActivity : TLPlatformActivity() {

    override fun getPageTrackingInfo(): TrackingInfo? {
        return null
    }

    /**
     * Each extra falls back to an empty or zero value, so a missing tabs or cards extra gives an
     * empty screen. The as? casts check only the outer collection type.
     */
    @Suppress("UNCHECKED_CAST")
    fun readIntentExtras() {
        val headerTitle = intent.getStringExtra(INTENT_TAG_HEADER_TITLE) ?: ""
        val tabs = (intent.getSerializableExtra(INTENT_TAG_TABS) as? ArrayList<Pair<String, Int>>)
            ?.toList() ?: emptyList()
        val cardsByTab = (intent.getSerializableExtra(INTENT_TAG_CARDS) as? HashMap<Int, List<ExploreCardModel>>)
            ?.toMap() ?: emptyMap()
        val defaultTabPos = intent.getIntExtra(INTENT_TAG_DEFAULT_TAB, 0)
        // Null when the extra is absent. In that case the prefill origin is null and portName
        // falls back to the key constant's own value.
        val defaultPortCode = intent.getStringExtra(INTENT_TAG_DEFAULT_PORT)
        setContent {
            // viewModels() scopes the instance to the activity, so recompositions and
            // configuration changes get the same one.
            val viewModel: TripPlanningViewModel by viewModels()
            TripPlanningEventsScreen(
                headerTitle = headerTitle,
                tabs = tabs,
                cardsByTab = cardsByTab,
                closeScreen = { finish() },
                onEventCardClicked = { event, currentIdx ->
                    analytics.AnalyticsTracker.setEntrySource(analytics.AnalyticsTracker.AnalyticsScreen.EVENT_EXPLORATION)
                    AnalyticsTracker.trackItemClick(
                        "EVENT_EXPLORATION_EVENT_CARD",
                        currentIdx + 1,
                        cardsByTab.size,
                        event.spCode,
                        "APP/GENERAL/EVENT_EXPLORATION"
                    )

                    val fromDate = event.eventDateFrom

                    // Search starts on the event date, or today if the event date is missing or already past
                    val df = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                    val startTime = max(fromDate.toLongOrNull() ?: 0L, System.currentTimeMillis())
                    val startDate = df.format(Date(startTime))
                    val endDate = df.format(Date(startTime + FIVE_DAYS_IN_LONG))

                    PrefillFlightSearchModel(
                        defaultPortCode,
                        event.destPortCode,
                        startDate,
                        endDate,
                        true,
                        "M",
                        1,
                        0,
                        0,
                        0
                    ).let {
                        // Example: with eventDateFrom "abc", toLongOrNull gives null, so 0 loses
                        // to the current time. The window then runs from today to today plus
                        // 432,000,000 ms, and both ends are formatted in the device default time
                        // zone. The model opens as a shown, prefilled search from defaultPortCode
                        // to the event's destPortCode.
                        FlightSearchNavigator.openFlightSearch(
                            activity = this@TripPlanningEventsActivity,
                            isPrefill = true,
                            showPrefill = true,
                            prefillModel = it
                        )
                    }
                },
                defaultSelectedTabIndex = defaultTabPos,
                viewModel = viewModel,
                portName = defaultPortCode ?: INTENT_TAG_DEFAULT_PORT
            )
        }
    }

    override fun shouldApplyCustomSystemWindowInsetsPadding() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Generic tagging is disabled and page tracking is reset before super.onCreate, and
        // trackPageOnResume is cleared after it. readIntentExtras runs last, so the screen is
        // composed only once base setup is done.
        genericTaggingToggle = false
        AnalyticsTracker.resetPageTracking()
        super.onCreate(savedInstanceState)
        trackPageOnResume = false
        readIntentExtras()
    }

    companion object {
        /**
         * Public asset path of a Lottie JSON animation.
         */
        const val TRIP_PLANNING_CARD_PRICE_LOADING_ANIMATION = "lottieAnimation/trip_planning_card_price_loading.json"

        private const val INTENT_TAG_HEADER_TITLE = "header_title"
        private const val INTENT_TAG_TABS = "tabs"
        private const val INTENT_TAG_CARDS = "cards"
        private const val INTENT_TAG_DEFAULT_TAB = "default_tab"
        /**
         * Used both as the extra key for the origin port and, in readIntentExtras, as the fallback
         * portName.
         */
        private const val INTENT_TAG_DEFAULT_PORT = "HKG"

        /**
         * 5 × 24 × 60 × 60 × 1000 = 432,000,000 ms. It is added to the search start to get the
         * return date.
         */
        private const val FIVE_DAYS_IN_LONG = 5 * 24 * 60 * 60 * 1000L

        fun start(
            context: Context,
            headerTitle: String,
            tabs: List<Pair<String, Int>>,
            cardsByTab: Map<Int, List<ExploreCardModel>>,
            defaultSelectedTabIndex: Int,
            defaultPortCode: String
        ) {
            Intent(context, TripPlanningEventsActivity::class.java).apply {
                putExtra(INTENT_TAG_HEADER_TITLE, headerTitle)
                // The ArrayList and HashMap copies make putExtra use its Serializable overload,
                // which matches the types readIntentExtras casts back to.
                putExtra(INTENT_TAG_TABS, ArrayList(tabs))
                putExtra(INTENT_TAG_CARDS, HashMap(cardsByTab))
                putExtra(INTENT_TAG_DEFAULT_TAB, defaultSelectedTabIndex)
                putExtra(INTENT_TAG_DEFAULT_PORT, defaultPortCode)
            }.run {
                context.startActivity(this)
            }
        }
    }
}
