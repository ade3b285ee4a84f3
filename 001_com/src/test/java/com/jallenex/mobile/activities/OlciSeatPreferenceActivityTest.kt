package com.jallenex.mobile.activities

import com.jallenex.mobile.StartFlow
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.jallenex.cxauthsdk.handler.AuthHandler
import com.ixtafen.cxmobile.R
import com.jallenex.mobile.api.OlciApi
import com.jallenex.mobile.core.utils.keystore.TestAndroidKeyStore
import com.jallenex.mobile.dataModel.olci.passenger.FlightDidModel
import com.jallenex.mobile.dataModel.olci.passenger.OlciPassengerModel
import com.jallenex.mobile.fragment.OlciSeatPreferenceFragment
import com.jallenex.mobile.uicomponent.CXCtaButton
import com.jallenex.mobile.utils.ApiUtils
import com.jallenex.mobile.utils.RetrofitFactory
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.backend.AppBackend
import stubs.backend.BackendServer

/**
 * The seat preference page at check-in (the app's screen, which the check-in hub opens; its layout is the app's), for
 * Tom and Ann Wright's journey on CX548 in the check-in session the member's summary opened at the back-end stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["retrofit2"]) // Retrofit delivers the answers on the main looper, as on a device
@ConscryptMode(ConscryptMode.Mode.OFF) // the JDK's AES-GCM takes the 16-byte IV that AesCipher gives the stored auth state
class OlciSeatPreferenceActivityTest {
    private val context = RuntimeEnvironment.getApplication()
    private lateinit var backend: BackendServer

    @Before
    fun setUp() {
        TestAndroidKeyStore.install()
        backend = AppBackend.start(context)
        AppBackend.loadTexts()
    }

    @After
    fun tearDown() {
        AuthHandler.storeAuthState(null, null)
        backend.close()
        TestAndroidKeyStore.uninstall()
    }

    /** Opens the page as the hub does, for the passengers of [journey] (Tom without a preference yet, Ann by the window). */
    private fun open(journey: String): OlciSeatPreferenceActivity {
        val auth = AppBackend.signedIn(backend, "tom.wright", "Thames!88")
        AuthHandler.storeAuthState(null, auth)
        RetrofitFactory.getOlciApi().create(OlciApi::class.java).getMemberSummary("v3", "en", "Bearer ${auth.accessToken}", "",
            ApiUtils.createJsonRequestBody(mapOf<String, Any>("pnr" to "TW4R9D")), "").execute().body()!!.saveCookiesToPre(context)
        val passengers = Gson().fromJson("""{"journeyId":"$journey","passengers":[
            {"uniqueCustomerId":"TW4R9D-P1","givenName":"Tom","familyName":"Wright","flights":[{"operateCompany":"CX","productIdentifierDID":"D1"}]},
            {"uniqueCustomerId":"TW4R9D-P2","givenName":"Ann","familyName":"Wright","flights":[{"operateCompany":"CX","productIdentifierDID":"D2","seatPreference":"W"}]}]}""",
            OlciPassengerModel::class.java)
        val intent = Intent(context, OlciSeatPreferenceActivity::class.java).putExtra("passenger_index", 0)
            .putExtra("olciPassengerModel", passengers).putExtra("flightPosition", 0).putExtra("isFullSeats", false)
            .putExtra("flightDid", arrayListOf(FlightDidModel("TW4R9D-P1", "D1"), FlightDidModel("TW4R9D-P2", "D2")))
            .putExtra("operateCompany", "CX").putExtra("selected_booking_segment_id", "CX548")
        val page = Robolectric.buildActivity(OlciSeatPreferenceActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return page
    }

    /** Picks the [row]th preference (none, window, aisle) of Tom's page, then saves with the page's button. */
    private fun chooseAndSave(page: OlciSeatPreferenceActivity, row: Int) {
        val options = page.supportFragmentManager.fragments.filterIsInstance<OlciSeatPreferenceFragment>()[0]
            .requireView().findViewById<RecyclerView>(R.id.rvSeatSelection)!!
        StartFlow.await { options.childCount > row } // the rows laid out in the window
        StartFlow.tap(options.getChildAt(row))
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        StartFlow.tap(cta(page.findViewById<View>(android.R.id.content)!!)!!)
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun cta(view: View): CXCtaButton? = view as? CXCtaButton
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { cta(group.getChildAt(it)) } }

    @Test
    fun theOpenedPassengersNoticeIsTheSeatPreferenceOne() {
        val page = open("TW4R9D-CX548")
        // Tom, first of the list, on a flight the group operates, has no preference yet
        val shown = texts(page.findViewById<View>(android.R.id.content)!!)
        assertTrue(shown.toString(), "Seat preference selected for this flight" in shown)
        assertFalse(shown.toString(), "Exit row seats are for passengers able to help in an emergency." in shown)
    }

    @Test
    fun aChosenPreferenceIsKeptByTheServiceAndThePageReturnsIt() {
        val page = open("TW4R9D-CX548")
        chooseAndSave(page, 2)
        AppBackend.await { page.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)
        val returned = shadowOf(page).resultIntent.getSerializableExtra("olciPassengerModel") as OlciPassengerModel
        assertEquals(listOf("A", "W"), returned.passengers.map { it.flights[0].seatPreference })
        assertEquals(mapOf("CX548/TW4R9D-P1" to "A", "CX548/TW4R9D-P2" to "W"), backend.data().seatPreferences)
    }

    @Test
    fun aJourneyOutsideTheSessionIsRefusedWithTheServicesMessage() {
        val page = open("TW4R9D-CX999")
        chooseAndSave(page, 1)
        AppBackend.await { ShadowDialog.getLatestDialog() is AlertDialog }
        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).contains("The booking has no journey TW4R9D-CX999"))
        assertFalse(page.isFinishing)
        assertTrue(backend.data().seatPreferences.isEmpty())
    }
}
