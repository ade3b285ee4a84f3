/*
 * Tests the Compose frequent-flyer page on a booking that is fetched through BookingDetailApi,
 * then parsed and stored by BookingDBManager the way the booking service does it. enterMembership
 * opens the page, clicks the programme, sets the number through the SetText semantics action and
 * clicks Save. Each test then awaits either the page finishing or the server's error text, and
 * reads the result back by compound key. Realm's default configuration must be set in setUp before
 * retrieveBooking runs; tearDown deletes the stored bookings and closes the server.
 */
package com.jallenex.mobile.olss.mmb.ffp.activities

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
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
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.backend.AppBackend
import stubs.backend.BackendServer

/** The Compose frequent-flyer page of a booking retrieved from the back-end stand-in: a membership added, a refused one. */
@RunWith(RobolectricTestRunner::class)
class MmbFfpActivityTest {
    private val context = RuntimeEnvironment.getApplication()
    private lateinit var backend: BackendServer

    @Before
    fun resumeCompose() = com.jallenex.mobile.uicomponent.resumeComposeMainDispatcher()

    @Before
    fun setUp() {
        backend = AppBackend.start(context)
        AppBackend.loadTexts()
        Realm.init(context)
        Realm.setDefaultConfiguration(RealmConfiguration.Builder().name("mmb-ffp.realm")
            .modules(Realm.getDefaultModule(), BookingRealmModule()).build())
    }

    @After
    fun tearDown() {
        BookingDBManager(context).deleteAllBookings()
        backend.close()
    }

    /** Retrieves booking NM3B8L from the stand-in and stores it as the booking service does; answers its key. */
    private fun retrieveBooking(): String {
        // The client is built on the URL from BookingUrls, and the test relies on it reaching the
        // server started in setUp.
        val api = ApiServiceFactory.createService(context, BookingUrls.getBookingUrl(context), BookingDetailApi::class.java).create()
        val body = """{"pnr":"NM3B8L","familyName":"Sato","givenName":"Kenji"}""".toRequestBody("application/json".toMediaType())
        val db = BookingDBManager(context)
        // execute fetches synchronously; both the body and the parsed model are forced non-null,
        // so a failed fetch or an unparsable answer fails the test here.
        val model = db.parseBooking(api.fetchBookingDetail("v6", "en_HK", body, "", null, emptyMap()).execute().body()!!)!!
        db.saveBooking(model)
        // The saved model's compound key is what the page is opened with.
        return model.compoundKey
    }

    /**
     * Depth-first search for the first ComposeView below the view, or null when there is none.
     */
    private fun composeView(view: View): ComposeView? = view as? ComposeView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { composeView(group.getChildAt(it)) } }

    private fun nodes(activity: Activity) =
        all((composeView(activity.window.decorView)!!.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode)

    private fun texts(activity: Activity) = nodes(activity).mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString { t -> t.text } }

    private fun click(activity: Activity, text: String) {
        // Matches the first node whose joined text equals the label exactly; first throws if no
        // node carries it.
        val node = nodes(activity).first { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == text }
        // Climbs from the label to the nearest ancestor with an OnClick action and invokes it.
        generateSequence(node) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Opens the page on the booking, picks the home programme, types the number and saves. */
    private fun enterMembership(key: String, number: String): MmbFfpActivity {
        val activity = Robolectric.buildActivity(MmbFfpActivity::class.java,
            Intent(context, MmbFfpActivity::class.java).putExtra(MmbFfpActivity.INTENT_TAG_BOOKING_COMPOUND_KEY, key)).setup().get()
        // The passenger name appearing shows the booking has loaded before the programme is
        // clicked.
        AppBackend.await { "Kenji Sato" in texts(activity) }
        click(activity, "Home Club")
        // An await whose condition is already true sits between the steps, so the page can settle
        // after the click before the field is looked up.
        AppBackend.await { true }
        // The first node with a SetText action is taken as the number field.
        val field: SemanticsNode = nodes(activity).first { it.config.getOrNull(SemanticsActions.SetText) != null }
        // SetText hands the number to the field as an AnnotatedString, as a typed value would
        // arrive.
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(number))
        AppBackend.await { true }
        click(activity, "Save")
        return activity
    }

    @Test
    fun travellerAddsAMembershipNumberAndTheBookingHoldsIt() {
        val key = retrieveBooking()
        // The page accepts this number; the Home Club entry is expected to store company id CX
        // with it.
        val activity = enterMembership(key, "1234567895")
        AppBackend.await { activity.isFinishing }
        // The stored booking is read back through BookingDBManager so the check sees what the page
        // wrote.
        val ffp = BookingDBManager(context).getBookingByCompoundKey(key)!!.segments[0]!!.segmentPassengers[0]!!.getFFPInfo()
        assertEquals("CX", ffp.companyId)
        assertEquals("1234567895", ffp.membershipNumber)
    }

    @Test
    fun aRefusedUpdateShowsTheServersErrorAndThePageStays() {
        val key = retrieveBooking()
        val db = BookingDBManager(context)
        // Overwriting the stored token with "expired" makes the server refuse the update, and the
        // page shows its message.
        db.saveBooking(db.getBookingByCompoundKey(key)!!.apply { setBookingToken("expired") })
        val activity = enterMembership(key, "1234567895")
        // The server's refusal text appearing on the page is the signal that the request has
        // completed.
        AppBackend.await { "The booking token is unknown or expired" in texts(activity) }
        assertFalse(activity.isFinishing)
        // membershipNumber stays null, so the refused update wrote nothing to the stored booking.
        assertTrue(db.getBookingByCompoundKey(key)!!.segments[0]!!.segmentPassengers[0]!!.getFFPInfo().membershipNumber == null) // still no number
    }
}
