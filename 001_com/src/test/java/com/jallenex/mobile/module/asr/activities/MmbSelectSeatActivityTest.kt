package com.jallenex.mobile.module.asr.activities

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.ixtafen.cxmobile.R
import com.jallenex.cxmobile.service.booking.dataProvider.common.BookingDBManager
import com.jallenex.mobile.StartFlow
import com.jallenex.mobile.core.utils.keystore.TestAndroidKeyStore
import com.jallenex.mobile.module.home.activity.MainActivity
import com.jallenex.mobile.module.viewBooking.activity.MmbHubActivity
import com.jallenex.mobile.olss.bookingService.dataProvider.BookingDataProvider
import com.jallenex.mobile.olss.mmb.retrieveBooking.activities.RetrievePageActivity
import com.jallenex.mobile.uicomponent.CXCtaButton
import com.jallenex.mobile.utils.AppPreferences
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowSystemClock
import stubs.backend.AirlineData
import stubs.backend.AppBackend
import stubs.backend.BackendServer
import java.time.Duration

/**
 * The seat preference on the MMB seat page (a seat taken from the hub's seat row: MyTripsTest, HubCheckInTest).
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["retrofit2"], qualifiers = "w411dp-h891dp") // a phone's screen; Retrofit delivers the answers on the main looper, as on a device
@ConscryptMode(ConscryptMode.Mode.OFF) // the JDK's AES-GCM takes the 16-byte IV that AesCipher gives the stored data
class MmbSelectSeatActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var backend: BackendServer

    @Before
    fun setUp() {
        TestAndroidKeyStore.install()
        backend = AppBackend.start(app)
        AppPreferences.setFirstInstallation(app, false)
        AppPreferences.setLastViewedNewFeatureVersion(app, "10.2.0") // this version's new-feature tips were seen
    }

    @After
    fun tearDown() {
        BookingDBManager(app).deleteAllBookings()
        backend.close()
        TestAndroidKeyStore.uninstall()
    }

    private fun views(view: View): List<View> = if (!view.isShown) emptyList() else
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    private fun shown(screen: android.app.Activity, text: String): View? =
        views(screen.window.decorView).firstOrNull { it is TextView && it.text.toString() == text }

    /**
     * Yuki Tanaka, with her companion Ken on booking SP5Q3W (CX543, which offers no seat map), retrieves it from
     * My trips; her seat row on the hub opens the preference page on her own tab; Window, its row tapped and saved, is held for her;
     * then Aisle is saved on Ken's tab, and the page stays on his.
     */
    @Test
    fun seatPreferenceIsChosenWhereTheFlightOffersNoSeatMap() {
        backend.data().bookings.first { it.reference == "SP5Q3W" }.passengers.apply {
            add(AirlineData.Passenger().apply { givenName = "Ken"; familyName = "Tanaka"; title = "MR"; type = "ADT" })
            forEach { it.contact = hashMapOf("countryNumber" to "81", "phoneNumber" to "9012345670", "email" to "yuki.tanaka@mail.example") } // held: the hub asks for none
        }
        StartFlow.open<android.app.Activity>(StartFlow.launcher())
        val home = StartFlow.open<MainActivity>(StartFlow.next(MainActivity::class.java)).get()
        StartFlow.tapTab(home, "My trips")
        val form = StartFlow.open<RetrievePageActivity>(StartFlow.next(RetrievePageActivity::class.java)).get()
        mapOf(R.id.cetFamilyName to "Tanaka", R.id.cetGivenName to "Yuki", R.id.cetBooking to "SP5Q3W").forEach { (id, text) -> form.findViewById<EditText>(id)!!.setText(text) }
        StartFlow.tap(form.findViewById(R.id.ctaButton)!!)
        StartFlow.await { form.isFinishing && BookingDataProvider(app).getLatestBooking() != null } // its hub opens
        val hub = StartFlow.open<MmbHubActivity>(StartFlow.next(MmbHubActivity::class.java)).get()
        StartFlow.await { hub.findViewById<View>(R.id.ctvSeatDescription)?.isShown == true }
        StartFlow.tap(generateSequence(hub.findViewById<View>(R.id.ctvSeatDescription)!!) { it.parent as? View }.first { it.hasOnClickListeners() })
        val page = StartFlow.open<MmbSelectSeatActivity>(StartFlow.next(MmbSelectSeatActivity::class.java)).get()
        StartFlow.await { shown(page, "Window") != null }
        fun tab() = views(page.findViewById(R.id.llPaxTab)!!).filterIsInstance<TextView>().map { it.text.toString() }
        assertTrue(tab().toString(), tab().any { "Yuki" in it } && tab().none { "Ken" in it }) // her own tab
        fun save(choice: String) {
            StartFlow.tap(generateSequence(shown(page, choice)!!) { it.parent as? View }.first { it.hasOnClickListeners() }) // the row, at its centre
            ShadowSystemClock.advanceBy(Duration.ofSeconds(1)) // the CTA drops a tap within 1 s of the last
            StartFlow.tap(views(page.window.decorView).filterIsInstance<CXCtaButton>().first())
        }
        save("Window")
        StartFlow.await { backend.data().seatPreferences["CX543/SP5Q3W-P1"] != null }
        assertEquals("W", backend.data().seatPreferences["CX543/SP5Q3W-P1"])
        assertEquals(null, backend.data().seatPreferences["CX543/SP5Q3W-P2"])

        // the tab's right arrow: Ken's tab; Aisle saved for him, and the page stays on his tab, showing it
        StartFlow.tap(page.findViewById<ViewGroup>(R.id.llPaxTab)!!.getChildAt(2))
        StartFlow.await { tab().any { "Ken" in it } && tab().none { "Yuki" in it } }
        save("Aisle")
        StartFlow.await { "A" == backend.data().seatPreferences["CX543/SP5Q3W-P2"] && tab().any { it == "Aisle" || "Yuki" in it } }
        assertTrue(tab().toString(), tab().any { "Ken" in it } && tab().none { "Yuki" in it })
    }
}
