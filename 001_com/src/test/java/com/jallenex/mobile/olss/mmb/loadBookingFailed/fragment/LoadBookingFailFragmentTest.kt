package com.jallenex.mobile.olss.mmb.loadBookingFailed.fragment

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import android.webkit.WebView
import com.jallenex.mobile.core.AppCore
import com.jallenex.mobile.core.analytics.EventTracker
import com.jallenex.mobile.core.data.LocalizationModel
import com.jallenex.mobile.core.tracking.UITracker
import com.jallenex.mobile.olss.R
import listener.ItemClickListener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The load-booking-failed card hosted by a plain activity (no hub, no summary fragment). */
@RunWith(RobolectricTestRunner::class)
class LoadBookingFailFragmentTest {
    private var retries = 0
    private val callback = object : ItemClickListener {
        override fun onItemClick(view: View, position: Int) {}
        override fun onRetryClick(view: View, position: Int) { retries++ }
    }

    private var ownCore = false

    @Before
    fun labels() {
        if (AppCore.getInstance() == null) {
            ownCore = true
            AppCore.setInstance(AppCore(EventTracker { _, _ -> }, object : UITracker {
                override fun mask(view: View) {}
                override fun unmask(view: View) {}
                override fun trackWebView(webView: WebView) {}
            }, RuntimeEnvironment.getApplication()))
        }
        AppCore.getInstance()!!.setLocalizationModel(LocalizationModel(labels = mapOf("common.takeMeBack" to "Take me back", "common.retry" to "Retry")))
    }

    @After
    fun noCoreLeft() {
        if (ownCore) AppCore::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    private fun show(fragment: LoadBookingFailFragment): View {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment.requireView()
    }

    @Test
    fun aBusinessErrorShowsTheCardAndItsButtonTakesTheCallersWayBack() {
        val card = show(LoadBookingFailFragment.newInstanceWithCallback("Booking unavailable", "It can't be changed online",
            "token", LoadBookingFailFragment.ErrorTypeCode.BUSINESS_ERROR, callback))
        assertEquals("Booking unavailable", card.findViewById<TextView>(R.id.tvLoadBookingFailTitle)!!.text.toString())
        assertEquals("It can't be changed online", card.findViewById<TextView>(R.id.tvLoadBookingFailContent)!!.text.toString())
        val retry = card.findViewById<TextView>(R.id.btnLoadBookingFailRetry)!!
        assertEquals("Take me back", retry.text.toString())
        retry.performClick()
        assertEquals(1, retries)
    }

    @Test
    fun withoutARetryingHostAnOtherErrorKeepsTheCallersRetryAndItsLabel() {
        val card = show(LoadBookingFailFragment.newInstanceWithCallback("Booking not loaded", "Try again", "token",
            LoadBookingFailFragment.ErrorTypeCode.NON_BUSINESS_ERROR, callback))
        val retry = card.findViewById<TextView>(R.id.btnLoadBookingFailRetry)!!
        assertEquals("Retry", retry.text.toString())
        retry.performClick()
        assertEquals(1, retries)
    }
}
