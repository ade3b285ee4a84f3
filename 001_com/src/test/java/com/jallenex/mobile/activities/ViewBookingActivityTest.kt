package com.jallenex.mobile.activities

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.ixtafen.cxmobile.R
import com.ixtafen.cxmobile.databinding.PromotionBinding
import com.jallenex.cxauthsdk.handler.AuthHandler
import com.jallenex.mobile.CXMobileApplication
import com.jallenex.mobile.StartFlow
import com.jallenex.mobile.dataModel.viewBooking.ViewBookingModel
import com.jallenex.mobile.core.utils.keystore.TestAndroidKeyStore
import com.jallenex.mobile.core.utils.user.UserSessionManager
import com.jallenex.mobile.utils.AppPreferences
import com.jallenex.cxmobile.cxServiceProfile.dataModel.accountDetail.AccountDetailModel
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
import stubs.backend.AppBackend
import stubs.backend.BackendServer

/**
 * One booking of the signed-in member, opened as the drawer's booking row opens it (its
 * reference as "view_booking_pnr"): pulled to refresh, it loads the member's bookings from the
 * back-end stand-in and shows a tab and a page for each flight of that booking, with the rows
 * its flight's state gives.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF) // the JDK's AES-GCM takes the 16-byte IV that AesCipher gives the stored login data
class ViewBookingActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var backend: BackendServer

    @Before
    fun setUp() {
        CXMobileApplication.viewBookingModel = ViewBookingModel() // no booking saved by an earlier page: the page shows what it loads
        TestAndroidKeyStore.install()
        backend = AppBackend.start(app)
        AppBackend.loadTexts()
        UserSessionManager.setLoggedIn(app, true)
        UserSessionManager.setMember(app, true)
        AppPreferences.setAccountDetail(app, AccountDetailModel().apply { membershipNumber = "1200000014"; givenName = "Mei"; familyName = "Chan"; currentTierCode = "GO" })
        AuthHandler.storeAuthState(null, AppBackend.signedIn(backend, "mei.chan", "Lantau#2027"))
    }

    @After
    fun tearDown() {
        CXMobileApplication.viewBookingModel = null
        AuthHandler.storeAuthState(null, null)
        UserSessionManager.setLoggedIn(app, false)
        UserSessionManager.setMember(app, false)
        backend.close()
        TestAndroidKeyStore.uninstall()
    }

    @Test
    fun pullingToRefreshLoadsTheBookingWithATabPerFlight() {
        val page = open("QX7K2P", 2)
        val tabs = page.findViewById<TabLayout>(R.id.tlViewBooking)!!
        assertEquals(listOf("Hong Kong to London", "London to Hong Kong"), listOf(0, 1).map { tabs.getTabAt(it)!!.text.toString() })
        assertEquals(2, page.findViewById<ViewPager>(R.id.vpViewBooking)!!.adapter!!.count)
        val shown = rowsOf(page, 0) { texts(it) }.flatten()
        for (row in listOf("Airbus A350-1000", "P1", "Chan", "E-ticket 1602300000011 issued", "Cancel booking QX7K2P")) assertTrue("$row: $shown", shown.any { row in it })
    }

    /**
     * A flight met within a day by the next one shows the stop-over, a checked-in passenger the cancel link, a booked
     * hotel its banner, the reminder of the flight's destination opens its page; a flight with an offer shows it.
     */
    @Test
    fun aConnectionWithAHotelAndACheckedInPassengerShowsTheStopOverCancelCheckInHotelReminderAndOfferRows() {
        signInWingLee()
        backend.data().checkIn("CX548", "HT3C8N-P1")
        val page = open("HT3C8N", 2)
        val isReminder = { row: View -> DataBindingUtil.getBinding<ViewDataBinding>(row) is PromotionBinding }
        AppBackend.await { rowsOf(page, 0, isReminder).any { it } } // once the reminders are answered
        val shown = rowsOf(page, 0) { texts(it) }.flatten()
        for (row in listOf("Stopover: 2h 25min", "Tokyo to Hong Kong >", "Cancel check-in", "Hotel and car bookings are managed with their providers.")) assertTrue("$row: $shown", shown.any { row in it })
        val at = rowsOf(page, 0, isReminder).indexOf(true)
        val rows = list(page, 0)
        rows.scrollToPosition(at) // swiped to the reminder
        StartFlow.await { rows.findViewHolderForAdapterPosition(at) != null }
        StartFlow.tap(rows.findViewHolderForAdapterPosition(at)!!.itemView)
        assertEquals("https://promo.example/tokyo-guide", shadowOf(page).nextStartedActivity.getStringExtra("cx_web_view_url"))
        val second = rowsOf(page, 1) { texts(it) }.flatten()
        for (row in listOf("Films on board", "Over 100 films")) assertTrue("$row: $second", second.any { row in it })
    }

    /** A flight that has landed shows its completion, the miles offer to a user outside the programmes, and the remark. */
    @Test
    fun aCompletedFlightShowsItsCompletionMilesOfferAndRemarkRows() {
        signInWingLee()
        val shown = rowsOf(open("CM9F2T", 1), 0) { texts(it) }.flatten()
        for (row in listOf("Flight completed on 2026-11-20", "Join the miles programme", "Miles for this flight are credited")) assertTrue("$row: $shown", shown.any { row in it })
    }

    /** A leg by train (the transport's train selector names its equipment) shows the rail notice. */
    @Test
    fun aTrainLegShowsTheRailNotice() {
        signInWingLee()
        val shown = rowsOf(open("RL7T2E", 1), 0) { texts(it) }.flatten()
        assertTrue(shown.toString(), shown.any { "This journey is by train" in it })
    }

    /**
     * The check-in countdown of a flight from London (CX250, leaving there in three hours) runs in London's time, the zone
     * of its airport that the app loads at each start (from the launcher): on its tab the countdown bar shows. Taken in
     * Hong Kong's time, the flight would have left hours ago and the bar would stay hidden.
     */
    @Test
    fun aFlightFromLondonCountsDownInLondonsTime() {
        backend.data().flight("CX250").apply {
            val leaves = java.time.LocalDateTime.now(java.time.ZoneId.of("Europe/London")).plusHours(3).truncatedTo(java.time.temporal.ChronoUnit.MINUTES)
            departure = leaves.toString(); arrival = leaves.plusHours(12).toString()
        }
        StartFlow.signedInOnAnEarlierStart(backend, "1200000014", "Lantau#2027") // Mei Chan
        StartFlow.open<android.app.Activity>(StartFlow.launcher())
        StartFlow.open<android.app.Activity>(StartFlow.next(com.jallenex.mobile.module.home.activity.MainActivity::class.java))
        val page = open("QX7K2P", 2)
        val asked = backend.requests().size
        page.onRefresh() // pulled again: the flight now known to be open for check-in is asked of the check-in service too
        AppBackend.await { shadowOf(Looper.getMainLooper()).idle(); backend.requests().drop(asked).any { it.startsWith("POST /olci-mobile/v3/member/summary") } }
        StartFlow.await { true }
        StartFlow.tap(page.findViewById<TabLayout>(R.id.tlViewBooking)!!.getTabAt(1)!!.view)
        val bar = page.findViewById<View>(R.id.llViewBookingNotificationBar)!!
        StartFlow.await { bar.visibility == View.VISIBLE }
        assertTrue(page.findViewById<TextView>(R.id.ctvViewBookingCheckInTime)!!.text.isNotEmpty())
    }

    private fun signInWingLee() {
        AppPreferences.setAccountDetail(app, AccountDetailModel().apply { membershipNumber = "1200000041"; givenName = "Wing"; familyName = "Lee"; currentTierCode = "RU" })
        AuthHandler.storeAuthState(null, AppBackend.signedIn(backend, "wing.lee", "Kowloon#26"))
    }

    /** Opens a booking as the drawer's booking row does (its reference as "view_booking_pnr") and pulls to refresh until its flights' tabs show. */
    private fun open(pnr: String, flights: Int): ViewBookingActivity {
        val intent = Intent(app, ViewBookingActivity::class.java).putExtra("view_booking_pnr", pnr)
        val page = Robolectric.buildActivity(ViewBookingActivity::class.java, intent).setup().get()
        page.onRefresh()
        val tabs = page.findViewById<TabLayout>(R.id.tlViewBooking)!!
        AppBackend.await { tabs.tabCount == flights }
        shadowOf(Looper.getMainLooper()).idle()
        return page
    }

    private fun list(page: ViewBookingActivity, flight: Int): RecyclerView {
        val pager = page.findViewById<ViewPager>(R.id.vpViewBooking)!!
        return (pager.adapter!!.instantiateItem(pager, flight) as Fragment).requireView() as RecyclerView
    }

    /** What each row of a flight's page gives, each bound as it scrolls into the page. */
    private fun <T> rowsOf(page: ViewBookingActivity, flight: Int, each: (View) -> T): List<T> {
        val rows = list(page, flight)
        return (0 until rows.adapter!!.itemCount).map {
            rows.scrollToPosition(it)
            rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            rows.layout(0, 0, 1080, 1920)
            val row = rows.findViewHolderForAdapterPosition(it)!!.itemView
            DataBindingUtil.getBinding<ViewDataBinding>(row)?.executePendingBindings() // the frame that would rebind it
            each(row)
        }
    }
}

private fun texts(v: View): List<String> = if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else if (v is TextView && v.text.isNotEmpty()) listOf(v.text.toString()) else emptyList()
