/*
 * Tests two steps of check-in cancellation under Robolectric, with a test key store installed by
 * setUp and the stored auth state cleared by tearDown. The first test signs a user in on the stub
 * backend, checks two passengers in on a flight, fetches the member summary through the app's
 * Retrofit API and opens the cancel page with the first booking. It then deselects one passenger,
 * taps the CTA and the dialog's Confirm, waits for the confirmation page's intent, and checks the
 * journey passed on and the backend's check-in state. The second test opens the confirmation page
 * directly with a journey parsed from JSON, checks its title, alert, rows in order and that Done
 * finishes it.
 */
package com.jallenex.mobile.activities

import com.jallenex.mobile.StartFlow
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.ixtafen.cxmobile.R
import com.jallenex.mobile.core.utils.keystore.TestAndroidKeyStore
import com.jallenex.cxauthsdk.handler.AuthHandler
import com.jallenex.mobile.adapters.PassengerSelectionAdapter
import com.jallenex.mobile.api.OlciApi
import com.jallenex.mobile.dataModel.olci.checkInResponse.CancelCheckInResponse
import com.jallenex.mobile.dataModel.olci.checkInResponse.JourneyDataModel
import com.jallenex.mobile.utils.ApiUtils
import com.jallenex.mobile.utils.RetrofitFactory
import java.io.Serializable
import com.jallenex.mobile.uicomponent.CXCtaButton
import java.time.Duration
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
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowDialog
import stubs.backend.AppBackend

