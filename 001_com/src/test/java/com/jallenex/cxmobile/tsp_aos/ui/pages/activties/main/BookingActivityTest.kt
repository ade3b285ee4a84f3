package com.jallenex.cxmobile.tsp_aos.ui.pages.activties.main

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.jallenex.cxmobile.tsp_aos.enums.RouteType
import com.jallenex.cxmobile.tsp_aos.models.RouteModel
import com.jallenex.cxmobile.tsp_aos.ui.pages.activties.main.layer.data.MainBookingData
import com.jallenex.cxmobile.tsp_aos.ui.pages.activties.main.utils.BookingStateCleaner
import com.jallenex.cxmobile.tsp_aos.ui.pages.confirmation.data.ConfirmationRouterData
import com.jallenex.cxmobile.tsp_aos.utils.TspAppState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.AppBackend

/** The TSP booking screen opens on the trip a launch carries, follows a confirmation route, and ends its session when closed. */
@RunWith(RobolectricTestRunner::class)
class BookingActivityTest {
    @org.junit.Before fun resumeCompose() = com.jallenex.mobile.uicomponent.resumeComposeMainDispatcher()

    @Before
    fun setUp() {
        AppBackend.loadTexts(RuntimeEnvironment.getApplication())
    }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    private fun composeView(view: View): ComposeView? = view as? ComposeView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { composeView(group.getChildAt(it)) } }

    private fun texts(activity: Activity): List<String> {
        shadowOf(Looper.getMainLooper()).idle()
        val root = (composeView(activity.window.decorView)!!.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode
        return nodes(root).mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString { t -> t.text } }
    }

    private fun intentFor(route: RouteModel<*>) =
        Intent(RuntimeEnvironment.getApplication(), BookingActivity::class.java).putExtra("ROUTE_MODEL", route)

    @Test
    fun showsTheTripThenTheConfirmationAndEndsTheSessionOnClose() {
        val trip = MainBookingData("HKG", "LHR", "2026-03-01", "2026-03-15", "C")
        val controller = Robolectric.buildActivity(BookingActivity::class.java, intentFor(RouteModel(RouteType.MainBooking, trip))).setup()
        val activity = controller.get()
        assertEquals(listOf("HKG → LHR", "2026-03-01", "2026-03-15", "Business"), texts(activity))
        assertEquals("mainBooking", activity.getCurDestination())
        val sessionId = TspAppState.tripSessionStore.sessionId
        assertTrue(sessionId.isNotEmpty())

        // A later launch moves the running screen to the confirmation, in the same session.
        val confirmation = ConfirmationRouterData("ABC123", "mei@example.com", "VI", "C-1", true)
        val next = intentFor(RouteModel(RouteType.Confirmation, confirmation))
        controller.newIntent(next)
        assertEquals(listOf("ABC123", "mei@example.com"), texts(activity))
        assertEquals(confirmation, TspAppState.tripSessionStore.confirmationData)
        assertEquals(sessionId, TspAppState.tripSessionStore.sessionId)

        controller.pause().stop().destroy()
        assertEquals("", TspAppState.tripSessionStore.sessionId)
        assertNull(TspAppState.tripSessionStore.confirmationData)
        assertNull(BookingStateCleaner.trip)
    }

    @Test
    fun aOneWayTripHasNoReturnDateAndAnUnknownCabinShowsItsCode() {
        val activity = Robolectric.buildActivity(BookingActivity::class.java,
            intentFor(RouteModel(RouteType.MainBooking, MainBookingData("HKG", "NRT", "2026-04-02", null, "Z")))).setup().get()
        assertEquals(listOf("HKG → NRT", "2026-04-02", "Z"), texts(activity))
    }
}
