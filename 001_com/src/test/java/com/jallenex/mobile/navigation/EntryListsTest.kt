package com.jallenex.mobile.navigation

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.drawerlayout.widget.DrawerLayout
import com.jallenex.mobile.StartFlow
import com.jallenex.mobile.uicomponent.navigationbaritems.CXNavigationBarItem
import java.time.Duration
import com.ixtafen.cxmobile.R
import com.jallenex.cxmobile.router.MainAppRouterManager
import com.jallenex.cxmobile.router.MmbLauncher
import com.jallenex.cxmobile.router.MmbOpenBy
import com.jallenex.cxmobile.router.Navigator
import com.jallenex.mobile.handlers.LoginHandler
import com.jallenex.mobile.module.home.activity.MainActivity
import com.jallenex.mobile.utils.AppPreferences
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import com.jallenex.mobile.core.utils.keystore.TestAndroidKeyStore
import stubs.backend.AppBackend

/**
 * Each entry list the program offers, followed from the started home (or the
 * deep link as Android resolves it) to the screen it opens, which must be declared.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["retrofit2"]) // Retrofit's callbacks on the main thread, as on a device
@ConscryptMode(ConscryptMode.Mode.OFF) // the JDK's AES-GCM takes the 16-byte IV that AesCipher gives a member's stored auth state
class EntryListsTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before fun installKeyStore() = TestAndroidKeyStore.install() // each start's sign-out stores the session through the key store

    @After fun uninstallKeyStore() = TestAndroidKeyStore.uninstall()

    /** The home as a second start opens it (the splash goes straight to MainActivity). */
    private fun home(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * The screen the app started next (waiting while it calls the stand-in), checked against the manifest as Android
     * resolves it; a page handed to the browser gives its address.
     */
    private fun opened(): String {
        var intent: Intent? = null
        AppBackend.await { shadowOf(Looper.getMainLooper()).idle(); intent = shadowOf(app).nextStartedActivity; intent != null }
        val component = intent!!.component ?: return intent!!.dataString!!
        app.packageManager.getActivityInfo(component, 0)
        return component.className.substringAfterLast('.')
    }

    /** The header's menu (on the home its last item) tapped: the drawer slides in (its frames drawn as the window draws them). */
    private fun openDrawer(screen: Activity) {
        StartFlow.tap(screen.findViewById<View>(R.id.ivMenu)?.takeIf { it.isShown } ?: views(screen.window.decorView).last { it is CXNavigationBarItem && it.isShown })
        slide(screen)
    }

    private fun slide(screen: Activity) {
        val drawer = views(screen.window.decorView).filterIsInstance<DrawerLayout>().first()
        repeat(60) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)); drawer.computeScroll() }
    }

    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** Each row tapped in the drawer that the header's menu opens; the screen the row opens. */
    private fun tapRows(screen: Activity, rows: Map<Int, String>) = rows.mapValues { (row, _) ->
        openDrawer(screen)
        StartFlow.tap(views(screen.window.decorView).first { it.id == row && it.isShown }) // the opened drawer's (the flight status search wraps its page in two)
        slide(screen) // the drawer closes
        opened()
    }

    @Test
    fun homeTabsOfANewUser() = AppBackend.start(app).use {
        val home = StartFlow.open<MainActivity>(StartFlow.newUserToHome()).get()
        val tabs = linkedMapOf("My trips" to "RetrievePageActivity", "Profile" to "EntryPageActivity")
        val found = tabs.mapValues { (tab, _) -> StartFlow.tapTab(home, tab); opened() }
        assertEquals(tabs, found)
    }

    @Test
    fun navigationDrawerRows() = AppBackend.start(app).use {
        val home = StartFlow.open<MainActivity>(StartFlow.newUserToHome()).get()
        val rows = linkedMapOf(
            R.id.ll_menu_sign_in to "SignInActivity",
            R.id.ll_menu_book_a_trip to "BookingPanelActivity",
            R.id.ll_menu_retrieve_booking_content to "RetrieveBookingActivity",
            R.id.ll_menu_boarding_passes to "MobileBoardingPassesActivity",
            R.id.ll_menu_flight_status to "FlightStatusSearchActivity",
            R.id.ll_menu_time_table to "CxWebViewActivity",
            R.id.ll_menu_vera to "CxWebViewActivity",
            R.id.ll_menu_settings to "SettingsActivity",
            R.id.ll_menu_IFECatalog to "IFECatalogActivity",
        )
        assertEquals(rows, tapRows(home, rows))
        // Home: from another screen's drawer (on the home the row leaves it as it is), here the flight status search's
        openDrawer(home)
        assertFalse(home.findViewById<View>(R.id.ll_menu_MMB)!!.isShown) // My bookings shows once logged in, in Retrieve booking's place
        StartFlow.tap(home.findViewById(R.id.ll_menu_flight_status))
        val flightStatusScreen = StartFlow.open<Activity>(StartFlow.next(com.jallenex.mobile.activities.FlightStatusSearchActivity::class.java))
        val flightStatus = flightStatusScreen.get()
        assertEquals(mapOf(R.id.ll_menu_home to "MainActivity"), tapRows(flightStatus, mapOf(R.id.ll_menu_home to "MainActivity")))
        // My bookings: the hub for a booking's login (a booking retrieved earlier, on another screen; back on this one)
        LoginHandler.getInstance().setLoggedIn(app, true)
        flightStatusScreen.pause().resume()
        assertEquals(mapOf(R.id.ll_menu_MMB to "MmbHubActivity"), tapRows(flightStatus, mapOf(R.id.ll_menu_MMB to "MmbHubActivity")))
    }

    @Test
    fun navigationDrawerRowsOfAMember() = AppBackend.start(app).use { backend ->
        StartFlow.signedInOnAnEarlierStart(backend, "1200000014", "Lantau#2027")
        StartFlow.open<Activity>(StartFlow.launcher())
        val memberHome = StartFlow.open<MainActivity>(StartFlow.next(MainActivity::class.java)).get()
        val memberRows = linkedMapOf( // (the co-brand card's row shows to an AM member, whom the stand-in has not)
            R.id.ll_menu_view_profile to "MpoProfileActivity",
            R.id.ll_menu_MMB to "BookingSummaryActivity",
            R.id.ll_menu_sign_out to "SignOutActivity",
        )
        assertEquals(memberRows, tapRows(memberHome, memberRows))
    }

    @Test
    fun deepLinkForms() {
        AppBackend.start(app).use {
            // The link arrives while the home is in the background: it paused, as Android pauses it.
            Robolectric.buildActivity(MainActivity::class.java).setup().pause()
            AppPreferences.setFirstInstallation(app, false)
            val forms = linkedMapOf(
                "Home" to "MainActivity",
                "Home&action=signIn" to "MainActivity",
                "IbeFlightSearchPanel" to "BookingPanelActivity",
                "FlightStatusSearch" to "FlightStatusSearchActivity",
                "RetrieveBooking" to "RetrieveBookingActivity",
                "RURegistration" to "RURegistrationActivity",
                "SettingsNotification" to "SettingsNotificationActivity",
                "InflightPulseCheck&url=www.airline.example/pulse" to "http://www.airline.example/pulse",
            )
            val found = forms.mapValues { (form, _) ->
                val link = Intent(Intent.ACTION_VIEW, Uri.parse("cx://?form=$form"))
                link.component = app.packageManager.resolveActivity(link, 0)!!.activityInfo.let { android.content.ComponentName(it.packageName, it.name) }
                Robolectric.buildActivity(Class.forName(link.component!!.className) as Class<Activity>, link).setup()
                opened()
            }
            assertEquals(forms, found)
        }
    }

    @Test
    fun cxRouterMethods() = AppBackend.start(app).use {
        val home = home()
        val router = MainAppRouterManager.getRouter(Navigator::class.java)
        // the member's check-in summary as HomeBookingDetailViewModel hands it on: a booking of one flight
        val summary = """{"bookings":[{"segments":[{"transport":{"journeyID":"J1","flightInfo":{"flightNumber":"CX251"},
            "odPair":{"departingCodePort":"HKG","arrivingPortCode":"LHR"},"passengers":[],
            "timeAndDate":{"departureDate":"2027-03-01","arrivalDate":"2027-03-01","timeOfDeparture":"13:05","timeOfArrival":"19:40"}}}]}]}"""
        val methods = linkedMapOf<String, (Navigator) -> Unit>(
            "MmbAddBookingActivity" to { it.openLogin(home) },
            "BookingPanelActivity" to { it.openHelp(home) },
            "SignInActivity" to { it.openProfile(home) },
            "MobileBoardingPassesActivity" to { it.openSettings(home) },
            "RetrieveBookingActivity" to { it.openNotifications(home) },
            "LoungeSummaryPageActivity" to { it.openSupport(home) },
            "CxWebViewActivity" to { it.openHelpWithArgs(home, android.os.Bundle()) },
            "OfferDetailsActivity" to { it.openLoginWithArgs(home, android.os.Bundle()) },
            "FlightRearrangeActivity" to { it.openWebView(home, "K1", 1, "ABC123") },
            "ProfileActivity" to { it.clearSession() },
            "NewOlciHubActivity" to { it.openTrip(home, summary, "{}", "K1") },
            "OlciPassengersSelectionActivity" to { it.openLinkWithTitle(home, summary, "J1", "K1") },
            "BoardingPassPassengerSelectionActivity" to { it.openLink(home, summary, "J1") },
            // the booking card's flight status (HomeBookingDetailViewModel.flightStatusClick): the flight looked up at the stand-in
            "FlightStatusDetailActivity" to { it.openBooking(home, "CX251", java.time.LocalDate.now().toString(), "") },
        )
        val found = methods.map { (screen, call) -> call(router); screen to opened() }.toMap()
        assertEquals(methods.keys.associateWith { it }, found)
    }

    @Test
    fun mmbHubRouterOpensTheHubFromTheHome() {
        val home = home()
        val launcher = MainAppRouterManager.getRouter(MmbLauncher::class.java)
        val from = MmbOpenBy.values().associateWith { "MMB_HUB_OPEN_BY_$it" }
        val found = from.mapValues { (openBy, _) ->
            launcher.openMmb(home, openBy, "K1", "T1")
            shadowOf(Looper.getMainLooper()).idle()
            val intent = shadowOf(app).peekNextStartedActivity()
            assertEquals("MmbHubActivity" to "K1", opened() to intent.getStringExtra("MMB_HUB_BOOKING_IDENTIFIER_COMPOUND_KEY"))
            intent.getStringExtra("KEY_MMB_HUB_OPEN_BY")
        }
        assertEquals(from, found)
    }

    @Test
    fun aContentLinkToAScreenTheAppLacksOpensNothing() {
        // a content link's origin naming a form that has no screen of that name in the app
        com.jallenex.mobile.handlers.UrlHandler().navigate(app, "", mapOf("dataMobileUse" to "frm://frmNoSuchScreen",
            "highlightText" to "", "isForRearrageWebview" to false))
        assertEquals(null, shadowOf(app).nextStartedActivity)
    }
}
