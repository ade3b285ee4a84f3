package com.jallenex.mobile.module.viewBooking.activity

import android.content.Intent
import android.view.View
import com.jallenex.mobile.StartFlow
import android.view.ViewGroup
import android.widget.TextView
import com.ixtafen.cxmobile.R
import com.jallenex.cxauthsdk.handler.AuthHandler
import com.jallenex.cxmobile.cxServiceProfile.dataModel.accountDetail.AccountDetailModel
import com.jallenex.mobile.uicomponent.CXCtaButton
import com.jallenex.mobile.core.utils.keystore.TestAndroidKeyStore
import com.jallenex.mobile.core.utils.user.UserSessionManager
import com.jallenex.mobile.utils.AppPreferences
import com.jallenex.mobile.utils.RealmManager
import io.realm.Realm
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
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration
import stubs.backend.AppBackend
import stubs.backend.BackendServer

/** The booking summary as the drawer and the hub open it, on the signed-in member's bookings at the back-end stand-in: a failed load shows the load-failed card, and its Retry loads them; loaded, the upcoming tab lists them with their flights and the add-booking card. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF) // the JDK's AES-GCM takes the 16-byte IV that AesCipher gives the stored login data
class BookingSummaryActivityTest {
    private val context = RuntimeEnvironment.getApplication()
    private lateinit var backend: BackendServer

    @Before
    fun setUp() {
        TestAndroidKeyStore.install()
        backend = AppBackend.start(context)
        Realm.init(context)
        Realm.setDefaultConfiguration(RealmManager.buildDefaultConfig()) // the bookings' store, as the start opens it without a key
        UserSessionManager.setLoggedIn(context, true)
        UserSessionManager.setMember(context, true)
        AppPreferences.setAccountDetail(context, AccountDetailModel().apply { membershipNumber = "1200000014"; givenName = "Mei"; familyName = "Chan"; currentTierCode = "GR" })
    }

    @After
    fun tearDown() {
        AuthHandler.storeAuthState(null, null)
        UserSessionManager.setLoggedIn(context, false)
        UserSessionManager.setMember(context, false)
        backend.close()
        TestAndroidKeyStore.uninstall()
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun open() = Robolectric.buildActivity(BookingSummaryActivity::class.java, Intent(context, BookingSummaryActivity::class.java)).setup().get()

    @Test
    fun aFailedLoadShowsTheFailedCardAndItsRetryLoadsTheBookingsOnceSignedInAgain() {
        AuthHandler.storeAuthState(null, AppBackend.authState(backend, "expired-token", "1200000014"))
        val activity = open()
        AppBackend.await { activity.findViewById<View>(R.id.tvLoadBookingFailTitle) != null }
        assertEquals(View.INVISIBLE, activity.findViewById<View>(R.id.llBookingSummary)!!.visibility)
        val card = activity.findViewById<View>(R.id.flFragmentContainer)!!
        assertTrue(texts(card).toString(), activity.findViewById<TextView>(R.id.tvLoadBookingFailTitle)!!.text.isNotEmpty())

        AuthHandler.storeAuthState(null, AppBackend.signedIn(backend, "mei.chan", "Lantau#2027"))
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1)) // the CTA drops a tap within 1 s of the last (from 0 at the clock's start)
        StartFlow.tap(activity.findViewById<View>(R.id.btnLoadBookingFailRetry)!!)
        val summary = activity.findViewById<View>(R.id.llBookingSummary)!!
        AppBackend.await { summary.visibility == View.VISIBLE } // the summary state comes only with a loaded answer
    }

    private fun <T : View> find(view: View, type: Class<T>): T? = when {
        type.isInstance(view) -> type.cast(view)
        view is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { find(view.getChildAt(it), type) }.firstOrNull()
        else -> null
    }

    @Test
    fun theUpcomingTabListsTheMembersBookingsWithTheirFlightsAndTheAddBookingCardOpensTheAddBookingForm() {
        backend.data().bookings.first { it.reference == "NM3B8L" }.memberId = "1200000014" // a booking the member added to the account
        AppBackend.loadTexts()
        AuthHandler.storeAuthState(null, AppBackend.signedIn(backend, "mei.chan", "Lantau#2027"))
        val activity = open()
        val list = activity.findViewById<ViewGroup>(R.id.rvHPasTypeTabList)!!
        AppBackend.await { texts(list).contains("NM3B8L") }
        val shown = texts(list)
        assertTrue(shown.toString(), shown.containsAll(listOf("QX7K2P", "CX548", "Can't find your booking?")))

        ShadowSystemClock.advanceBy(Duration.ofSeconds(1)) // the CTA drops a tap within 1 s of the last (from 0 at the clock's start)
        StartFlow.tap(find(list, CXCtaButton::class.java)!!)
        assertEquals(MmbAddBookingActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
