/*
 * Runs the check-in confirmation activity under Robolectric against a local back-end that is
 * started for each test. The test key store is installed before that back-end starts and removed
 * after it closes. The test signs in and fetches the member summary, whose cookies are saved for
 * the page's later calls. It stores the picked passengers' order, checks both of them in on the
 * back-end, and passes a parsed acceptance to the activity through its intent. Once the page's
 * POST has reached the back-end and the main looper is drained, the test checks the pager, the
 * status tab and the bound rows of the flight's list.
 */
package com.jallenex.mobile.activities

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.gson.Gson
import com.ixtafen.cxmobile.R
import com.jallenex.cxauthsdk.handler.AuthHandler
import com.jallenex.mobile.api.OlciApi
import com.jallenex.mobile.core.utils.keystore.TestAndroidKeyStore
import com.jallenex.mobile.dataModel.olci.acceptance.OlciAcceptanceModel
import com.jallenex.mobile.dataModel.olci.common.PassengerIndexModel
import com.jallenex.mobile.utils.ApiUtils
import com.jallenex.mobile.utils.AppPreferences
import com.jallenex.mobile.utils.RetrofitFactory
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
import stubs.backend.AppBackend
import stubs.backend.BackendServer

/**
 * The check-in confirmation (the app's page, which the baggage notice opens with the acceptance's answer) for Tom
 * and Ann Wright checked in on CX548, in the check-in session the member's summary opened at the back-end stand-in: the
 * flight's page lists them with their seats.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["retrofit2"]) // Retrofit delivers the answers on the main looper, as on a device
@ConscryptMode(ConscryptMode.Mode.OFF) // the JDK's AES-GCM takes the 16-byte IV that AesCipher gives the stored auth state
class OlciConfirmationActivityTest {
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
        // Clears the stored auth state before the back-end closes, so a signed-in state does not
        // carry into the next test.
        AuthHandler.storeAuthState(null, null)
        backend.close()
        TestAndroidKeyStore.uninstall()
    }

    /**
     * Collects the text of every TextView under the view, depth first in child order, so a row
     * holding a name and a seat yields both strings in layout order.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Lists the root and every descendant in pre-order, so that callers can filter the views by
     * type.
     */
    private fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    @Test
    fun showsTheCheckedInFlightAndAsksForItsBoardingPasses() {
        val auth = AppBackend.signedIn(backend, "tom.wright", "Thames!88")
        AuthHandler.storeAuthState(null, auth)
        // The summary's cookies are saved to preferences, so the activity's own calls can carry
        // them.
        RetrofitFactory.getOlciApi().create(OlciApi::class.java).getMemberSummary("v3", "en", "Bearer ${auth.accessToken}", "",
            ApiUtils.createJsonRequestBody(mapOf<String, Any>("pnr" to "TW4R9D")), "").execute().body()!!.saveCookiesToPre(context)
        // the passengers the check-in hub picked, in their order, and the service's acceptance of both
        AppPreferences.setOlciPassengerIndexMap(context, listOf("TW4R9D-P1", "TW4R9D-P2").withIndex().associate { (i, id) ->
            id to PassengerIndexModel().apply { uniqueCustomerId = id; passengerIndex = id; sortIndex = i }
        })
        // Both passengers are checked in on the back-end, which matches the checkInAccepted flags
        // in the acceptance below.
        listOf("TW4R9D-P1", "TW4R9D-P2").forEach { backend.data().checkIn("CX548", it) }
        // Only the id, given name, title and seat vary, so Tom gets MR and 41C, and Ann gets MRS
        // and 41D.
        val passenger = { id: String, given: String, title: String, seat: String -> """{"uniqueCustomerId":"$id","rloc":"TW4R9D",
            "title":"$title","givenName":"$given","familyName":"Wright","passengerName":"$given Wright","checkInAccepted":true,"standBy":false,"mbpIsAvailable":true,
            "mbpIsAllowed":true,"inhibitBP":false,"inhibitChangeSeat":false,"boardingPassCode":"$id-CX548","seat":{"seatNum":"$seat"}}""" }
        val acceptance = Gson().fromJson("""{"journeyId":"TW4R9D-CX548","lastUpdateTimestamp":1800000000000,"flights":[{
            "operateCompany":"CX","operateFlightNumber":"548","originPort":"HKG","destPort":"HND","departureTime":"2027-04-02 08:45",
            "arrivalTime":"2027-04-02 13:55","checkInAccepted":true,"canChangeSeat":true,"passengers":[
            ${passenger("TW4R9D-P1", "Tom", "MR", "41C")},${passenger("TW4R9D-P2", "Ann", "MRS", "41D")}]}]}""", OlciAcceptanceModel::class.java)

        val page = Robolectric.buildActivity(OlciConfirmationActivity::class.java,
            Intent(context, OlciConfirmationActivity::class.java).putExtra("olciAcceptanceModel", acceptance)).setup().get()
        // The main looper is drained only after the POST has arrived, so the Retrofit answer
        // delivered on that looper is applied before the assertions run.
        AppBackend.await { backend.requests().any { it.startsWith("POST /olci-mobile/v3/mbp/") } }
        shadowOf(Looper.getMainLooper()).idle()

        // The acceptance holds one flight, and the pager holds one page.
        assertEquals(1, page.findViewById<ViewPager>(R.id.viewPager)!!.adapter!!.count)
        assertTrue(texts(page.findViewById(R.id.segment_tab_error)!!).contains("Everyone is checked in"))
        // the flight's page (AcceptanceFlightFragment) lists the accepted passengers with their seats
        assertTrue(page.supportFragmentManager.fragments.any { it is com.jallenex.mobile.fragment.AcceptanceFlightFragment })
        // Takes the first RecyclerView in the pager that already has an adapter.
        val list = views(page.findViewById<ViewPager>(R.id.viewPager)!!).filterIsInstance<RecyclerView>().first { it.adapter != null }
        val shown = list.adapter!!.let { adapter ->
            (0 until adapter.itemCount).flatMap { i ->
                val row = adapter.createViewHolder(list, adapter.getItemViewType(i)).also { adapter.bindViewHolder(it, i) }.itemView
                // Rows are created and bound through the adapter rather than read from a layout
                // pass. Pending data bindings run at once so the bound text is in the views, and a
                // row without a binding is read as it is.
                DataBindingUtil.findBinding<ViewDataBinding>(row)?.executePendingBindings()
                texts(row)
            }
        }.joinToString(" | ")
        // The joined row text is the failure message, so a missing name or seat shows what the
        // rows did hold.
        assertTrue(shown, listOf("Tom Wright", "41C", "Ann Wright", "41D").all { it in shown })
    }
}
