/*
 * Robolectric tests of the flight-token entry page. The main test goes from the launcher to the
 * home, hands a two-passenger booking to the token entry, and opens the page as a travel tool. It
 * then reads the page's Compose semantics tree, taps register, and picks a passenger in the list
 * sheet. The scan intent must then carry that passenger's ids, which are matched by passengerId
 * through the booking's CPR journey. The second test checks that a list sheet does not come back
 * when its activity is recreated. setUp and tearDown share the key store, the back end and the
 * booking context between tests.
 */
package com.jallenex.mobile.module.flightToken

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.jallenex.mobile.StartFlow
import com.jallenex.mobile.core.utils.keystore.TestAndroidKeyStore
import com.jallenex.mobile.module.home.activity.MainActivity
import com.jallenex.mobile.utils.AppPreferences
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import stubs.backend.BackendServer
import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.BookingSegment
import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.BookingSegmentPassenger
import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.MmbBookingModel
import com.jallenex.mobile.olss.bookingService.dataModel.storageObject.CprJourney
import com.jallenex.mobile.olss.bookingService.dataModel.storageObject.CprPassengerSegment
import com.jallenex.mobile.olss.olci.exbd.ScanTravelDocFirstActivity
import com.jallenex.mobile.olss.utils.BookingHolder
import com.jallenex.mobile.router.impl.TokenUtility
import com.jallenex.mobile.module.viewBooking.fragment.CommonListBottomSheetFragment
import com.jallenex.mobile.module.viewBooking.fragment.OnItemClickListener
import androidx.appcompat.app.AppCompatActivity
import listitem.BookingListItem
import org.robolectric.Robolectric
import com.jallenex.mobile.uicomponent.CXBottomSheetFragment
import io.realm.RealmList
import com.jallenex.mobile.uicomponent.all
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.AppBackend

