package com.jallenex.mobile.utils

import com.jallenex.mobile.core.AppCore
import com.jallenex.mobile.core.data.LocalizationModel
import com.jallenex.mobile.core.data.SelectorModel
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The ready-to-fly banner of a booking's flight: shown by the route's (or the destination's) config within its hours before departure, for CX flights. */
@RunWith(RobolectricTestRunner::class)
class ReadyToFlyUtilTest {
    private val departure = "2026-12-20T10:00:00+0800"
    // the booking's timestamps are in seconds: the departure is cut to as many digits
    private val departureSeconds = DateTime.parse(departure, DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ssZ")).millis / 1000

    @Before
    fun setUp() {
        val core = AppCore.getInstance()!!
        core.setLocalizationModel(LocalizationModel(
            mapOf("rtf.hkgLhr" to "Ready to fly to London", "rtf.lhr" to "Travel rules for London", "rtf.link" to "https://example.org/rtf"),
            mapOf("readyToFly.lite2.config" to listOf(
                SelectorModel("{\\\"startHour\\\":24,\\\"endHour\\\":2,\\\"banner\\\":\\\"rtf.hkgLhr\\\",\\\"link\\\":\\\"rtf.link\\\"}", "HKG-LHR"),
                SelectorModel("{\"startHour\":48,\"endHour\":2,\"banner\":\"rtf.lhr\",\"link\":\"rtf.link\"}", "*-LHR")))))
    }

    @Test
    fun aCxFlightWithinItsWindowShowsTheRoutesBanner() {
        val banner = ReadyToFlyUtil.getBanner(departure, departureSeconds - 10 * 3600, "HKG", "LHR", "cx")
        assertTrue(banner.showReadyToFlyBanner)
        assertEquals("Ready to fly to London", banner.bannerContent)
        assertEquals("https://example.org/rtf", banner.bannerLink)
    }

    @Test
    fun theBannerHidesOutsideItsHoursOrForAnotherCarrierAndOtherRoutesTakeTheDestinationsConfig() {
        // a day and a half before: outside the route's 24 hours, inside the destination's 48
        assertFalse(ReadyToFlyUtil.getBanner(departure, departureSeconds - 36 * 3600, "HKG", "LHR", "CX").showReadyToFlyBanner)
        val otherRoute = ReadyToFlyUtil.getBanner(departure, departureSeconds - 36 * 3600, "TPE", "LHR", "CX")
        assertTrue(otherRoute.showReadyToFlyBanner)
        assertEquals("Travel rules for London", otherRoute.bannerContent)
        // the last two hours, another carrier, a destination without config
        assertFalse(ReadyToFlyUtil.getBanner(departure, departureSeconds - 3600, "HKG", "LHR", "CX").showReadyToFlyBanner)
        assertFalse(ReadyToFlyUtil.getBanner(departure, departureSeconds - 10 * 3600, "HKG", "LHR", "KA").showReadyToFlyBanner)
        val none = ReadyToFlyUtil.getBanner(departure, departureSeconds - 10 * 3600, "HKG", "NRT", "CX")
        assertFalse(none.showReadyToFlyBanner)
        assertEquals("", none.bannerContent)
    }
}
