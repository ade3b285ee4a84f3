package com.jallenex.mobile.activities

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.ixtafen.cxmobile.databinding.BoardingPassEmptyBinding
import com.ixtafen.cxmobile.databinding.PassengerItemBinding
import com.ixtafen.cxmobile.databinding.PassengerNameBinding2
import com.ixtafen.cxmobile.R
import com.jallenex.cxauthsdk.handler.AuthHandler
import com.jallenex.cxmobile.router.BoardingPassRouter
import com.jallenex.cxmobile.router.MainAppRouterManager
import com.jallenex.mobile.api.OlciApi
import com.jallenex.mobile.core.utils.keystore.TestAndroidKeyStore
import com.jallenex.mobile.handlers.MbpFlightRealmHelper
import com.jallenex.mobile.CXMobileApplication
import com.jallenex.mobile.StartFlow
import com.jallenex.mobile.module.home.activity.MainActivity
import com.jallenex.mobile.handlers.OlciHandler
import com.jallenex.mobile.manager.AirportInfoManager
import com.jallenex.mobile.utils.CxUtils
import com.jallenex.mobile.ui.CustomTextView
import com.jallenex.mobile.utils.ApiUtils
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
 * The mobile boarding passes page with Tom Wright's pass on CX548 as the check-in confirmation hands it over
 * (downloaded from the back-end stand-in); its refresh downloads the flight's passes again and saves them, and the page
 * the app's boarding pass router opens later lists the saved flight, which opens its passengers and their passes. A new
 * user's tap on the home's "Boarding passes" quick link opens the page, which tells that none is saved.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["retrofit2"], qualifiers = "w411dp-h891dp") // a phone's screen; Retrofit delivers the answers on the main looper, as on a device
@ConscryptMode(ConscryptMode.Mode.OFF) // the JDK's AES-GCM takes the 16-byte IV that AesCipher gives the stored auth state
class MobileBoardingPassesActivityTest {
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
        CXMobileApplication.airportInfoMap = null; CXMobileApplication.cityInfoMap = null; CXMobileApplication.countryInfoMap = null
        backend.close()
        TestAndroidKeyStore.uninstall()
    }

    private fun list(view: View): RecyclerView? = view as? RecyclerView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { list(group.getChildAt(it)) } }

    /** The flight rows of the page: each row's flight code and route. */
    private fun rows(page: MobileBoardingPassesActivity): List<String> {
        val rows = list(page.findViewById(android.R.id.content)!!)!!
        StartFlow.await { rows.childCount > 0 } // the rows laid out in the window
        return (0 until rows.childCount).map { i -> listOf(R.id.tvFLightCode, R.id.tvOrigin, R.id.tvDestination, R.id.tvDay, R.id.tvMonth)
            .joinToString(" ") { rows.getChildAt(i).findViewById<CustomTextView>(it)!!.text } }
    }

    @Test
    fun aDownloadedPassIsRefreshedSavedAndListedAmongTheSavedPasses() {
        val auth = AppBackend.signedIn(backend, "tom.wright", "Thames!88")
        AuthHandler.storeAuthState(null, auth)
        backend.data().checkIn("CX548", "TW4R9D-P1")
        val api = RetrofitFactory.getOlciApi().create(OlciApi::class.java)
        api.getMemberSummary("v3", "en", "Bearer ${auth.accessToken}", "", ApiUtils.createJsonRequestBody(mapOf<String, Any>("pnr" to "TW4R9D")), "")
            .execute().body()!!.saveCookiesToPre(context)
        // as the check-in confirmation downloads Tom's pass and opens the page with it
        val downloaded = api.getMbp("v3", "en_HK", "", OlciHandler.getOlciCookie(context),
            ApiUtils.createJsonRequestBody(mapOf<String, Any>("boardingPassCodes" to listOf("TW4R9D-P1-CX548")))).execute().body()!!
        val page = Robolectric.buildActivity(MobileBoardingPassesActivity::class.java,
            Intent(context, MobileBoardingPassesActivity::class.java).putExtra("downloadedMBP", downloaded)).setup().get()
        assertEquals(listOf("CX548 HKG HND 02 APRIL"), rows(page))

        StartFlow.tap(list(page.findViewById(android.R.id.content)!!)!!.getChildAt(0).findViewById<View>(R.id.tvRefresh)!!)
        AppBackend.await { MbpFlightRealmHelper.loadFlightsFromRealm().flights.isNotEmpty() }
        assertEquals(listOf("TW4R9D-P1"), MbpFlightRealmHelper.loadFlightsFromRealm().flights.single().passengers.map { it.uniqueCustomerId })

        MainAppRouterManager.getRouter(BoardingPassRouter::class.java).open(page) // as the navigation menu opens it
        val saved = Robolectric.buildActivity(MobileBoardingPassesActivity::class.java, shadowOf(page).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("CX548 HKG HND 02 APRIL"), rows(saved))

        // the saved flight opens its passengers, Tom his pass (its airports' cities loaded as the start's metadata preparation
        // loads them), whose info opens the pass's back page
        var airports = false
        AirportInfoManager.getInstance().fetchData(CxUtils.getLocale(), true).done { AirportInfoManager.getInstance().publish(); airports = true }
        AppBackend.await { airports }
        val list = list(saved.findViewById(android.R.id.content)!!)!!
        val laid = { row: Int -> StartFlow.await { list.childCount > row }; list.getChildAt(row) } // the list's rows as the window lays them out
        StartFlow.tap(laid(0).findViewById<View>(R.id.rlFlightLayout)!!)
        val name = laid(1)
        DataBindingUtil.getBinding<PassengerNameBinding2>(name)!!.tvPassenger.text.toString().let { assertTrue(it, it.endsWith("Tom Wright")) }
        StartFlow.tap(name)
        val pass = DataBindingUtil.getBinding<PassengerItemBinding>(laid(2))!!
        assertTrue(texts(pass.root).toString(), "CX548" in texts(pass.root))
        StartFlow.tap(pass.ivPageInfo)
        assertEquals(MbpInfoPageActivity::class.java.name, shadowOf(saved).nextStartedActivity.component!!.className)
    }

    @Test
    fun theHomesBoardingPassesQuickLinkShowsANewUserThatNoneIsSaved() {
        val home = StartFlow.open<MainActivity>(StartFlow.newUserToHome()).get()
        StartFlow.await { texts(home.window.decorView).contains("Boarding passes") }
        while (shadowOf(context).nextStartedActivity != null) { } // what the home opened over itself (its new-feature tips) closed
        StartFlow.tapAbove(home, "Boarding passes")
        val page = StartFlow.open<MobileBoardingPassesActivity>(StartFlow.next(MobileBoardingPassesActivity::class.java)).get()
        StartFlow.await { "You have no saved boarding passes for upcoming flights." in texts(page.window.decorView) }
        assertEquals(false, DataBindingUtil.findBinding<BoardingPassEmptyBinding>(page.findViewById<View>(R.id.layoutAlert)!!)!!.tvAlertContent.isShown) // no pass downloaded: the download's success line hides with its bar
    }

    private fun texts(view: View): List<String> =
        (view as? TextView)?.let { listOf(it.text.toString()) } ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } } ?: emptyList()
}
