package com.jallenex.mobile.activities

import com.jallenex.mobile.StartFlow
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.jallenex.cxauthsdk.handler.AuthHandler
import com.jallenex.cxmobile.router.MainAppRouterManager
import com.jallenex.cxmobile.router.Navigator
import com.jallenex.mobile.api.OlciApi
import com.jallenex.mobile.core.utils.keystore.TestAndroidKeyStore
import com.jallenex.mobile.dataModel.olci.passenger.OlciPassengerModel
import com.jallenex.mobile.fragment.OlciPassengerSelectionFragment
import com.jallenex.mobile.module.olci.activity.NewOlciHubActivity
import com.jallenex.mobile.uicomponent.CXCtaButton
import com.jallenex.mobile.utils.ApiUtils
import com.jallenex.mobile.utils.RetrofitFactory
import org.junit.After
import org.junit.Assert.assertEquals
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
import java.time.Duration

/**
 * The passenger selection the app's router opens from the member's check-in summary of TW4R9D (back-end
 * stand-in): Tom and Ann start picked, Ann is left out, and Continue checks in Tom alone and opens the check-in hub.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["retrofit2"]) // Retrofit delivers the answers on the main looper, as on a device
@ConscryptMode(ConscryptMode.Mode.OFF) // the JDK's AES-GCM takes the 16-byte IV that AesCipher gives the stored auth state
class OlciPassengersSelectionActivityTest {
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

    private fun cta(view: View): CXCtaButton? = view as? CXCtaButton
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { cta(group.getChildAt(it)) } }

    @Test
    fun continueChecksInThePickedPassengersAndOpensTheHub() {
        val auth = AppBackend.signedIn(backend, "tom.wright", "Thames!88")
        AuthHandler.storeAuthState(null, auth)
        val summary = RetrofitFactory.getOlciApi().create(OlciApi::class.java).getMemberSummary("v3", "en", "Bearer ${auth.accessToken}", "",
            ApiUtils.createJsonRequestBody(mapOf<String, Any>("pnr" to "TW4R9D")), "").execute().body()!!
        // as the home's booking card does with the summary: the router opens the selection for the card's journey
        MainAppRouterManager.getRouter(Navigator::class.java).openLinkWithTitle(context, Gson().toJson(summary), "TW4R9D-CX548", "CX548")
        val page = Robolectric.buildActivity(OlciPassengersSelectionActivity::class.java, shadowOf(context).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val journey = page.supportFragmentManager.fragments.filterIsInstance<OlciPassengerSelectionFragment>().single().requireView()
        val rows = journey.findViewById<RecyclerView>(com.ixtafen.cxmobile.R.id.items)!!
        StartFlow.await { rows.childCount == 2 } // the rows laid out in the window
        assertEquals(2, rows.adapter!!.itemCount)
        StartFlow.tap(rows.getChildAt(1)) // Ann is left out
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // a tap on Continue a moment later
        StartFlow.tap(cta(journey)!!)
        AppBackend.await { shadowOf(page).peekNextStartedActivity() != null }

        val hub = shadowOf(page).nextStartedActivity
        assertEquals(NewOlciHubActivity::class.java.name, hub.component!!.className)
        assertEquals(listOf("TW4R9D-P1"), (hub.getSerializableExtra("olciPassengerModel") as OlciPassengerModel).passengers.map { it.uniqueCustomerId })
        assertEquals(listOf(true, false), listOf("TW4R9D-P1", "TW4R9D-P2").map { backend.data().isCheckedIn("CX548", it) })
    }
}
