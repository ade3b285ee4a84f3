package com.jallenex.mobile.navigation

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import com.ixtafen.cxmobile.R
import com.jallenex.cxmobile.router.MainAppRouterManager
import com.jallenex.cxmobile.router.MmbLauncher
import com.jallenex.cxmobile.router.MmbOpenBy
import com.jallenex.cxmobile.router.Navigator
import com.jallenex.mobile.module.home.activity.MainActivity
import com.jallenex.mobile.utils.AppPreferences
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Issue 27 item 4: each entry list the program offers, followed from the started home (or the
 * deep link as Android resolves it) to the screen it opens, which must be declared.
 */
@RunWith(RobolectricTestRunner::class)
class EntryListsTest {

    private val app = RuntimeEnvironment.getApplication()

    /** The home as a second start opens it (the splash goes straight to MainActivity). */
    private fun home(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /** The screen the activity started last, checked against the manifest as Android resolves it. */
    private fun opened(activity: Activity): String {
        shadowOf(Looper.getMainLooper()).idle()
        val intent = shadowOf(activity).nextStartedActivity
        val component = intent.component!!
        app.packageManager.getActivityInfo(component, 0)
        return component.className.substringAfterLast('.')
    }

    @Test
    fun navigationDrawerRows() {
        val home = home()
        val rows = linkedMapOf(
            R.id.ll_menu_sign_in to "SignInActivity",
            R.id.ll_menu_view_profile to "ProfileActivity",
            R.id.ll_menu_co_brand_card_with_lounge to "LoungeSummaryPageActivity",
            R.id.ll_menu_book_a_trip to "BookingPanelActivity",
            R.id.ll_menu_retrieve_booking_content to "RetrieveBookingActivity",
            R.id.ll_menu_boarding_passes to "MobileBoardingPassesActivity",
            R.id.ll_menu_flight_status to "FlightStatusSearchActivity",
            R.id.ll_menu_time_table to "CxWebViewActivity",
            R.id.ll_menu_vera to "CxWebViewActivity",
            R.id.ll_menu_settings to "SettingsActivity",
            R.id.ll_menu_sign_out to "SignOutActivity",
            R.id.ll_menu_IFECatalog to "IFECatalogActivity",
        )
        val found = rows.mapValues { (row, _) -> home.findViewById<View>(row)!!.performClick(); opened(home) }
        assertEquals(rows, found)
    }

    @Test
    fun deepLinkForms() {
        // The link arrives while the home is in the background: it paused, as Android pauses it.
        Robolectric.buildActivity(MainActivity::class.java).setup().pause()
        AppPreferences.setFirstInstallation(app, false)
        val forms = linkedMapOf(
            "Home" to "MainActivity",
            "IbeFlightSearchPanel" to "BookingPanelActivity",
            "FlightStatusSearch" to "FlightStatusSearchActivity",
            "RetrieveBooking" to "RetrieveBookingActivity",
            "RURegistration" to "RURegistrationActivity",
        )
        val found = forms.mapValues { (form, _) ->
            val link = Intent(Intent.ACTION_VIEW, Uri.parse("cx://?form=$form"))
            link.component = app.packageManager.resolveActivity(link, 0)!!.activityInfo.let { android.content.ComponentName(it.packageName, it.name) }
            opened(Robolectric.buildActivity(Class.forName(link.component!!.className) as Class<Activity>, link).setup().get())
        }
        assertEquals(forms, found)
    }

    @Test
    fun cxRouterMethods() {
        val home = home()
        val router = MainAppRouterManager.getRouter(Navigator::class.java)
        val methods = linkedMapOf<String, (Navigator) -> Unit>(
            "MmbAddBookingActivity" to { it.openLogin(home) },
            "BookingPanelActivity" to { it.openHelp(home) },
            "SignInActivity" to { it.openProfile(home) },
            "MobileBoardingPassesActivity" to { it.openSettings(home) },
            "RetrieveBookingActivity" to { it.openNotifications(home) },
            "LoungeSummaryPageActivity" to { it.openSupport(home) },
            "CxWebViewActivity" to { it.openHelpWithArgs(home, android.os.Bundle()) },
            "OfferDetailsActivity" to { it.openLoginWithArgs(home, android.os.Bundle()) },
        )
        val found = methods.map { (screen, call) -> call(router); screen to opened(home) }.toMap()
        assertEquals(methods.keys.associateWith { it }, found)
    }

    @Test
    fun mmbHubRouterOpensTheHubFromTheHome() {
        val home = home()
        MainAppRouterManager.getRouter(MmbLauncher::class.java).openMmb(home, MmbOpenBy.HOME_PAGE, "K1", "T1")
        shadowOf(Looper.getMainLooper()).idle()
        val intent = shadowOf(home).peekNextStartedActivity()
        assertEquals("MmbHubActivity", opened(home))
        assertEquals("MMB_HUB_OPEN_BY_HOME_PAGE", intent.getStringExtra("KEY_MMB_HUB_OPEN_BY"))
        assertEquals("K1", intent.getStringExtra("MMB_HUB_BOOKING_IDENTIFIER_COMPOUND_KEY"))
    }
}
