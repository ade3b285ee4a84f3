/*
 * Robolectric tests that start the app from its launcher, reach the home screen, tap one travel
 * tool by its title, and check which activity starts next. Each test gets its own test key store
 * and stub backend from setUp, and tearDown releases them in reverse order. The events test also
 * reads the backend's recorded requests to check that the feed was fetched.
 */
package com.jallenex.mobile.module.home.activity

import android.app.Activity
import com.jallenex.mobile.StartFlow
import com.jallenex.mobile.activities.SettingsNotificationActivity
import com.jallenex.mobile.core.utils.keystore.TestAndroidKeyStore
import com.jallenex.mobile.utils.AppPreferences
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import stubs.backend.AppBackend
import stubs.backend.BackendServer

/** The home's travel tools (the Travel tools tab's sheet), each tool's first tap opening its page. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["retrofit2"]) // Retrofit answers on the main looper, as on a device
@ConscryptMode(ConscryptMode.Mode.OFF)
class TravelToolsTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Assigned in setUp, so it can only be read inside a test or in tearDown.
     */
    private lateinit var backend: BackendServer

    @Before
    fun setUp() {
        TestAndroidKeyStore.install()
        backend = AppBackend.start(app)
        // Written in setUp, so both preferences are in place before any test opens the launcher.
        AppPreferences.setFirstInstallation(app, false)
        AppPreferences.setLastViewedNewFeatureVersion(app, "10.2.0")
    }

    @After
    fun tearDown() {
        backend.close()
        TestAndroidKeyStore.uninstall()
    }

    private fun openTool(title: String) {
        // The launcher has to be opened first, because the home is then expected as the next
        // started activity.
        StartFlow.open<Activity>(StartFlow.launcher())
        StartFlow.travelTool(StartFlow.open<MainActivity>(StartFlow.next(MainActivity::class.java)).get(), title)
    }

    @Test
    fun notificationsOpensAGuestsNotificationSettings() {
        openTool("Notifications")
        // There is no explicit assert; the check is StartFlow.next finding this activity class.
        StartFlow.next(SettingsNotificationActivity::class.java)
    }

    @Test
    fun eventsOpensTheEventsOfTheFeed() {
        openTool("Events")
        StartFlow.next(TripPlanningEventsActivity::class.java)
        // Each recorded request is a "METHOD path" string, so a prefix match covers any event path
        // under this route.
        org.junit.Assert.assertTrue(backend.requests().any { it.startsWith("GET /promotion-mobile/v1/events/") })
    }

    @Test
    fun destinationsOpensItsListAtTheFirstTap() {
        openTool("Destinations")
        StartFlow.next(DestinationListingActivity::class.java)
    }
}
