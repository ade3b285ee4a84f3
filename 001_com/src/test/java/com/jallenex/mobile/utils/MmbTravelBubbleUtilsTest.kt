/*
 * Sets a localization model with one selector list, then checks isFlightInTravelBubble on arrival
 * times around a bubble's edges and with flight numbers. As the tests read them, each selector's
 * first value holds a start day, an end day and optionally flight numbers, separated by commas,
 * and its second value is the route.
 */
package com.jallenex.mobile.utils

import com.jallenex.mobile.core.AppCore
import com.jallenex.mobile.core.data.LocalizationModel
import com.jallenex.mobile.core.data.SelectorModel
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MmbTravelBubbleUtilsTest {
    @Before
    fun bubbles() {
        // Replaces the localization model held by the shared AppCore instance before each test, so
        // each test reads only these two bubbles.
        AppCore.getInstance()!!.setLocalizationModel(LocalizationModel(selectors = mapOf("mmb.memberbooking.customlabelList" to listOf(
            SelectorModel("2026-03-01,2026-03-31", "HKG-SIN"),
            SelectorModel("2026-05-01,2026-05-10,CX711,CX715", "HKG-TPE")))))
    }

    @Test
    fun arrivalCountsFromTheFirstDayThroughTheWholeLastDayOfTheBubble() {
        // Ten minutes before the first day fails, and five minutes into the first day passes.
        assertEquals(false, MmbTravelBubbleUtils.isFlightInTravelBubble("HKG-SIN", "2026-02-28T23:50"))
        assertEquals(true, MmbTravelBubbleUtils.isFlightInTravelBubble("HKG-SIN", "2026-03-01T00:05"))
        // Five minutes before the end of the last day still passes, and five minutes into the next
        // day fails, so the whole last day is included.
        assertEquals(true, MmbTravelBubbleUtils.isFlightInTravelBubble("HKG-SIN", "2026-03-31T23:55"))
        assertEquals(false, MmbTravelBubbleUtils.isFlightInTravelBubble("HKG-SIN", "2026-04-01T00:05"))
        // Only the listed direction of the route is configured, so the return route never matches.
        assertEquals(false, MmbTravelBubbleUtils.isFlightInTravelBubble("SIN-HKG", "2026-03-10T10:00"))
    }

    @Test
    fun listedFlightNumbersLimitTheBubbleAndNoneMeansEveryFlight() {
        // With flight numbers listed, only those flights match, and only within the dates. The
        // first bubble lists none, so any flight number is accepted there.
        assertEquals(true, MmbTravelBubbleUtils.isFlightInTravelBubble("HKG-TPE", "2026-05-03T08:00", "CX715"))
        assertEquals(false, MmbTravelBubbleUtils.isFlightInTravelBubble("HKG-TPE", "2026-05-03T08:00", "CX713"))
        assertEquals(false, MmbTravelBubbleUtils.isFlightInTravelBubble("HKG-TPE", "2026-05-11T08:00", "CX715"))
        assertEquals(true, MmbTravelBubbleUtils.isFlightInTravelBubble("HKG-SIN", "2026-03-03T08:00", "CX999"))
    }
}
