package com.jallenex.mobile.module.viewBooking.activity

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.ixtafen.cxmobile.R
import com.ixtafen.cxmobile.databinding.ErrorDialogBinding
import com.ixtafen.cxmobile.databinding.FlightSegmentBinding4
import com.ixtafen.cxmobile.databinding.PaxInfoBinding
import com.ixtafen.cxmobile.databinding.SegmentInfoBinding
import com.jallenex.cxauthsdk.handler.AuthHandler
import com.jallenex.mobile.StartFlow
import com.jallenex.mobile.activities.OlciBaggageNoticeActivity
import com.jallenex.mobile.activities.OlciCancelCheckInActivity
import com.jallenex.mobile.activities.OlciCancelCheckInConfirmationPageActivity
import com.jallenex.mobile.activities.OlciConfirmationActivity
import com.jallenex.mobile.activities.OlciPassengerResponsibilityActivity
import com.jallenex.mobile.activities.OlciPassengersSelectionActivity
import com.jallenex.mobile.core.utils.keystore.TestAndroidKeyStore
import com.jallenex.mobile.module.home.activity.MainActivity
import com.jallenex.mobile.module.olci.activity.NewOlciHubActivity
import com.jallenex.mobile.uicomponent.CXCtaButton
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowDialog
import stubs.backend.AppBackend
import stubs.backend.BackendServer
import java.time.Duration
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.temporal.ChronoUnit

/**
 * Cancelling check-in from the booking's hub: Tom Wright, signed in on an earlier start, whose flight (CX548, with Ann) leaves tomorrow,
 * checks both in from the hub; opening the app again, the booking's hub offers "Cancel check-in", whose page lists both
 * chosen; its confirm and the dialog's cancel the check-in at the stand-in and open the cancellation's confirmation.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["retrofit2"], qualifiers = "w411dp-h891dp") // a phone's screen; Retrofit answers on the main thread (see HostedCXMobileApplication)
@ConscryptMode(ConscryptMode.Mode.OFF) // the JDK's AES-GCM takes the 16-byte IV that AesCipher gives the stored data
class HubCancelCheckInTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var backend: BackendServer

    @Before
    fun setUp() {
        TestAndroidKeyStore.install()
        backend = AppBackend.start(app)
    }

    @After
    fun tearDown() {
        AuthHandler.storeAuthState(app, null)
        backend.close()
        TestAndroidKeyStore.uninstall()
    }

    @Test
    fun theHubsCancelCheckInCancelsBothPassengersCheckIn() {
        backend.data().flight("CX548").apply {
            val leaves = LocalDateTime.now(ZoneId.of("Asia/Hong_Kong")).plusDays(1).truncatedTo(ChronoUnit.MINUTES)
            departure = leaves.toString(); arrival = leaves.plusHours(4).toString()
        }
        backend.data().bookings.first { it.reference == "TW4R9D" }.passengers.forEach { // their contact is held: the hub asks for none
            it.contact = hashMapOf("countryNumber" to "44", "phoneNumber" to "7700900123", "email" to "tom.wright@mail.example")
        }
        val ids = listOf("TW4R9D-P1", "TW4R9D-P2")
        StartFlow.signedInOnAnEarlierStart(backend, "1200000023", "Thames!88")

        // "Check in now": both picked, Continue, the check-in hub's confirm, its notices, the baggage notice's agree
        var hub = openHub()
        var card: SegmentInfoBinding? = null
        StartFlow.await { card = all(hub.window.decorView).firstNotNullOfOrNull { DataBindingUtil.getBinding<ViewDataBinding>(it) as? SegmentInfoBinding }; card?.tvMmbCheckIn?.isShown == true }
        generateSequence { shadowOf(app).nextStartedActivity }.count() // the screens opened meanwhile (this version's tips) are left
        StartFlow.tap(card!!.tvMmbCheckIn)
        val selection = StartFlow.open<OlciPassengersSelectionActivity>(StartFlow.next(OlciPassengersSelectionActivity::class.java)).get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // a tap on Continue a moment later
        StartFlow.tap(all(selection.window.decorView).filterIsInstance<CXCtaButton>().first { it.isShown })
        StartFlow.tap(StartFlow.binding<PaxInfoBinding>(StartFlow.open<NewOlciHubActivity>(StartFlow.next(NewOlciHubActivity::class.java)).get()).ctaButton)
        confirmDialog()
        val baggageNotice = StartFlow.next(OlciBaggageNoticeActivity::class.java)
        StartFlow.open<OlciPassengerResponsibilityActivity>(StartFlow.next(OlciPassengerResponsibilityActivity::class.java))
        val notice = StartFlow.open<OlciBaggageNoticeActivity>(baggageNotice).get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        StartFlow.tap(all(notice.window.decorView).filterIsInstance<CXCtaButton>().first())
        confirmDialog()
        StartFlow.open<OlciConfirmationActivity>(StartFlow.next(OlciConfirmationActivity::class.java))
        assertEquals(listOf(true, true), ids.map { backend.data().isCheckedIn("CX548", it) })

        // the app opened again: the hub's "Cancel check-in", its page's confirm and the dialog's
        hub = openHub()
        StartFlow.await { hub.findViewById<View>(R.id.ctvCancelCheckIn)?.isShown == true }
        generateSequence { shadowOf(app).nextStartedActivity }.count()
        StartFlow.tap(hub.findViewById(R.id.ctvCancelCheckIn)!!)
        val page = StartFlow.open<OlciCancelCheckInActivity>(StartFlow.next(OlciCancelCheckInActivity::class.java)).get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the button takes one tap a second
        StartFlow.await { page.findViewById<RecyclerView>(R.id.rvContentList)!!.childCount > 0 }
        StartFlow.tap(all(page.window.decorView).filterIsInstance<CXCtaButton>().first())
        confirmDialog()
        StartFlow.next(OlciCancelCheckInConfirmationPageActivity::class.java)
        assertEquals(listOf(false, false), ids.map { backend.data().isCheckedIn("CX548", it) })
    }

    /** From the launcher: the home, its "My trips" tab, the booking's flight row; returns the hub. */
    private fun openHub(): MmbHubActivity {
        StartFlow.open<android.app.Activity>(StartFlow.launcher())
        val home = StartFlow.open<MainActivity>(StartFlow.next(MainActivity::class.java)).get()
        StartFlow.tapTab(home, "My trips")
        StartFlow.await { all(home.window.decorView).any { it is TextView && it.isShown && it.text.toString() == "TW4R9D" } }
        val card = all(home.window.decorView).filter { it.isShown }.mapNotNull { DataBindingUtil.getBinding<ViewDataBinding>(it) as? FlightSegmentBinding4 }
            .first { b -> IntArray(2).also { b.rlFlightInfoLayout.getLocationInWindow(it) }[0] in 0 until home.window.decorView.width }
        StartFlow.tap(card.rlFlightInfoLayout)
        return StartFlow.open<MmbHubActivity>(StartFlow.next(MmbHubActivity::class.java)).get()
    }

    /** The dialog's positive button tapped. */
    private fun confirmDialog() {
        StartFlow.await { ShadowDialog.getLatestDialog()?.isShowing == true }
        StartFlow.tap(all(ShadowDialog.getLatestDialog().window!!.decorView).firstNotNullOf { DataBindingUtil.getBinding<ViewDataBinding>(it) as? ErrorDialogBinding }.btPositive)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun all(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
}