/**
 * The page after a check-in was cancelled (the app's screen, which OlciCancelCheckInActivity opens; its layout is the
 * app's), opened with the journey of the cancellation's answer: its message, the flight, the passengers, and Done.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["retrofit2"], qualifiers = "w411dp-h891dp") // a phone's screen; a sandbox of its own: OkHttp's platform, chosen once a sandbox, is not one a test with Conscrypt on chose
@ConscryptMode(ConscryptMode.Mode.OFF) // the JDK's AES-GCM takes the 16-byte IV that AesCipher gives the stored login data
class OlciCancelCheckInConfirmationPageActivityTest {
    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = TestAndroidKeyStore.install()

    @After
    fun tearDown() {
        // Clears the stored auth state, so the first test's session does not carry into the next
        // test.
        AuthHandler.storeAuthState(null, null)
        TestAndroidKeyStore.uninstall()
    }

    /**
     * Texts of every TextView under the view, depth-first; a TextView yields only its own text,
     * and other non-group views yield nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * First CXCtaButton in depth-first order, or null.
     */
    private fun cta(view: View): CXCtaButton? = view as? CXCtaButton
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { cta(group.getChildAt(it)) } }

    /**
     * First TextView whose text equals the string exactly, searched depth-first, or null.
     */
    private fun find(view: View, text: String): View? = if (view is TextView && view.text.toString() == text) view
        else (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), text) } }

    /** The cancel page with the booking of Tom Wright's check-in summary, as the check-in confirmation opens it. */
    @Test
    fun cancelsCheckInOfTheChosenPassengersAndOpensItsConfirmation() = AppBackend.start(context).use { backend ->
        AppBackend.loadTexts()
        // Signs in on the stub backend and stores the auth state, so the app's later calls carry
        // this user's token.
        val auth = AppBackend.signedIn(backend, "tom.wright", "Thames!88")
        AuthHandler.storeAuthState(null, auth)
        // Both passengers must be checked in on CX548 before the summary is fetched, so the cancel
        // page has two to choose from.
        listOf("TW4R9D-P1", "TW4R9D-P2").forEach { backend.data().checkIn("CX548", it) }
        // Fetched through the app's own OlciApi, so the booking and cookie handed to the page are
        // what the backend answers for this PNR.
        val summary = RetrofitFactory.getOlciApi().create(OlciApi::class.java).getMemberSummary("v3", "en", "Bearer ${auth.accessToken}", "",
            ApiUtils.createJsonRequestBody(mapOf<String, Any>("pnr" to "TW4R9D")), "").execute().body()!!
        val booking = summary.bookings[0]
        // The page gets the first booking as a Serializable, the summary's cookie and the journey
        // ID of the booking's first segment.
        val page = Robolectric.buildActivity(OlciCancelCheckInActivity::class.java, Intent(context, OlciCancelCheckInActivity::class.java)
            .putExtra("booking_model", booking as Serializable).putExtra("olciCookies", summary.cookie)
            .putExtra("journeyId", booking.segments[0].transport.journeyID)).setup().get()
        // both checked-in passengers come chosen; a tap on Ann's row leaves her out
        shadowOf(page.mainLooper).idleFor(Duration.ofSeconds(1)) // the button takes one tap a second
        val list = page.findViewById<RecyclerView>(R.id.rvContentList)!!
        (0 until list.childCount).forEach { DataBindingUtil.getBinding<ViewDataBinding>(list.getChildAt(it))?.executePendingBindings() }
        // first throws when no row contains the name, so the test fails here rather than tapping a
        // wrong row.
        val ann = (0 until list.childCount).map { list.getChildAt(it) }.first { row -> texts(row).any { "Ann" in it } }
        StartFlow.tap(ann)
        shadowOf(page.mainLooper).idle()
        // After the tap only P1 remains selected, so the tapped row belongs to P2.
        assertEquals(listOf("TW4R9D-P1"), (list.adapter as PassengerSelectionAdapter).selectedPassengerIds)
        StartFlow.tap(cta(page.findViewById<View>(android.R.id.content)!!)!!)
        // Runs the work the CTA posted, so the confirmation dialog exists before it is read.
        shadowOf(page.mainLooper).idle()
        // Confirm is found by exact text in the window of the most recent dialog.
        StartFlow.tap(find(ShadowDialog.getLatestDialog().window!!.decorView, "Confirm")!!)
        // The cancel call answers asynchronously, so the test polls until an activity start is
        // queued; peek leaves the intent for nextStartedActivity below.
        AppBackend.await { shadowOf(page).peekNextStartedActivity() != null }

        val confirmation = shadowOf(page).nextStartedActivity
        assertEquals(OlciCancelCheckInConfirmationPageActivity::class.java.name, confirmation.component!!.className)
        // The journey handed on lists only the passenger who stayed selected.
        assertEquals(listOf("Tom"), (confirmation.getSerializableExtra("journeyResponseModel") as JourneyDataModel).passengers.map { it.givenName })
        // The backend mirrors the selection: P1's check-in is cancelled and P2's is kept.
        assertEquals(listOf(false, true), listOf("TW4R9D-P1", "TW4R9D-P2").map { backend.data().isCheckedIn("CX548", it) })
    }

    @Test
    fun cancelledCheckInShowsItsFlightAndPassengersAndDoneCloses() {
        // This test starts no backend; it only loads the texts the labels are read from.
        AppBackend.loadTexts(context)
        // The answer is parsed into the response type, and only its journey is passed to the page.
        val answer = Gson().fromJson("""{"journey":{"journeyId":"J1","rloc":"QX7K2P",
            "flights":[{"originPort":"HKG","destPort":"LHR","operateCompany":"CX","operateFlightNumber":"251",
                "departureTime":"2027-01-10 10:00","arrivalTime":"2027-01-10 16:30"}],
            "passengers":[{"title":"MS","givenName":"Mei","familyName":"Chan","uniqueCustomerId":"U1"},
                {"title":"MR","givenName":"Tom","familyName":"Chan","uniqueCustomerId":"U2"}]}}""", CancelCheckInResponse::class.java)
        val page = Robolectric.buildActivity(OlciCancelCheckInConfirmationPageActivity::class.java,
            Intent(context, OlciCancelCheckInConfirmationPageActivity::class.java).putExtra("journeyResponseModel", answer.journey)).setup().get()
        // Idles just over a second of main-looper time before the views are read.
        shadowOf(page.mainLooper).idleFor(Duration.ofMillis(1100))
        assertEquals("Cancel check-in", page.findViewById<TextView>(R.id.tvTitle)!!.text.toString())
        assertEquals("Your check-in has been cancelled", page.findViewById<TextView>(R.id.tvAlertContent)!!.text.toString())
        val list = page.findViewById<RecyclerView>(R.id.rvContentList)!!
        // Robolectric lays out no list by itself; measuring and laying it out in a 1000 by 3000
        // area attaches the rows so they can be read.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 3000)
        // the rows' bindings, which a device runs before the next frame is drawn
        (0 until list.childCount).forEach { DataBindingUtil.getBinding<ViewDataBinding>(list.getChildAt(it))?.executePendingBindings() }
        // Empty texts are dropped, so each row is compared by its visible strings only.
        val rows = (0 until list.childCount).map { texts(list.getChildAt(it)).filter(String::isNotEmpty) }
        // The expected rows show the page's formatting: carrier and flight number joined as CX251,
        // the departure date-time split into a day-month label and a time, and titles written as
        // Ms and Mr before given and family names.
        assertEquals(listOf(listOf("Cancelled for"), listOf("CX251", "10 JAN", "HKG", "10:00", "LHR", "16:30"), listOf("Passengers"),
            listOf("Ms Mei Chan"), listOf("Mr Tom Chan")), rows)
        val done = cta(page.findViewById<View>(android.R.id.content)!!)!!
        // The button is checked by its text, which must include Done.
        assertTrue(texts(done).contains("Done"))
        StartFlow.tap(done)
        assertTrue(page.isFinishing)
    }
}
