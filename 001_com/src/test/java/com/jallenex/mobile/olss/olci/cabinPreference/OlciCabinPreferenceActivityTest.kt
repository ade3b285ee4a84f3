/*
 * Checks the check-in cabin-preference page against a local backend. open fills BookingSession
 * with the passenger, the journey id and a booking model that carries a token for booking QX7K2P.
 * It then builds the page and waits first for the list's adapter and then for two laid-out rows.
 * One test picks the second row and confirms, expecting RESULT_OK and cabin class J on the
 * session's passenger. The other empties cabin J on CX251 between picking and confirming,
 * expecting the backend's message in an alert dialog and no preference stored.
 */
package com.jallenex.mobile.olss.olci.cabinPreference

import com.jallenex.mobile.StartFlow
import android.app.Activity
import android.app.AlertDialog
import android.widget.CheckedTextView
import androidx.recyclerview.widget.RecyclerView
import com.jallenex.mobile.olss.R
import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.MmbBookingModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import session.BookingSession
import session.OlciPassenger
import stubs.backend.AppBackend
import stubs.backend.BackendServer

/** The cabin preference at check-in, against the back-end stand-in: the journey's cabins listed, one chosen and stored, one refused. */
@RunWith(RobolectricTestRunner::class)
class OlciCabinPreferenceActivityTest {
    private lateinit var backend: BackendServer

    @Before
    fun setUp() {
        backend = AppBackend.start(org.robolectric.RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() = backend.close()

    /** Opens the page for Mei Chan on the booking's CX251 journey, once its options have come. */
    private fun open(): Pair<OlciCabinPreferenceActivity, RecyclerView> {
        // The booking is looked up by reference and family name, and the token below is issued for
        // that very booking in the backend.
        val booking = backend.data().findBooking("QX7K2P", "Chan")
        // The session is filled before buildActivity, so the page finds these values when it is
        // created.
        BookingSession.getInstance().apply {
            olciPassenger = OlciPassenger("QX7K2P-P1", "MS Mei Chan")
            journeyInfo = "QX7K2P-CX251"
            bookingModel = MmbBookingModel().apply { `realmSet$bookingReference`("QX7K2P"); bookingToken = backend.data().issueBookingToken(booking) }
        }
        val page = Robolectric.buildActivity(OlciCabinPreferenceActivity::class.java).setup().get()
        val list = page.findViewById<RecyclerView>(R.id.rvCabinPreferenceSelection)!!
        // The adapter being set shows that the options have arrived; rows only become children
        // after a layout pass, hence the second wait for exactly two.
        AppBackend.await { list.adapter != null }
        StartFlow.await { list.childCount == 2 } // the rows laid out in the window
        return page to list
    }

    /**
     * Reads the titles in the child order of the laid-out rows.
     */
    private fun titles(list: RecyclerView) = (0 until list.childCount).map { (list.getChildAt(it).findViewById<CheckedTextView>(R.id.tvCabinPreference)!!).text.toString() }

    @Test
    fun chosenCabinIsStoredAndThePageCompletes() {
        val (page, list) = open()
        assertEquals(listOf("Economy", "Business"), titles(list))
        // Child 1 is the second row, which the first assertion shows is Business.
        StartFlow.tap(list.getChildAt(1)!!)
        StartFlow.tap(page.findViewById<android.view.View>(R.id.ctaConfirm)!!)
        AppBackend.await { page.isFinishing }
        assertTrue(page.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)
        // J is the cabin class stored for the Business row picked above.
        assertEquals("J", BookingSession.getInstance().olciPassenger.cabinPreference.cabinClass)
    }

    @Test
    fun aCabinWithoutSeatsLeftIsRefusedWithTheServicesMessage() {
        val (page, list) = open()
        StartFlow.tap(list.getChildAt(1)!!)
        // Emptied after the pick but before the confirm, so only the confirm request meets the
        // sold-out cabin.
        backend.data().flight("CX251").cabins["J"] = 0
        StartFlow.tap(page.findViewById<android.view.View>(R.id.ctaConfirm)!!)
        AppBackend.await { ShadowDialog.getLatestDialog() != null }
        // The dialog's message is the backend's text, unchanged.
        assertEquals("No seats are left in cabin J", shadowOf(ShadowDialog.getLatestDialog() as AlertDialog).message.toString())
        assertFalse(page.isFinishing)
        // Null shows that the refused choice was never written to the session's passenger.
        assertNull(BookingSession.getInstance().olciPassenger.cabinPreference)
    }
}
