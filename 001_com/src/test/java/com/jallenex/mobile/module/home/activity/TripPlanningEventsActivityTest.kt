/*
 * Robolectric test that groups an event feed into tabs and routes it through
 * CommonRoutingUtils.openTripPlanningEvents from a plain host activity. It then starts
 * TripPlanningEventsActivity with the captured intent. The page's Compose semantics tree is read
 * to check the tabs and events, and a tab and an event are tapped. The test ends by checking that
 * a sticky HomeScreenEvent posted on EventBus carries a round-trip prefill.
 */
package com.jallenex.mobile.module.home.activity

import android.app.Activity
import android.app.Application
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.jallenex.mobile.dataModel.database.PrefillFlightSearchModel
import com.jallenex.mobile.module.commonRouting.CommonRoutingUtils
import com.jallenex.mobile.module.home.compose.ExploreCardModel
import com.jallenex.mobile.module.home.viewModel.HomeScreenEvent
import com.jallenex.mobile.uicomponent.all
import com.jallenex.mobile.uicomponent.resumeComposeMainDispatcher
import com.jallenex.mobile.utils.EventTabsHelper
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate
import java.time.ZoneId

/** The events page, opened as the home's event section opens it, shows a tab's events; a chosen event prefills the flight search. */
@RunWith(RobolectricTestRunner::class)
class TripPlanningEventsActivityTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = resumeComposeMainDispatcher()

    /**
     * EventBus's default instance lives for the whole process, and sticky events stay until
     * removed, so without this a later test could read this test's HomeScreenEvent.
     */
    @After
    fun tearDown() = EventBus.getDefault().removeAllStickyEvents()

    /**
     * Uses noon so that the instant falls mid-day, away from the day's boundaries, and returns
     * epoch millis as a decimal string, the form eventDateFrom takes.
     */
    private fun millis(date: LocalDate) = date.atTime(12, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli().toString()

    /**
     * Expects the content view's first child to be a ComposeView wrapping a ViewRootForTest; any
     * other layout throws ClassCastException. The unmerged tree keeps text nodes apart from their
     * clickable parents.
     */
    private fun nodes(page: Activity) = all(((page.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0)
        as ComposeView).getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode)

    private fun texts(page: Activity) = nodes(page).mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString { t -> t.text } }

    /**
     * Matches the exact joined text. It then climbs parents to the first node with OnClick and
     * invokes that action directly instead of sending a touch. Idling the main looper lets
     * recomposition and started activities settle. It throws if no node matches.
     */
    private fun click(page: Activity, text: String) {
        val node = nodes(page).first { it.config.getOrNull(SemanticsProperties.Text)?.joinToString { t -> t.text } == text }
        generateSequence(node) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    @Test
    fun aChosenEventOfItsTabPrefillsAReturnSearchToItsCity() {
        // the event feed's answer, grouped into tabs as EventTabsHelper.fetchEventTabs hands it to the route
        val festival = LocalDate.now().plusMonths(2)
        val events = listOf(
            ExploreCardModel(eventName = "Sapporo Snow Festival", destination = "Sapporo", destPortCode = "CTS",
                eventCategory = "Festivals", eventDateFrom = millis(festival), frontendDate = "In two months", spCode = "SP1"),
            ExploreCardModel(eventName = "Bangkok Marathon", destination = "Bangkok", destPortCode = "BKK",
                eventCategory = "Sports", eventDateFrom = "", frontendDate = "Soon", spCode = "SP2"))
        val feed = EventTabsHelper.groupByTab(events, "HKG")
        // A bare Activity starts nothing itself, so the intent built by the routing call can be
        // taken from its shadow.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        CommonRoutingUtils.openTripPlanningEvents(host, feed.eventTabList, feed.cardData, 0, feed.defaultPortCode)

        // nextStartedActivity consumes the intent it returns; null here fails on the next line.
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(TripPlanningEventsActivity::class.java.name, intent.component!!.className)
        val page = Robolectric.buildActivity(TripPlanningEventsActivity::class.java, intent).setup().get()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(texts(page).toString(), texts(page).containsAll(listOf("HKG", "Festivals", "Sports", "Sapporo Snow Festival", "Bangkok Marathon")))

        // the Festivals tab shows its event alone; tapping it opens the home's booking panel with the search
        click(page, "Festivals")
        assertTrue(texts(page).toString(), "Sapporo Snow Festival" in texts(page) && "Bangkok Marathon" !in texts(page))
        click(page, "Sapporo Snow Festival")

        assertEquals(MainActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)
        // getStickyEvent returns null if nothing was posted, which would fail at the args access.
        val event = EventBus.getDefault().getStickyEvent(HomeScreenEvent::class.java)
        assertTrue(event.args!!.getBoolean("apply_recent_search"))
        @Suppress("DEPRECATION")
        val search = event.args!!.getSerializable("PREFILL_FLIGHT_SEARCH_MODEL") as PrefillFlightSearchModel
        // Departure is the festival date, two months from today, and return is five days later.
        // The origin HKG comes from the port code passed to groupByTab.
        assertEquals(listOf("HKG", "CTS", festival.toString(), festival.plusDays(5).toString()),
            listOf(search.originCode, search.destinationCode, search.departureDate, search.returnDate))
        assertTrue(search.isRoundTrip)
    }
}
