/*
 * Checks that the view-booking page's passenger row opens MmbHubActivity. Before each test a
 * member is marked logged in, given an account detail and a stored auth state from the backend;
 * afterwards these are cleared and the backend is closed. The test adds a second passenger to
 * booking QX7K2P, refreshes ViewBookingActivity and waits for two tabs. It finds the first row
 * bound as a passenger segment, taps it and captures the started intent. It then builds the hub
 * from that intent and checks the pager count and the cards laid out on its first page.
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
import com.google.android.material.tabs.TabLayout
import com.ixtafen.cxmobile.R
import com.ixtafen.cxmobile.databinding.PassengerSegmentBinding
import com.jallenex.cxauthsdk.handler.AuthHandler
import com.jallenex.cxmobile.cxServiceProfile.dataModel.accountDetail.AccountDetailModel
import com.jallenex.mobile.StartFlow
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
import stubs.backend.AirlineData
import stubs.backend.AppBackend
import stubs.backend.BackendServer

/**
 * The view-booking page's passenger row opens the passenger's booking hub (the older one, one page a flight)
 * with the flight's seat and meal lists; its page shows that flight's passenger cards, one under the other.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF) // the JDK's AES-GCM takes the 16-byte IV that AesCipher gives the stored login data
class MmbHubActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Set in setUp and closed in tearDown, so each test gets its own backend.
     */
    private lateinit var backend: BackendServer

    @Before
    fun setUp() {
        TestAndroidKeyStore.install()
        backend = AppBackend.start(app)
        AppBackend.loadTexts()
        UserSessionManager.setLoggedIn(app, true)
        UserSessionManager.setMember(app, true)
        AppPreferences.setAccountDetail(app, AccountDetailModel().apply { membershipNumber = "1200000014"; givenName = "Mei"; familyName = "Chan"; currentTierCode = "GO" })
        // The auth state returned for this user is stored, so requests made by the pages carry a
        // signed-in session.
        AuthHandler.storeAuthState(null, AppBackend.signedIn(backend, "mei.chan", "Lantau#2027"))
    }

    @After
    fun tearDown() {
        // Clearing the auth state, session flags and keystore undoes setUp, so the next test
        // starts signed out.
        AuthHandler.storeAuthState(null, null)
        UserSessionManager.setLoggedIn(app, false)
        UserSessionManager.setMember(app, false)
        backend.close()
        TestAndroidKeyStore.uninstall()
    }

    private fun layOut(v: View) {
        // EXACTLY specs force a 1080x1920 size whatever the layout params say; RecyclerView
        // creates view holders only during layout, so this call is what makes
        // findViewHolderForAdapterPosition return non-null.
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        v.layout(0, 0, 1080, 1920)
    }

    @Test
    fun passengerRowOpensTheHubWithTheFlightsPassengerCards() {
        // The added passenger gives the flight two passengers, which the final childCount of 2
        // relies on.
        backend.data().bookings.first { it.reference == "QX7K2P" }.passengers
            .add(AirlineData.Passenger().apply { givenName = "Lok"; familyName = "Chan"; title = "MR"; type = "ADT" })
        val intent = Intent(app, ViewBookingActivity::class.java).putExtra("view_booking_pnr", "QX7K2P")
        val page = Robolectric.buildActivity(ViewBookingActivity::class.java, intent).setup().get()
        // onRefresh starts the booking load; the tabs appear only once it has answered.
        page.onRefresh()
        val tabs = page.findViewById<TabLayout>(R.id.tlViewBooking)!!
        AppBackend.await { tabs.tabCount == 2 }
        shadowOf(Looper.getMainLooper()).idle()
        val rows = page.findViewById<ViewPager>(R.id.vpViewBooking)!!.getChildAt(0) as RecyclerView
        // Each position is scrolled to and laid out in turn until its holder's binding is a
        // PassengerSegmentBinding; first() throws if no row matches.
        val at = (0 until rows.adapter!!.itemCount).first {
            rows.scrollToPosition(it)
            layOut(rows)
            DataBindingUtil.getBinding<ViewDataBinding>(rows.findViewHolderForAdapterPosition(it)!!.itemView) is PassengerSegmentBinding
        }
        rows.scrollToPosition(at) // swiped to the passenger's row
        StartFlow.await { rows.findViewHolderForAdapterPosition(at) != null }
        StartFlow.tap((DataBindingUtil.getBinding<ViewDataBinding>(rows.findViewHolderForAdapterPosition(at)!!.itemView) as PassengerSegmentBinding).llPassengerLayout)
        // The intent is held in a var because nextStartedActivity removes each intent it returns,
        // so the first non-null one must be kept.
        var started: Intent? = null
        AppBackend.await { started = shadowOf(page).nextStartedActivity; started != null } // after the flight's seat and meal lists load
        assertEquals(MmbHubActivity::class.java.name, started!!.component!!.className)
        // The default of -1 tells a missing extra apart from passenger number 0.
        assertEquals(0, started!!.getIntExtra("passenger_number", -1))

        val hub = Robolectric.buildActivity(MmbHubActivity::class.java, started).setup().get()
        val cards = hub.findViewById<ViewPager>(R.id.vpMmbHub)!!
        assertEquals(2, cards.adapter!!.count)
        shadowOf(Looper.getMainLooper()).idle()
        // getChildAt(0) relies on the pager having created its first page during the idle above.
        val list = (cards.getChildAt(0) as ViewGroup).findViewById<RecyclerView>(R.id.rvMmbHub)!!
        AppBackend.await { list.adapter != null }
        // The whole decor view is laid out so the list creates a child view for each card before
        // childCount is read.
        layOut(hub.window.decorView)
        val shown = texts(list)
        assertTrue(shown.toString(), shown.any { "Chan" in it })
        assertEquals(2, list.childCount) // each passenger's card is laid out, one under the other
    }
}

/**
 * Walks the tree depth-first and collects only non-empty TextView texts; being private at top
 * level keeps it visible to this file only.
 */
private fun texts(v: View): List<String> = if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else if (v is TextView && v.text.isNotEmpty()) listOf(v.text.toString()) else emptyList()
