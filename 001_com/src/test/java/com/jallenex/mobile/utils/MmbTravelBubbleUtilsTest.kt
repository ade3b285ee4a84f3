package com.jallenex.mobile.utils

import android.view.View
import android.webkit.WebView
import com.jallenex.mobile.core.AppCore
import com.jallenex.mobile.core.analytics.EventTracker
import com.jallenex.mobile.core.data.LocalizationModel
import com.jallenex.mobile.core.data.SelectorModel
import com.jallenex.mobile.core.tracking.UITracker
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MmbTravelBubbleUtilsTest {
    private var ownCore = false

    @Before
    fun bubbles() {
        if (AppCore.getInstance() == null) {
            ownCore = true
            AppCore.setInstance(AppCore(EventTracker { _, _ -> }, object : UITracker {
                override fun mask(view: View) {}
                override fun unmask(view: View) {}
                override fun trackWebView(webView: WebView) {}
            }, RuntimeEnvironment.getApplication()))
        }
        AppCore.getInstance()!!.setLocalizationModel(LocalizationModel(selectors = mapOf("mmb.memberbooking.customlabelList" to listOf(
            SelectorModel("2026-03-01,2026-03-31", "HKG-SIN"),
            SelectorModel("2026-05-01,2026-05-10,CX711,CX715", "HKG-TPE")))))
    }

    @After
    fun noCoreLeft() {
        if (ownCore) AppCore::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    @Test
    fun arrivalCountsFromTheFirstDayThroughTheWholeLastDayOfTheBubble() {
        assertEquals(false, MmbTravelBubbleUtils.isFlightInTravelBubble("HKG-SIN", "2026-02-28T23:50"))
        assertEquals(true, MmbTravelBubbleUtils.isFlightInTravelBubble("HKG-SIN", "2026-03-01T00:05"))
        assertEquals(true, MmbTravelBubbleUtils.isFlightInTravelBubble("HKG-SIN", "2026-03-31T23:55"))
        assertEquals(false, MmbTravelBubbleUtils.isFlightInTravelBubble("HKG-SIN", "2026-04-01T00:05"))
        assertEquals(false, MmbTravelBubbleUtils.isFlightInTravelBubble("SIN-HKG", "2026-03-10T10:00"))
    }

    @Test
    fun listedFlightNumbersLimitTheBubbleAndNoneMeansEveryFlight() {
        assertEquals(true, MmbTravelBubbleUtils.isFlightInTravelBubble("HKG-TPE", "2026-05-03T08:00", "CX715"))
        assertEquals(false, MmbTravelBubbleUtils.isFlightInTravelBubble("HKG-TPE", "2026-05-03T08:00", "CX713"))
        assertEquals(false, MmbTravelBubbleUtils.isFlightInTravelBubble("HKG-TPE", "2026-05-11T08:00", "CX715"))
        assertEquals(true, MmbTravelBubbleUtils.isFlightInTravelBubble("HKG-SIN", "2026-03-03T08:00", "CX999"))
    }
}
