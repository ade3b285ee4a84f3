/*
 * Drives the booking page under Robolectric against a local back end that is started for each
 * test, then opens the manage-flight dialog and taps its baggage row. It checks that the page
 * started from there shows closing times worked out from the back end's departure, and that lines
 * for other ports are hidden. setUp installs the test key store first, then starts the back end,
 * then stores the session, the member account and the auth state. tearDown undoes these steps in
 * reverse order.
 */
package com.jallenex.mobile.activities

import com.jallenex.mobile.StartFlow
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.android.material.tabs.TabLayout
import com.ixtafen.cxmobile.R
import com.ixtafen.cxmobile.databinding.BaggageBinding
import com.ixtafen.cxmobile.databinding.ViewBookingActivityBinding
import com.jallenex.cxauthsdk.handler.AuthHandler
import com.jallenex.cxmobile.cxServiceProfile.dataModel.accountDetail.AccountDetailModel
import com.jallenex.mobile.core.utils.keystore.TestAndroidKeyStore
import com.jallenex.mobile.core.utils.user.UserSessionManager
import com.jallenex.mobile.utils.AppPreferences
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
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowDialog
import stubs.backend.AppBackend
import stubs.backend.BackendServer
import java.time.LocalDateTime

/**
 * The baggage and boarding page of a flight, opened from the booking page's manage-flight menu (its "Baggage and
 * boarding" row, offered for flights the airline operates): it shows when the check-in counters and the gate close, from the
 * booking the back-end stand-in gives.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF) // the JDK's AES-GCM takes the 16-byte IV that AesCipher gives the stored login data
class BaggageBoardingActivityTest {
    /**
     * The application is shared by the session, preference and intent calls in this class.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Assigned in each setUp and closed in tearDown, so no test reuses another test's server.
     */
    private lateinit var backend: BackendServer

    @Before
    fun setUp() {
        // Installed before anything is stored and removed last in tearDown.
        TestAndroidKeyStore.install()
        backend = AppBackend.start(app)
        AppBackend.loadTexts()
        UserSessionManager.setLoggedIn(app, true)
        UserSessionManager.setMember(app, true)
        AppPreferences.setAccountDetail(app, AccountDetailModel().apply { membershipNumber = "1200000014"; givenName = "Mei"; familyName = "Chan"; currentTierCode = "GO" })
        // The auth state comes from signing in on the running back end, so this has to follow
        // AppBackend.start; tearDown clears it by storing null.
        AuthHandler.storeAuthState(null, AppBackend.signedIn(backend, "mei.chan", "Lantau#2027"))
    }

    @After
    fun tearDown() {
        AuthHandler.storeAuthState(null, null)
        UserSessionManager.setLoggedIn(app, false)
        UserSessionManager.setMember(app, false)
        backend.close()
        TestAndroidKeyStore.uninstall()
    }

    /**
     * Lists a view and then all of its descendants, depth first. For example, a layout holding two
     * TextViews gives three views, with the layout first.
     */
    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /**
     * Keeps only the views that carry a data binding, so that filterIsInstance can pick out a
     * binding by its type.
     */
    private fun bindings(v: View) = views(v).mapNotNull { DataBindingUtil.getBinding<ViewDataBinding>(it) }

    /**
     * Returns the first TextView, depth first, whose whole text equals the given text, or null if
     * there is none.
     */
    private fun find(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun theManageFlightMenuOpensTheFlightsCounterAndGateTimes() {
        val intent = Intent(app, ViewBookingActivity::class.java).putExtra("view_booking_pnr", "QX7K2P")
        val booking = Robolectric.buildActivity(ViewBookingActivity::class.java, intent).setup().get()
        booking.onRefresh()
        // Polls until the tab layout has two tabs, so the menu button below acts on a booking that
        // has finished loading.
        AppBackend.await { booking.findViewById<TabLayout>(R.id.tlViewBooking)!!.tabCount == 2 }
        StartFlow.tap(bindings(booking.window.decorView).filterIsInstance<ViewBookingActivityBinding>().first().ivManageFlightBtn)
        val row = find(ShadowDialog.getLatestDialog().window!!.decorView, "Baggage and boarding")!!
        // The tap goes to the text's parent, the row, rather than to the label itself.
        StartFlow.tap(row.parent as View)

        // nextStartedActivity takes the intent off the list, so it can be read only once.
        val opened = shadowOf(booking).nextStartedActivity
        assertEquals(BaggageBoardingActivity::class.java.name, opened.component!!.className)
        // The page is built from that same intent, so it gets whatever extras the booking page put
        // in.
        val page = Robolectric.buildActivity(BaggageBoardingActivity::class.java, opened).setup().get()
        val binding = bindings(page.window.decorView).filterIsInstance<BaggageBinding>().first()
        // The expected texts come from the back end's departure. For example, a 10:30 departure
        // gives counters closing at 09:30 and the gate at 10:10.
        val departure = LocalDateTime.parse(backend.data().flight("CX251").departure)
        assertEquals("Check-in counters close at ${departure.minusMinutes(60).toLocalTime()}", binding.tvArriveCounterTitle.text.toString())
        assertEquals("The gate for flight CX251 closes at ${departure.minusMinutes(20).toLocalTime()}.", binding.tvArriveGateMsg.text.toString())
        // a Hong Kong departure: its counter and gate lines show, the lines for other ports are hidden with their group
        assertTrue(binding.tvArriveCounterTitle.isShown && binding.tvArriveGateMsg.isShown)
        // The lookup by text still finds views that are hidden; isShown is false because a hidden
        // ancestor hides them. The !! fails the test if a text is missing altogether.
        assertEquals(listOf(false, false), listOf("Be at the gate at least 30 minutes before departure.", "Arrive at the check-in counter at least 2 hours before departure.").map { find(page.window.decorView, it)!!.isShown })
    }
}
