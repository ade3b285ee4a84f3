package com.jallenex.mobile.module.boardingGuide

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import com.jallenex.cxmobile.router.BoardingGuideRouter
import com.jallenex.cxmobile.router.Router
import com.jallenex.cxmobile.service.booking.api.BookingDetailApi
import com.jallenex.cxmobile.service.booking.config.BookingUrls
import com.jallenex.cxmobile.service.booking.dataProvider.common.BookingDBManager
import com.jallenex.cxmobile.service.booking.dataProvider.common.BookingRealmModule
import com.jallenex.mobile.core.ApiServiceFactory
import com.jallenex.mobile.uicomponent.all
import io.realm.Realm
import io.realm.RealmConfiguration
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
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
import org.robolectric.annotation.Config
import stubs.backend.AppBackend
import stubs.backend.BackendServer

/** The boarding guide of a stored booking, opened through the boarding guide route, against the back-end stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class BoardingGuideSummaryActivityTest {
    private val context = RuntimeEnvironment.getApplication()
    private lateinit var backend: BackendServer

    @Before
    fun resumeCompose() = com.jallenex.mobile.uicomponent.resumeComposeMainDispatcher()

    @Before
    fun setUp() {
        backend = AppBackend.start(context)
        AppBackend.loadTexts()
        Realm.init(context)
        Realm.setDefaultConfiguration(RealmConfiguration.Builder().name("boarding-guide.realm")
            .modules(Realm.getDefaultModule(), BookingRealmModule()).build())
    }

    @After
    fun tearDown() {
        BookingDBManager(context).deleteAllBookings()
        backend.close()
    }

    private fun composeView(view: View): ComposeView? = view as? ComposeView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { composeView(group.getChildAt(it)) } }

    private fun root(activity: Activity) = composeView(activity.window.decorView)!!.getChildAt(0) as ViewRootForTest

    private fun nodes(activity: Activity) = all(root(activity).semanticsOwner.unmergedRootSemanticsNode)

    private fun texts(activity: Activity) = nodes(activity).mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString { t -> t.text } }

    /** The stored booking [pnr] (retrieved as the booking service does) opened through the boarding guide route, as the home's link opens it. */
    private fun openGuide(pnr: String, familyName: String, givenName: String): BoardingGuideSummaryActivity {
        val api = ApiServiceFactory.createService(context, BookingUrls.getBookingUrl(context), BookingDetailApi::class.java).create()
        val body = """{"pnr":"$pnr","familyName":"$familyName","givenName":"$givenName"}""".toRequestBody("application/json".toMediaType())
        val db = BookingDBManager(context)
        val booking = db.parseBooking(api.fetchBookingDetail("v6", "en_HK", body, "", null, emptyMap()).execute().body()!!)!!
        db.saveBooking(booking)

        // the home's boarding guide link: CommonRoutingUtils hands the booking's key to the boarding guide route
        val home = Robolectric.buildActivity(Activity::class.java).setup().get()
        Router.getService(BoardingGuideRouter::class.java).open(home, booking.compoundKey)
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(BoardingGuideSummaryActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(BoardingGuideSummaryActivity::class.java, intent).setup().get()
    }

    @Test
    fun theGuideShowsTheFlightItsDeadlinesAndThePassengersNotYetCheckedIn() {
        // booking TW4R9D (Tom and Ann Wright on CX548 HKG-HND)
        val activity = openGuide("TW4R9D", "Wright", "Tom")
        AppBackend.await { "Check in for CX548 to get your boarding passes." in texts(activity) }

        val texts = texts(activity)
        assertTrue(texts.toString(), listOf("HKG", "HND", "08:45", "13:55", "T1", "CX548").all { it in texts })
        // the next step and the deadlines counted back from the 08:45 departure
        assertTrue(texts.toString(), listOf("Check in", "Arrive at the airport", "06:45", "Boarding", "08:05", "Gate closes", "08:30").all { it in texts })
        assertTrue(texts.toString(), texts.any { it.startsWith("Last updated ") && !it.endsWith("-") })
        // the signed-in member's privilege as a tip; the passengers' boarding passes: Tom (the member) selected, neither checked in
        val viewModel = ViewModelProvider(activity)[BoardingGuideSummaryViewModel::class.java]
        assertEquals(listOf("Free Wi-Fi"), viewModel.tipsMessageListUiState().value.map { it.title })
        assertEquals(listOf("MR Tom Wright" to false, "MRS Ann Wright" to false), viewModel.boardingPassUiStates().value.map { it.name to it.checkedIn })
        assertEquals("MR Tom Wright", viewModel.selectedBoardingPass().value!!.name)
        assertTrue(viewModel.hasReminderMessage().value)
    }

    @Test
    fun aTapOnTheReturnFlightsTabShowsThatFlight() {
        // booking QX7K2P (Mei Chan, CX251 HKG-LHR and CX250 LHR-HKG): one tab a flight, the first shown
        val activity = openGuide("QX7K2P", "Chan", "Mei")
        AppBackend.await { "CX251" in texts(activity) }
        // Compose lays a changed page out again when the window draws (a frame), which Robolectric never does: as a frame would
        root(activity).measureAndLayoutForTest()
        val label = nodes(activity).first { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == "LHR - HKG" }
        generateSequence(label) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
        AppBackend.await { "CX250" in texts(activity) }
        assertTrue("Check in for CX250 to get your boarding passes." in texts(activity))
    }
}
