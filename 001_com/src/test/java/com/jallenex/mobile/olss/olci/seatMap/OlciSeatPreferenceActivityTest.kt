package com.jallenex.mobile.olss.olci.seatMap

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import android.widget.RadioButton
import com.jallenex.mobile.core.AppCore
import com.jallenex.mobile.core.data.LocalizationModel
import com.jallenex.mobile.core.data.SelectorModel
import com.jallenex.mobile.olss.R
import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.MmbBookingModel
import com.jallenex.mobile.olss.olci.seatMap.activities.OlciSeatPreferenceActivity
import com.jallenex.mobile.olss.olci.seatMap.adapter.SeatMapPagerAdapter
import com.jallenex.mobile.ui.NoScrollViewPager
import di.CabinPreferenceState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import session.BookingSession
import stubs.backend.AppBackend
import stubs.backend.BackendServer

/** The seat preference page at check-in, against the back-end stand-in: preferences chosen and kept by the service, or refused. */
@RunWith(RobolectricTestRunner::class)
class OlciSeatPreferenceActivityTest {
    private lateinit var backend: BackendServer

    @Before
    fun setUp() {
        backend = AppBackend.start(RuntimeEnvironment.getApplication())
        AppCore.getInstance()!!.setLocalizationModel(LocalizationModel(
            labels = mapOf("mmb.frmMmbSelectSeatPreference.descriptionPassengerSeatPreferenceSelected" to "Seat preference: {{seatPreference}}",
                "mmb.frmMmbSelectSeatPreference.descriptionPassengerSeatPreferenceSelectedOnce" to "Choose a seat preference",
                "olci.seatpreferencepage.uo.exitRowDisclaimer" to "Exit rows are assigned at the airport"),
            selectors = mapOf("olci.frmOlciRequireInfo.requestType" to listOf(SelectorModel("Window", "W"), SelectorModel("Aisle", "A")))))
    }

    @After
    fun tearDown() {
        backend.close()
    }

    /** Opens the page for Tom and Ann Wright's booking on [flight] (Tom without a preference yet, Ann by the window). */
    private fun open(flight: String): OlciSeatPreferenceActivity {
        val token = backend.data().issueBookingToken(backend.data().findBooking("TW4R9D", "Wright"))
        BookingSession.getInstance().apply {
            bookingModel = MmbBookingModel().apply { `realmSet$bookingReference`("TW4R9D"); bookingToken = token }
            checkInDate = "2027-01-10"
            origin = "HKG"
            passengersByKey.clear()
            passengersByKey["TW4R9D-P1"] = arrayListOf(CabinPreferenceState("TW4R9D-P1", flight, flight))
            passengersByKey["TW4R9D-P2"] = arrayListOf(CabinPreferenceState("TW4R9D-P2", flight, flight, "W"))
        }
        val intent = Intent(RuntimeEnvironment.getApplication(), OlciSeatPreferenceActivity::class.java)
            .putExtra("selected_booking_segment_id", flight).putExtra("operateCompany", flight)
            .putExtra("selected_booking_segment_pax_id", "TW4R9D-P1")
        return Robolectric.buildActivity(OlciSeatPreferenceActivity::class.java, intent).setup().get()
    }

    /** A passenger locked on an earlier segment is left out; one with several segments is shown for the page's flight. */
    @Test
    fun lockedPassengersAndOtherFlightsAreLeftOutAndUoFlightsShowTheirDisclaimer() {
        val token = backend.data().issueBookingToken(backend.data().findBooking("TW4R9D", "Wright"))
        BookingSession.getInstance().apply {
            bookingModel = MmbBookingModel().apply { bookingToken = token }
            passengersByKey.clear()
            passengersByKey["P1"] = arrayListOf(CabinPreferenceState("P1", "CX548", "CX548", isPassengerLocked = true))
            passengersByKey["P2"] = arrayListOf(CabinPreferenceState("P2", "CX999", "CX999"), CabinPreferenceState("P2", "CX548", "CX548", "A"))
            passengersByKey["P3"] = arrayListOf(CabinPreferenceState("P3", "CX548", "CX548"))
        }
        val intent = Intent(RuntimeEnvironment.getApplication(), OlciSeatPreferenceActivity::class.java)
            .putExtra("selected_booking_segment_id", "CX548").putExtra("operateCompany", "UO548")
        val page = Robolectric.buildActivity(OlciSeatPreferenceActivity::class.java, intent).setup().get()
        val seats = page.findViewById<NoScrollViewPager>(R.id.vpSeatSelection)!!
        assertEquals(2, seats.adapter!!.count)
        page.findViewById<android.view.View>(R.id.paxRightArrow)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, seats.currentItem)
        assertEquals("Exit rows are assigned at the airport", page.findViewById<TextView>(R.id.tvSelectionNotice)!!.text.toString())
    }

    /** Picks [code] on the page of passenger [index], then confirms the page's button and its dialog. */
    private fun chooseAndSubmit(page: OlciSeatPreferenceActivity, index: Int, code: String) {
        val passengerPage = page.supportFragmentManager.fragments.first {
            it is SeatMapPagerAdapter.SeatPreferencePage && it.requireArguments().getInt("passenger_index") == index }
        passengerPage.requireView().findViewWithTag<RadioButton>(code).performClick()
        page.findViewById<android.view.View>(R.id.ctaPreference)!!.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    @Test
    fun chosenPreferencesAreKeptByTheServiceAndThePageCompletes() {
        val page = open("CX548")
        val seats = page.findViewById<NoScrollViewPager>(R.id.vpSeatSelection)!!
        page.findViewById<android.view.View>(R.id.paxRightArrow)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, seats.currentItem)
        assertEquals("Seat preference: Window", page.findViewById<TextView>(R.id.tvSelectionNotice)!!.text.toString())
        page.findViewById<android.view.View>(R.id.paxLeftArrow)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, seats.currentItem)
        assertEquals("Choose a seat preference", page.findViewById<TextView>(R.id.tvSelectionNotice)!!.text.toString())
        chooseAndSubmit(page, 0, "A")
        AppBackend.await { page.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)
        assertEquals(mapOf("CX548/TW4R9D-P1" to "A", "CX548/TW4R9D-P2" to "W"), backend.data().seatPreferences)
    }

    @Test
    fun aFlightOutsideTheBookingIsRefusedWithTheServicesMessage() {
        val page = open("CX999")
        chooseAndSubmit(page, 0, "A")
        AppBackend.await { ShadowDialog.getShownDialogs().size > 1 }
        assertEquals("The booking has no flight CX999", shadowOf(ShadowDialog.getLatestDialog() as AlertDialog).message.toString())
        assertFalse(page.isFinishing)
        assertTrue(backend.data().seatPreferences.isEmpty())
    }
}
