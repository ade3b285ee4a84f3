package com.jallenex.mobile.module.tripPlanningInsurance.activity

import android.app.Activity
import android.os.Looper
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.jallenex.mobile.StartFlow
import com.jallenex.mobile.core.utils.keystore.TestAndroidKeyStore
import com.jallenex.mobile.module.home.activity.MainActivity
import com.jallenex.mobile.olss.helper.OlssPreferences
import com.jallenex.mobile.uicomponent.CxWebViewActivity
import com.jallenex.mobile.uicomponent.all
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

/**
 * MMB.12: a signed-in member's home, its travel tools' insurance tool tapped: the trip insurance page shows the member's
 * upcoming booking (the booking summary service's, stored as the home stores it), and its offers button opens the
 * content's insurance page, marked as opened from the travel tools, in the web view.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["retrofit2"]) // Retrofit answers on the main looper, as on a device
@ConscryptMode(ConscryptMode.Mode.OFF) // the JDK's AES-GCM takes the 16-byte IV that AesCipher gives the stored login data
class TripPlanningInsuranceActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var backend: BackendServer

    @Before
    fun setUp() {
        TestAndroidKeyStore.install()
        backend = AppBackend.start(app)
        AppPreferences.setFirstInstallation(app, false)
    }

    @After
    fun tearDown() {
        backend.close()
        TestAndroidKeyStore.uninstall()
    }

    private fun nodes(page: Activity) = all(((page.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0)
        as ComposeView).getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode)

    private fun texts(page: Activity) = nodes(page).mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString { t -> t.text } }

    @Test
    fun theTravelToolOpensTheMembersTripAndTheOffersOpenTheInsurancePage() {
        StartFlow.signedInOnAnEarlierStart(backend, "1200000014", "Lantau#2027") // Mei Chan

        StartFlow.open<Activity>(StartFlow.launcher())
        val home = StartFlow.open<MainActivity>(StartFlow.next(MainActivity::class.java)).get()
        // her bookings fetched and stored as the home loads its upcoming trip
        StartFlow.await { OlssPreferences(app).mmbBookings.any { it.bookingReference == "QX7K2P" } }
        StartFlow.travelTool(home, "Travel insurance")

        val intent = StartFlow.next(TripPlanningInsuranceActivity::class.java)
        val page = StartFlow.open<TripPlanningInsuranceActivity>(intent).get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(texts(page).toString(), texts(page).containsAll(listOf("Travel insurance for your trip", "QX7K2P", "HKG - LHR", "2027-03-01 - 2027-03-12")))

        val offers = nodes(page).first { it.config.getOrNull(SemanticsProperties.Text)?.joinToString { t -> t.text } == "View insurance offers" }
        generateSequence(offers) { it.parent }.first { it.config.getOrNull(androidx.compose.ui.semantics.SemanticsActions.OnClick) != null }
            .config[androidx.compose.ui.semantics.SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        val web = shadowOf(page).nextStartedActivity
        assertEquals(CxWebViewActivity::class.java.name, web.component!!.className)
        assertTrue(web.extras.toString(), web.extras!!.keySet().any { web.extras!!.get(it) == "https://insurance.example/trip?ep=traveltool" })
    }
}
