package com.jallenex.mobile.module.home.fragment

import android.app.Activity
import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixtafen.cxmobile.R
import com.jallenex.cxmobile.tsp_aos.models.RouteModel
import com.jallenex.icecalendar.CalendarActivity
import com.jallenex.mobile.activities.BookingPanelPortSelectionActivity
import com.jallenex.mobile.module.ndcBooking.activity.SearchResultSummaryActivity
import com.jallenex.mobile.module.ndcBooking.dataManager.NdcDataManager
import java.time.LocalDate
import com.jallenex.cxmobile.tsp_aos.ui.pages.activties.main.BookingActivity
import com.jallenex.cxmobile.tsp_aos.ui.pages.activties.main.layer.data.MainBookingData
import com.jallenex.mobile.StartFlow
import com.jallenex.mobile.core.utils.keystore.TestAndroidKeyStore
import com.jallenex.mobile.dataModel.database.PrefillFlightSearchModel
import com.jallenex.mobile.module.home.activity.MainActivity
import com.jallenex.mobile.navigation.FlightSearchNavigator
import com.jallenex.mobile.uicomponent.all
import com.jallenex.mobile.utils.AppPreferences
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowAlertDialog
import stubs.backend.AppBackend
import stubs.backend.BackendServer

/** BOOKING_NDC.1: the home's Book tab panel takes a search handed to the flight search (a recent search, an event) and starts the booking with it. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["retrofit2"])
@ConscryptMode(ConscryptMode.Mode.OFF)
class TspBookingPanelFragmentTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var backend: BackendServer

    @Before
    fun setUp() {
        TestAndroidKeyStore.install()
        backend = AppBackend.start(app)
        AppPreferences.setFirstInstallation(app, false)
    }

    @After
    fun tearDown() {
        EventBus.getDefault().removeAllStickyEvents()
        backend.close()
        TestAndroidKeyStore.uninstall()
    }

    /** The semantics of every Compose root in the window, the panel fragment's own inside the home's. */
    private fun nodes(v: View): List<SemanticsNode> = ((v as? ViewRootForTest)?.let { all(it.semanticsOwner.unmergedRootSemanticsNode) } ?: emptyList()) +
        ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { nodes(g.getChildAt(it)) } } ?: emptyList())

    private fun text(n: SemanticsNode) = n.config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }

    @Test
    fun aHandedSearchFillsThePanelAndItsSearchStartsTheBooking() {
        StartFlow.open<Activity>(StartFlow.launcher())
        val home = StartFlow.open<MainActivity>(StartFlow.next(MainActivity::class.java)).get()
        StartFlow.await { nodes(home.window.decorView).any { text(it) == "Book" } }

        // a recent search handed on, as the home's promotion tile hands it: Hong Kong to London and back
        FlightSearchNavigator.openFlightSearch(home, true, false,
            PrefillFlightSearchModel("HKG", "LHR", "2027-03-01", "2027-03-12", true, "Y", 1, 0, 0, 0))
        StartFlow.await { nodes(home.window.decorView).any { text(it) == "LHR" } }
        val shown = nodes(home.window.decorView).mapNotNull { text(it) }
        assertEquals(shown.toString(), listOf("HKG", "LHR", "2027-03-01", "2027-03-12"),
            shown.filter { it in listOf("HKG", "LHR", "2027-03-01", "2027-03-12") }.distinct())

        // its search: the booking flow with the trip
        shadowOf(app).clearNextStartedActivities()
        val search = nodes(home.window.decorView).filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .first { n -> generateSequence(listOf(n)) { l -> l.flatMap { it.children }.takeIf { it.isNotEmpty() } }.flatten().any { text(it) == "Search" } }
        search.config[SemanticsActions.OnClick].action!!.invoke()
        val started = StartFlow.next(BookingActivity::class.java)
        @Suppress("DEPRECATION")
        val trip = started.getParcelableExtra<RouteModel<MainBookingData>>("ROUTE_MODEL")!!.argument
        assertEquals(listOf("HKG", "LHR", "2027-03-01", "2027-03-12"), listOf(trip.origin, trip.destination, trip.departureDate, trip.returnDate))
    }

    private fun click(home: Activity, text: String) = nodes(home.window.decorView).first { text(it) == text }.let { n ->
        generateSequence(n) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** The screen [home] started for a result, opened; its answer handed back once [pick] has made it. */
    private inline fun <reified T : Activity> answer(home: Activity, pick: (T) -> Unit) {
        var opened: android.content.Intent? = null
        StartFlow.await {
            opened = generateSequence { shadowOf(home).nextStartedActivityForResult }.map { it.intent }.firstOrNull { it.component?.className == T::class.java.name }
            opened != null
        }
        val screen = StartFlow.open<T>(opened!!).get()
        pick(screen)
        shadowOf(home).receiveResult(opened, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
    }

    private fun port(text: String): (BookingPanelPortSelectionActivity) -> Unit = { ports: BookingPanelPortSelectionActivity ->
        ports.findViewById<EditText>(R.id.etAirports)!!.setText(text)
        val list = ports.findViewById<RecyclerView>(R.id.rvAirports)!!
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        list.getChildAt(0).performClick()
    }

    @Test
    fun theBookTabsSearchWithPickedAirportsAndDatesReachesTheFlights() {
        StartFlow.open<Activity>(StartFlow.launcher())
        val home = StartFlow.open<MainActivity>(StartFlow.next(MainActivity::class.java)).get()
        StartFlow.await { nodes(home.window.decorView).any { text(it) == "Book" } }
        click(home, "Book")
        // the default search: a return trip, the airports to pick
        StartFlow.await { nodes(home.window.decorView).any { text(it) == "From" } }
        assertTrue(nodes(home.window.decorView).any { text(it) == "Return" })

        click(home, "From")
        answer(home, port("hong"))
        StartFlow.await { nodes(home.window.decorView).any { text(it) == "HKG" } }
        click(home, "To")
        answer(home, port("lon"))
        StartFlow.await { nodes(home.window.decorView).any { text(it) == "LHR" } }
        click(home, LocalDate.now().plusDays(1).toString())
        answer<CalendarActivity>(home) { StartFlow.pickOnCalendar(it, "2027-03-01", "2027-03-12") }
        StartFlow.await { nodes(home.window.decorView).any { text(it) == "2027-03-12" } }

        // its search: the booking flow, which searches the stand-in's flights and shows them
        shadowOf(app).clearNextStartedActivities()
        click(home, "Search")
        StartFlow.open<BookingActivity>(StartFlow.next(BookingActivity::class.java))
        val results = StartFlow.open<SearchResultSummaryActivity>(StartFlow.next(SearchResultSummaryActivity::class.java)).get()
        assertEquals(listOf(listOf("HKG", "LHR", "2027-03-01"), listOf("LHR", "HKG", "2027-03-12")),
            NdcDataManager.getNdcAirShoppingRequest()!!.flightList.map { listOf(it.origin, it.destination, it.date) })
        StartFlow.await { texts(results.window.decorView).any { "CX251" in it } }
        assertTrue(texts(results.window.decorView).toString(), texts(results.window.decorView).any { "Hong Kong to London" in it })
    }

    private fun texts(v: View): List<String> = ((v as? TextView)?.let { listOf(it.text.toString()) } ?: emptyList()) +
        ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } } ?: emptyList())

    /** The panel's row [row] tapped (the home's own texts aside), and [choice] tapped in the list it opens. */
    private fun pick(home: Activity, row: String, choice: String) {
        nodes(home.window.decorView).first { text(it) == row && it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()
        val list = shadowOf(ShadowAlertDialog.getLatestAlertDialog())
        list.clickOnItem(list.items.map { it.toString() }.indexOf(choice))
    }

    @Test
    fun theBookTabsOneWaySearchInThePickedCabinForThePickedPassengers() {
        StartFlow.open<Activity>(StartFlow.launcher())
        val home = StartFlow.open<MainActivity>(StartFlow.next(MainActivity::class.java)).get()
        StartFlow.await { nodes(home.window.decorView).any { text(it) == "Book" } }
        click(home, "Book")
        StartFlow.await { nodes(home.window.decorView).any { text(it) == "Return" } }
        click(home, "Return")
        StartFlow.await { nodes(home.window.decorView).any { text(it) == "One way" } }
        click(home, "From")
        answer(home, port("hong"))
        StartFlow.await { nodes(home.window.decorView).any { text(it) == "HKG" } }
        click(home, "To")
        answer(home, port("lon"))
        StartFlow.await { nodes(home.window.decorView).any { text(it) == "LHR" } }
        click(home, LocalDate.now().plusDays(1).toString())
        answer<CalendarActivity>(home) { StartFlow.pickOnCalendar(it, "2027-03-01") }
        StartFlow.await { nodes(home.window.decorView).any { text(it) == "2027-03-01" } }
        // Business for two adults: the stand-in's flight on that day has two business seats left
        pick(home, "Economy", "Business")
        pick(home, "Adults 1", "2")
        StartFlow.await { nodes(home.window.decorView).mapNotNull { text(it) }.containsAll(listOf("Business", "Adults 2")) }

        shadowOf(app).clearNextStartedActivities()
        click(home, "Search")
        StartFlow.open<BookingActivity>(StartFlow.next(BookingActivity::class.java))
        val results = StartFlow.open<SearchResultSummaryActivity>(StartFlow.next(SearchResultSummaryActivity::class.java)).get()
        val request = NdcDataManager.getNdcAirShoppingRequest()!!
        assertEquals(listOf("2", "[ADT, ADT]", "[[HKG, LHR, 2027-03-01]]"), listOf(request.cabin, request.airShoppingPaxList.map { it.paxType }.toString(),
            request.flightList.map { listOf(it.origin, it.destination, it.date) }.toString()))
        StartFlow.await { texts(results.window.decorView).any { "CX251" in it } }
    }
}
