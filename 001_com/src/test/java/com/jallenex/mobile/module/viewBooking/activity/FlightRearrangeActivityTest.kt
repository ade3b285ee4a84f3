package com.jallenex.mobile.module.viewBooking.activity

import android.widget.EditText
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.ixtafen.cxmobile.R
import com.jallenex.cxmobile.service.booking.dataProvider.common.BookingDBManager
import com.ixtafen.cxmobile.databinding.FlightRearrangeBinding
import com.jallenex.mobile.StartFlow
import com.jallenex.mobile.core.utils.keystore.TestAndroidKeyStore
import com.jallenex.mobile.module.viewBooking.viewModel.FlightRearrangeActivityViewModel
import com.jallenex.mobile.module.viewBooking.viewModel.FlightRearrangeActivityViewModel.typeOfDisruptedList
import com.jallenex.mobile.module.home.activity.MainActivity
import com.jallenex.mobile.olss.bookingService.dataProvider.BookingDataProvider
import com.jallenex.mobile.olss.mmb.retrieveBooking.activities.RetrievePageActivity
import com.jallenex.mobile.uicomponent.CXCtaButton
import com.jallenex.mobile.utils.AppPreferences
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowSystemClock
import stubs.backend.AppBackend
import stubs.backend.BackendServer
import java.time.Duration

