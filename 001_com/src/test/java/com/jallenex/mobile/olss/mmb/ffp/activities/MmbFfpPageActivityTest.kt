/*
 * Covers the view-based frequent-flyer page: the booking is fetched with BookingDetailApi, stored
 * through BookingDBManager, then opened on segment 1's first passenger. enterMembership drives the
 * programme picker, types the number and taps the button. confirm taps the positive button of the
 * confirmation dialog and waits until the page finishes or a dialog shows. Calling
 * ShadowAlertDialog.reset between these steps makes getLatestAlertDialog report only dialogs
 * raised by the button, so null means no confirmation appeared. tearDown clears sticky EventBus
 * events, stored bookings and the server, which keeps the tests independent.
 */
package com.jallenex.mobile.olss.mmb.ffp.activities

import android.app.AlertDialog
import android.os.Looper
import android.content.Context
import android.content.Intent
import android.view.View
import com.jallenex.cxmobile.service.booking.api.BookingDetailApi
import com.jallenex.cxmobile.service.booking.config.BookingUrls
import com.jallenex.cxmobile.service.booking.dataProvider.common.BookingDBManager
import com.jallenex.cxmobile.service.booking.dataProvider.common.BookingRealmModule
import com.jallenex.mobile.core.ApiServiceFactory
import com.jallenex.mobile.olss.R
import com.jallenex.mobile.uicomponent.CXSelectionField
import com.jallenex.mobile.uicomponent.CXTextField
import io.realm.Realm
import io.realm.RealmConfiguration
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.EventBus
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import stubs.backend.AppBackend
import stubs.backend.BackendServer

/** The frequent-flyer page opened on a booking retrieved from the back-end stand-in. */
@RunWith(RobolectricTestRunner::class)
class MmbFfpPageActivityTest {
    private lateinit var context: Context
    private lateinit var backend: BackendServer

    @Before
    fun setUp() {
        // The context is assigned first because starting the server and initialising Realm both
        // need it.
        context = RuntimeEnvironment.getApplication()
        backend = AppBackend.start(context)
        Realm.init(context)
        Realm.setDefaultConfiguration(RealmConfiguration.Builder().name("mmb-ffp-page.realm")
            .modules(Realm.getDefaultModule(), BookingRealmModule()).build())
        AppBackend.loadTexts()
    }

    @After
    fun tearDown() {
        EventBus.getDefault().removeAllStickyEvents()
        BookingDBManager(context).deleteAllBookings()
        backend.close()
    }

    /** Retrieves booking NM3B8L from the stand-in and stores it as the booking service does; answers its key. */
    private fun retrieveBooking(): String {
        // The client is built on the URL from BookingUrls, and the test relies on it reaching the
        // server started in setUp.
        val api = ApiServiceFactory.createService(context, BookingUrls.getBookingUrl(context), BookingDetailApi::class.java).create()
        val body = """{"pnr":"NM3B8L","familyName":"Sato","givenName":"Kenji"}""".toRequestBody("application/json".toMediaType())
        // A synchronous fetch whose body is forced non-null, so a failed fetch fails the test
        // here.
        val booking = api.fetchBookingDetail("v6", "en_HK", body, "", null, emptyMap()).execute().body()!!
        val db = BookingDBManager(context)
        val model = db.parseBooking(booking)!!
        db.saveBooking(model)
        return model.compoundKey
    }

    /** Opens the page on the first passenger of segment 1, picks the home programme, types the number and saves. */
    private fun enterMembership(compoundKey: String, number: String): MmbFfpPageActivity {
        // The extras name the booking, segment 1 and passenger index 0, the first passenger of
        // that segment.
        val intent = Intent(context, MmbFfpPageActivity::class.java)
            .putExtra(MmbFfpPageActivity.BOOKING_COMPOUND_KEY, compoundKey)
            .putExtra(MmbFfpPageActivity.SEGMENT_ID_KEY, "1")
            .putExtra(MmbFfpPageActivity.PAX_INDEX_KEY, 0)
        val page = Robolectric.buildActivity(MmbFfpPageActivity::class.java, intent).setup().get()
        // The picker is opened by calling the page method directly with the selection field; item
        // 0 of the resulting dialog is clicked and the main looper is idled so the choice takes
        // effect.
        page.showProgramPicker(page.findViewById<CXSelectionField>(R.id.cxFfpProgramName))
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0)
        shadowOf(Looper.getMainLooper()).idle()
        // The number goes into the field's inner EditText, as typing would.
        page.findViewById<CXTextField>(R.id.cxFfpProgramNumber)!!.getEditTextOfInputField()!!.setText(number)
        // Forgets the picker dialog so that, after the tap, getLatestAlertDialog returns only a
        // dialog the button raised.
        ShadowAlertDialog.reset()
        com.jallenex.mobile.StartFlow.tap(page.findViewById<View>(R.id.cxButton)!!)
        return page
    }

    private fun confirm(page: MmbFfpPageActivity) {
        // Taps the positive button of the confirmation the save button raised; the looper is idled
        // so the click runs before the wait.
        com.jallenex.mobile.StartFlow.tap(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE))
        shadowOf(Looper.getMainLooper()).idle()
        // Either outcome ends the wait: the page finishing on success, or a showing dialog with
        // the server's refusal.
        AppBackend.await { page.isFinishing || ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
    }

    @Test
    fun travellerAddsAMembershipNumberAndTheBookingHoldsIt() {
        val key = retrieveBooking()
        val page = enterMembership(key, "1234567895")
        confirm(page)
        // A finished page marks success, and the stored booking must then hold company CX and the
        // number.
        assertTrue(page.isFinishing)
        val ffp = BookingDBManager(context).getBookingByCompoundKey(key)!!.segments[0]!!.segmentPassengers[0]!!.getFFPInfo()
        assertEquals("CX", ffp.companyId)
        assertEquals("1234567895", ffp.membershipNumber)
    }

    @Test
    fun aHomeClubNumberWithAWrongCheckDigitIsNotSent() {
        val key = retrieveBooking()
        // 1234567890 differs from the accepted 1234567895 only in its last digit. The page rejects
        // it before any confirmation, so no dialog exists and nothing is stored.
        val page = enterMembership(key, "1234567890")
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
        assertFalse(page.isFinishing)
        assertNull(BookingDBManager(context).getBookingByCompoundKey(key)!!.segments[0]!!.segmentPassengers[0]!!.getFFPInfo().membershipNumber) // still no number
    }

    @Test
    fun aRefusedUpdateShowsTheServersErrorAndThePageStays() {
        val key = retrieveBooking()
        val db = BookingDBManager(context)
        // Overwriting the stored token with "expired" makes the server refuse the confirmed
        // update.
        db.saveBooking(db.getBookingByCompoundKey(key)!!.apply { setBookingToken("expired") })
        val page = enterMembership(key, "1234567895")
        confirm(page)
        assertFalse(page.isFinishing)
        // After the refusal the latest dialog is the error dialog, and its message carries the
        // server's text.
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertTrue(dialog.isShowing)
        assertEquals("The booking token is unknown or expired", shadowOf(dialog).message.toString())
    }
}
