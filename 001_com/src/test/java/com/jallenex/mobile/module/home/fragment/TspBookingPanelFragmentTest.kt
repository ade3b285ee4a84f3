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
import com.jallenex.cxmobile.tsp_aos.models.RouteModel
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
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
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
}
