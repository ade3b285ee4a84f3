/*
 * A Robolectric test of the flight token's terms page. It starts from the launcher and the home,
 * calls start() with a journey, product and customer id, and opens the page from the intent the
 * home recorded. It checks the title through the page's view binding. Tapping agree must record a
 * scan intent carrying the same three ids. Because Robolectric only records that intent, the page
 * is still there for the close tap, which must finish it.
 */
package com.jallenex.mobile.module.flightToken

import android.app.Activity
import android.app.Application
import com.ixtafen.cxmobile.databinding.ActivityFlightTokenTermsOfUseBinding
import com.jallenex.mobile.StartFlow
import com.jallenex.mobile.core.utils.keystore.TestAndroidKeyStore
import com.jallenex.mobile.module.home.activity.MainActivity
import com.jallenex.mobile.olss.olci.exbd.ScanTravelDocFirstActivity
import com.jallenex.mobile.utils.AppPreferences
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import stubs.backend.AppBackend
import stubs.backend.BackendServer

/** The flight token's terms of use; agreeing opens the travel-document scan for the same journey, product and customer. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["retrofit2"])
@ConscryptMode(ConscryptMode.Mode.OFF)
class FlightTokenTermsOfUseActivityTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var backend: BackendServer

    @Before
    fun setUp() {
        // The key store must be installed before the back end and the app start, and it is
        // uninstalled again after the back end is closed.
        TestAndroidKeyStore.install()
        backend = AppBackend.start(app)
        AppPreferences.setFirstInstallation(app, false)
    }

    @After
    fun tearDown() {
        backend.close()
        TestAndroidKeyStore.uninstall()
    }

    @Test
    fun agreeingOpensTheScanForTheSamePassengerAndCloseLeaves() {
        // a returning user's start loads the localized texts; the terms open as start(...) opens them
        StartFlow.open<Activity>(StartFlow.launcher())
        val home = StartFlow.open<MainActivity>(StartFlow.next(MainActivity::class.java)).get()
        FlightTokenTermsOfUseActivity.start(home, "JRN-1", "DID-7", "CUS-3")
        // start() only records the intent on the home, so the page is built from the home's next
        // started activity.
        val page = StartFlow.open<FlightTokenTermsOfUseActivity>(shadowOf(home).nextStartedActivity).get()
        val terms = StartFlow.binding<ActivityFlightTokenTermsOfUseBinding>(page)
        assertEquals("Terms of use for your flight token", terms.tvTermsTitle.text.toString())

        StartFlow.tap(terms.ctaAgreeAndContinue)
        val scan = shadowOf(page).nextStartedActivity
        assertEquals(ScanTravelDocFirstActivity::class.java.name, scan.component!!.className)
        // The three extras must match the arguments given to start(), in the same order of
        // journey, product and customer.
        assertEquals(listOf("JRN-1", "DID-7", "CUS-3"),
            listOf("journey_id", "product_identifier_did", "unique_customer_id").map { scan.getStringExtra(it) })

        StartFlow.tap(terms.ivClose)
        // The page only begins finishing here; Robolectric does not go on to destroy it.
        assertTrue(page.isFinishing)
    }
}
