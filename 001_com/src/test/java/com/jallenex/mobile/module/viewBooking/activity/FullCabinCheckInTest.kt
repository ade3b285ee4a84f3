package com.jallenex.mobile.module.viewBooking.activity

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.ixtafen.cxmobile.databinding.ErrorDialogBinding
import com.ixtafen.cxmobile.databinding.FlightSegmentBinding4
import com.ixtafen.cxmobile.databinding.PaxInfoBinding
import com.ixtafen.cxmobile.databinding.SegmentInfoBinding
import com.jallenex.cxauthsdk.handler.AuthHandler
import com.jallenex.mobile.StartFlow
import com.jallenex.mobile.activities.OlciBaggageNoticeActivity
import com.jallenex.mobile.activities.OlciConfirmationActivity
import com.jallenex.mobile.activities.OlciPassengerResponsibilityActivity
import com.jallenex.mobile.activities.OlciPassengersSelectionActivity
import com.jallenex.mobile.core.utils.keystore.TestAndroidKeyStore
import com.jallenex.mobile.fragment.OlciPassengerSelectionFragment
import com.jallenex.mobile.module.home.activity.MainActivity
import com.jallenex.mobile.module.olci.activity.NewOlciHubActivity
import com.jallenex.mobile.uicomponent.CXCtaButton
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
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
 * Check-in when the cabin has no seat left: Tom Wright (TW4R9D with Ann, CX548 leaving tomorrow, neither seated) checks in
 * from his hub while every free economy seat is taken; the acceptance is refused, the check-in shows why, and no
 * confirmation follows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["retrofit2"]) // Retrofit answers on the main thread (see HostedCXMobileApplication)
@ConscryptMode(ConscryptMode.Mode.OFF) // the JDK's AES-GCM takes the 16-byte IV that AesCipher gives the stored data
class FullCabinCheckInTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var backend: BackendServer

    @Before
    fun setUp() {
        TestAndroidKeyStore.install()
        backend = AppBackend.start(app)
        backend.data().flight("CX548").apply { // it leaves tomorrow: its check-in is open
            val leaves = LocalDateTime.now(ZoneId.of("Asia/Hong_Kong")).plusDays(1).truncatedTo(ChronoUnit.MINUTES)
            departure = leaves.toString(); arrival = leaves.plusHours(4).toString()
        }
        backend.data().bookings.first { it.reference == "TW4R9D" }.passengers.forEach { // their contact is held: the hub asks for none
            it.contact = hashMapOf("countryNumber" to "44", "phoneNumber" to "7700900123", "email" to "tom.wright@mail.example")
        }
        // the economy seats that cost nothing (rows 41-44 of the map) held by other passengers
        for (row in 41..44) "ABCDEGHJK".forEach { backend.data().takeSeat("CX548", "$row$it", "XX0000-$row$it") }
    }

    @After
    fun tearDown() {
        AuthHandler.storeAuthState(app, null)
        backend.close()
        TestAndroidKeyStore.uninstall()
    }

    /** The views shown under a view, each list's rows bound as the list binds them. */
    private fun bound(view: View): List<View> = if (view.visibility != View.VISIBLE) emptyList() else listOf(view) + when {
        view is RecyclerView && view.adapter != null && view.childCount == 0 -> view.adapter!!.let { adapter ->
            (0 until adapter.itemCount).map { i ->
                adapter.createViewHolder(view, adapter.getItemViewType(i)).also { adapter.bindViewHolder(it, i) }.itemView
                    .also { DataBindingUtil.findBinding<ViewDataBinding>(it)?.executePendingBindings() }
            }
        }
        view is ViewGroup -> (0 until view.childCount).map { view.getChildAt(it) }
        else -> emptyList()
    }.flatMap { bound(it) }

    private fun texts(view: View): List<String> = bound(view).filterIsInstance<TextView>().map { it.text.toString() }

    /** The dialog shown last once it is a message dialog (not the loader shown meanwhile): its buttons' binding. */
    private fun messageDialog(): ErrorDialogBinding {
        var dialog: ErrorDialogBinding? = null
        StartFlow.await {
            dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
                ?.let { d -> bound(d.window!!.decorView).firstNotNullOfOrNull { DataBindingUtil.getBinding<ViewDataBinding>(it) as? ErrorDialogBinding } }
            dialog != null
        }
        return dialog!!
    }

    private fun confirmDialog() = StartFlow.tap(messageDialog().btPositive)

    @Test
    fun withTheCabinFullTheAcceptanceIsRefusedAndTheCheckInSaysWhy() {
        StartFlow.signedInOnAnEarlierStart(backend, "1200000023", "Thames!88")
        StartFlow.open<android.app.Activity>(StartFlow.launcher())
        val home = StartFlow.open<MainActivity>(StartFlow.next(MainActivity::class.java)).get()
        StartFlow.tapTab(home, "My trips")
        StartFlow.await { "TW4R9D" in texts(home.window.decorView) }
        StartFlow.tap(bound(home.window.decorView).firstNotNullOf { DataBindingUtil.getBinding<ViewDataBinding>(it) as? FlightSegmentBinding4 }.rlFlightInfoLayout)
        val hub = StartFlow.open<MmbHubActivity>(StartFlow.next(MmbHubActivity::class.java)).get()
        var card: SegmentInfoBinding? = null
        StartFlow.await { card = bound(hub.window.decorView).firstNotNullOfOrNull { DataBindingUtil.getBinding<ViewDataBinding>(it) as? SegmentInfoBinding }; card?.let { it.tvMmbCheckIn in bound(it.root) } == true }
        while (shadowOf(app).nextStartedActivity != null) continue // the screens opened meanwhile (this version's tips) are left

        // "Check in now": both passengers picked, Continue, the check-in hub's confirm, its notices, the baggage notice's agree
        StartFlow.tap(card!!.tvMmbCheckIn)
        val selection = StartFlow.open<OlciPassengersSelectionActivity>(StartFlow.next(OlciPassengersSelectionActivity::class.java)).get()
        StartFlow.await { selection.supportFragmentManager.fragments.any { it is OlciPassengerSelectionFragment && it.view != null } }
        val journey = selection.supportFragmentManager.fragments.filterIsInstance<OlciPassengerSelectionFragment>().single().requireView()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // a tap on Continue a moment later
        StartFlow.tap(bound(journey).filterIsInstance<CXCtaButton>().first())
        val olciHub = StartFlow.open<NewOlciHubActivity>(StartFlow.next(NewOlciHubActivity::class.java)).get()
        StartFlow.tap(StartFlow.binding<PaxInfoBinding>(olciHub).ctaButton)
        confirmDialog()
        val baggageNotice = StartFlow.next(OlciBaggageNoticeActivity::class.java)
        StartFlow.open<OlciPassengerResponsibilityActivity>(StartFlow.next(OlciPassengerResponsibilityActivity::class.java))
        val notice = StartFlow.open<OlciBaggageNoticeActivity>(baggageNotice).get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        StartFlow.tap(bound(notice.window.decorView).filterIsInstance<CXCtaButton>().first())
        confirmDialog()

        // the acceptance's refusal, in the check-in's error dialog; no seat given, no confirmation
        StartFlow.await { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { d -> texts(d.window!!.decorView) }.orEmpty()
            .any { it.startsWith("The cabin of CX548 has no free seat left for Tom Wright.") } }
        assertNull(backend.data().seatOf("CX548", "TW4R9D-P1"))
        assertTrue(generateSequence { shadowOf(app).nextStartedActivity }.none { it.component?.className == OlciConfirmationActivity::class.java.name })
    }
}
