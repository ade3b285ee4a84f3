package com.jallenex.mobile.module.viewBooking.activity

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.ixtafen.cxmobile.databinding.FlightSegmentBinding4
import com.ixtafen.cxmobile.databinding.ViewBookingPaxInfoBinding
import com.jallenex.cxauthsdk.handler.AuthHandler
import com.jallenex.mobile.StartFlow
import com.jallenex.mobile.core.utils.keystore.TestAndroidKeyStore
import com.jallenex.mobile.module.home.activity.MainActivity
import com.jallenex.mobile.uicomponent.CxPurchaseSelector
import org.junit.After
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
 * Extra baggage on a flight another airline operates (Hana Ito's KC3X9P: KX808, run by Kestrel Air) is not sold in the
 * app: from her hub's baggage row, the allowance page tells her where to buy it and offers no extra weight.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["retrofit2"]) // Retrofit answers on the main thread (see HostedCXMobileApplication)
@ConscryptMode(ConscryptMode.Mode.OFF) // the JDK's AES-GCM takes the 16-byte IV that AesCipher gives the stored data
class PartnerFlightBaggageTest {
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

    private fun settle() {
        for (i in 0 until 20) StartFlow.await { true }
    }

    @Test
    fun extraBaggageOnAPartnersFlightIsNotSoldAndThePageSaysWhereToBuyIt() {
        StartFlow.signedInOnAnEarlierStart(backend, "1200000032", "Sakura!27")
        StartFlow.open<android.app.Activity>(StartFlow.launcher())
        val home = StartFlow.open<MainActivity>(StartFlow.next(MainActivity::class.java)).get()
        StartFlow.tapTab(home, "My trips")
        var flight: FlightSegmentBinding4? = null
        StartFlow.await {
            flight = bound(home.window.decorView).mapNotNull { DataBindingUtil.getBinding<ViewDataBinding>(it) as? FlightSegmentBinding4 }
                .firstOrNull { "KX808" in texts(it.root) }
            flight != null
        }
        StartFlow.tap(flight!!.rlFlightInfoLayout)
        val hub = StartFlow.open<MmbHubActivity>(StartFlow.next(MmbHubActivity::class.java)).get()
        StartFlow.await { "MS Hana Ito" in texts(hub.window.decorView) }
        while (shadowOf(app).nextStartedActivity != null) continue // the screens the hub opened by itself (its contact page)
        val pax = bound(hub.window.decorView).firstNotNullOf { DataBindingUtil.getBinding<ViewDataBinding>(it) as? ViewBookingPaxInfoBinding }
        StartFlow.tap(generateSequence(pax.ctvBaggageSelection as View) { it.parent as? View }.first { it.hasOnClickListeners() })
        val page = StartFlow.open<android.app.Activity>(StartFlow.next(AncillaryBaggageAllowanceActivity::class.java)).get()
        settle()
        val shown = bound(page.window.decorView)
        assertTrue(texts(page.window.decorView).toString(),
            "Extra baggage on KX808 is bought from Kestrel Air, which operates the flight." in texts(page.window.decorView))
        assertTrue(shown.none { it is CxPurchaseSelector })
    }
}