/**
 * The rearrangement page of a disrupted booking, opened from the link of the hub's disruption alert: it
 * sorts the cancelled flight from the new itinerary and lists both (the new itinerary's flight that
 * no disruption touched behind a bar that shows it), and accepting the new flights rebooks the
 * booking at the back-end stand-in and returns to the hub.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["retrofit2"], qualifiers = "w411dp-h891dp") // a phone's screen; Retrofit answers on the main thread (see HostedCXMobileApplication)
@ConscryptMode(ConscryptMode.Mode.OFF) // the JDK's AES-GCM takes the 16-byte IV that AesCipher gives the stored data
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // texts measured as drawn, so a touch on the alert's link finds it
class FlightRearrangeActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var backend: BackendServer

    @Before
    fun setUp() {
        TestAndroidKeyStore.install()
        backend = AppBackend.start(app)
    }

    @After
    fun tearDown() {
        BookingDBManager(app).deleteAllBookings()
        backend.close()
        TestAndroidKeyStore.uninstall()
    }

    private fun shown(view: View): List<View> = if (!view.isShown) emptyList() else
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { shown(view.getChildAt(it)) } else emptyList()

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun <T : View> all(view: View, type: Class<T>): List<T> = when {
        type.isInstance(view) -> listOf(type.cast(view)!!)
        view is ViewGroup -> (0 until view.childCount).flatMap { all(view.getChildAt(it), type) }
        else -> emptyList()
    }

    /**
     * From the launcher: Lena Ng retrieves her disrupted booking RB6D2M from My trips; its hub's disruption alert
     * names the cancelled flight, and its link opens the rearrangement page, whose acceptance rebooks her.
     */
    @Test
    fun acceptingTheNewFlightsRebooksTheBookingAndReturnsToTheHub() {
        AppPreferences.setFirstInstallation(app, false)
        AppPreferences.setLastViewedNewFeatureVersion(app, "10.2.0") // this version's new-feature tips were seen
        backend.data().bookings.first { it.reference == "RB6D2M" }.passengers[0].contact = // her contact is held: the hub asks for none
            hashMapOf("countryNumber" to "852", "phoneNumber" to "91234567", "email" to "lena.ng@mail.example")
        StartFlow.open<android.app.Activity>(StartFlow.launcher())
        val home = StartFlow.open<MainActivity>(StartFlow.next(MainActivity::class.java)).get()
        StartFlow.tapTab(home, "My trips")
        val form = StartFlow.open<RetrievePageActivity>(StartFlow.next(RetrievePageActivity::class.java)).get()
        mapOf(R.id.cetFamilyName to "Ng", R.id.cetGivenName to "Lena", R.id.cetBooking to "RB6D2M").forEach { (id, text) -> form.findViewById<EditText>(id)!!.setText(text) }
        StartFlow.tap(form.findViewById(R.id.ctaButton)!!)
        StartFlow.await { form.isFinishing && BookingDataProvider(app).getLatestBooking() != null } // its hub opens
        val hub = StartFlow.open<MmbHubActivity>(StartFlow.next(MmbHubActivity::class.java)).get()
        var alert: TextView? = null
        StartFlow.await { alert = shown(hub.window.decorView).filterIsInstance<TextView>().firstOrNull { "Review your new flights" in it.text.toString() }; alert != null }
        assertTrue(alert!!.text.toString(), alert!!.text.startsWith("Flight CX251 has")) // the cancelled flight named
        StartFlow.tapLink(alert!!)
        val page = StartFlow.open<FlightRearrangeActivity>(StartFlow.next(FlightRearrangeActivity::class.java)).get()
        val model = ViewModelProvider(page).get(FlightRearrangeActivityViewModel::class.java)
        fun flights(type: typeOfDisruptedList) = model.disruptedMap[type].orEmpty().map { it.marketCompany + it.marketSegmentNo }
        StartFlow.await { flights(typeOfDisruptedList.newItinerary).isNotEmpty() }
        assertEquals(listOf("CX251"), flights(typeOfDisruptedList.isCancelled))
        assertEquals(listOf("CX253"), flights(typeOfDisruptedList.isProtected))
        // the page lists the cancelled flight and the protected one, a bar for the rest of the new itinerary, then what to do;
        // the bar shows the whole new itinerary
        val list = StartFlow.binding<FlightRearrangeBinding>(page).rvFlightRearrange
        fun rows() = list.adapter!!.let { adapter ->
            (0 until adapter.itemCount).map { i ->
                texts(adapter.createViewHolder(list, adapter.getItemViewType(i)).also { adapter.bindViewHolder(it, i) }.itemView).first(String::isNotEmpty)
            }
        }
        val instruction = "Accept the new flights, or choose other flights that suit you better."
        assertEquals(listOf("Cancelled flight", "Mon 01 Mar 2027 | CX251", "Your new itinerary", "Tue 02 Mar 2027 | CX253",
            "Show 1 more flight", instruction), rows())
        StartFlow.await { (0 until list.childCount).any { "Show 1 more flight" in texts(list.getChildAt(it)) } }
        val bar = (0 until list.childCount).map { list.getChildAt(it) }.first { "Show 1 more flight" in texts(it) }
        bar.requestRectangleOnScreen(android.graphics.Rect(0, 0, bar.width, bar.height), true) // the list swiped up until the bar shows above the buttons
        StartFlow.tap(bar)
        assertEquals(listOf("Cancelled flight", "Mon 01 Mar 2027 | CX251", "Your new itinerary", "Tue 02 Mar 2027 | CX253",
            "Fri 12 Mar 2027 | CX250", "Show fewer flights", instruction), rows())

        ShadowSystemClock.advanceBy(Duration.ofSeconds(1)) // the CTA drops a tap within 1 s of the last (from 0 at the clock's start)
        val root = page.window.decorView
        StartFlow.tap(all(root, CXCtaButton::class.java).first { it.getText().toString() == "Accept new flights" })
        val booking = backend.data().bookings.first { it.reference == "RB6D2M" }
        AppBackend.await { booking.disruption == null }
        assertEquals(listOf("CX253", "CX250"), booking.flights)
        AppBackend.await { shadowOf(page).peekNextStartedActivity() != null } // the rebook answer reaches the page after the stand-in
        val back = shadowOf(page).nextStartedActivity
        assertEquals(MmbHubActivity::class.java.name, back.component!!.className)
        assertTrue(back.getBooleanExtra("KEY_MMB_HUB_SHOW_DISRUPTION_SUCCESS_REMARK", false))
        assertTrue(page.isFinishing)
    }
}