/** The travel tool whose app page is the flight-token enrolment opens the flight-token landing page, with the service's texts;
 * its register button asks which passenger of the booking the home handed on, and opens the scan for the one picked. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["retrofit2"])
@ConscryptMode(ConscryptMode.Mode.OFF)
class FlightTokenEntryPageActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var backend: BackendServer

    @Before
    fun setUp() {
        // The key store is installed before the back end starts or any app code runs, and tearDown
        // removes it last.
        TestAndroidKeyStore.install()
        backend = AppBackend.start(app)
        // Marking the install as not the first makes the launcher go straight on as a returning
        // user's start.
        AppPreferences.setFirstInstallation(app, false)
    }

    @After
    fun tearDown() {
        // The shared booking context is cleared so that the next test starts without this test's
        // booking.
        BookingFlowManager.currentBookingContext = null
        backend.close()
        TestAndroidKeyStore.uninstall()
    }

    @Test
    fun theEnrolmentCardOpensTheLandingPageAndRegisterOpensTheScan() {
        StartFlow.open<Activity>(StartFlow.launcher())
        val home = StartFlow.open<MainActivity>(StartFlow.next(MainActivity::class.java)).get()
        // the home hands on its flight-token booking (two passengers checked in on the journey) before the page opens
        val booking = MmbBookingModel().apply {
            // The segment's passengers keep this order, which is the order the sheet rows are
            // expected in (Mei Chan first, then Ken Chan).
            segments = RealmList(BookingSegment().apply { journeyId = "JRN-1"
                segmentPassengers = RealmList(BookingSegmentPassenger().apply { passengerId = "P1"; displayName = "Mei Chan" },
                    BookingSegmentPassenger().apply { passengerId = "P2"; displayName = "Ken Chan" }) })
            // Each CprPassengerSegment pairs a passengerId with its DID and customer id, so P2
            // (Ken Chan) maps to DID-8 and CUS-4, the values checked on the scan intent.
            cprJourneys.add(CprJourney().apply { journeyId = "JRN-1"
                passengerSegments.add(CprPassengerSegment().apply { passengerId = "P1"; cprProductIdentifierDID = "DID-7"; cprUniqueCustomerId = "CUS-3" })
                passengerSegments.add(CprPassengerSegment().apply { passengerId = "P2"; cprProductIdentifierDID = "DID-8"; cprUniqueCustomerId = "CUS-4" }) })
        }
        // "JRN-1" here is the same journey id that the scan intent is expected to carry back as
        // journey_id.
        TokenUtility().quickNavigateToTokenEntry(home, BookingHolder(booking, "JRN-1", "SEG-1"))
        // the travel tools' flight token tool
        StartFlow.travelTool(home, "Flight token")
        val page = StartFlow.open<FlightTokenEntryPageActivity>(StartFlow.next(FlightTokenEntryPageActivity::class.java)).get()
        // Running the main looper's queued work lets composition finish before the semantics tree
        // is read.
        shadowOf(Looper.getMainLooper()).idle()
        val composeView = page.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView
        // The unmerged tree keeps each text as its own node, rather than folding it into its
        // clickable parent.
        val nodes = all((composeView.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode)
        // Each Text property is a list of parts, joined here with the default ", " separator, so a
        // node with one part yields its plain text.
        val texts = nodes.mapNotNull { n -> n.config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text } }
        assertTrue(texts.toString(), texts.containsAll(listOf("Fly through the airport with your flight token",
            "Register your travel document once, then pass check-in, security and boarding with your face.", "Register for free")))

        var register = nodes.first { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "Register for free" } == true }
        // The text node itself has no click action, so the loop climbs to the nearest ancestor
        // that has one; parent!! throws if no ancestor does.
        while (SemanticsActions.OnClick !in register.config) register = register.parent!!
        StartFlow.tap(composeView, register)
        // the list sheet asks whose document it is; the second passenger is picked
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails if no sheet or more than one sheet is shown.
        val sheet = page.supportFragmentManager.fragments.filterIsInstance<CXBottomSheetFragment>().single()
        // The list fragment sits in the sheet's child fragment manager, not in the activity's own
        // manager.
        val rows = sheet.childFragmentManager.fragments.filterIsInstance<CommonListBottomSheetFragment>().single().requireView()
            .findViewById<RecyclerView>(com.ixtafen.cxmobile.R.id.rl_td_list)!!
        // A row may be the TextView itself or may hold one with id text1; if it is neither, the
        // row reads "null" and fails the comparison.
        assertEquals(listOf("Mei Chan", "Ken Chan"), (0 until rows.childCount).map { (rows.getChildAt(it) as? TextView ?: rows.getChildAt(it).findViewById<TextView>(android.R.id.text1))?.text.toString() })
        // Index 1 is Ken Chan, so the expected extras are P2's DID-8 and CUS-4.
        StartFlow.tap(rows.getChildAt(1))
        val scan = shadowOf(page).nextStartedActivity
        assertEquals(ScanTravelDocFirstActivity::class.java.name, scan.component!!.className)
        assertEquals(listOf("JRN-1", "DID-8", "CUS-4"),
            listOf("journey_id", "product_identifier_did", "unique_customer_id").map { scan.getStringExtra(it) })
    }

    @Test
    fun listSheetShownWhenTheScreenTurnsIsClosedInsteadOfCrashing() {
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val passenger = object : BookingListItem { override val title = "Mei Chan" }
        CommonListBottomSheetFragment.createBottomSheet(screen.get(), "Whose document?", listOf(passenger), null,
            object : OnItemClickListener { override fun onItemClick(item: BookingListItem) {} })
            .show(screen.get().supportFragmentManager, "list")
        shadowOf(Looper.getMainLooper()).idle()

        // recreate() destroys and rebuilds the activity, the point at which a fragment manager
        // normally restores its shown fragments.
        screen.recreate() // the screen is turned
        shadowOf(Looper.getMainLooper()).idle()

        // No fragment tagged "list" may be present after the rebuild.
        assertNull(screen.get().supportFragmentManager.findFragmentByTag("list"))
    }
}
