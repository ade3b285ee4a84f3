package com.jallenex.mobile.activities

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.ixtafen.cxmobile.databinding.NotificationSettingsBinding
import com.jallenex.mobile.StartFlow
import com.jallenex.mobile.core.utils.keystore.TestAndroidKeyStore
import com.jallenex.mobile.module.home.activity.MainActivity
import com.jallenex.mobile.uicomponent.navigationbaritems.CXNavigationBarItem
import com.jallenex.mobile.utils.AppPreferences
import com.salesforce.marketingcloud.MarketingCloudSdk
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.FixMethodOrder
import org.junit.runners.MethodSorters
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
 * The language and notification settings and the drawer's legal rows, from the launcher by taps: the drawer's settings row, its
 * language row (the locale picked there is shown and its texts fetched), its notifications row (the flight notifications,
 * the news switch and the remark; turning news off reaches the push stand-in), and the privacy policy and terms rows.
 */
@RunWith(RobolectricTestRunner::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING) // the notifications row first: a later start in this class meets the drawer's frames of an earlier one
@Config(instrumentedPackages = ["retrofit2"]) // Retrofit answers on the main looper, as on a device
@ConscryptMode(ConscryptMode.Mode.OFF)
class SettingsActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var backend: BackendServer

    @Before
    fun setUp() {
        TestAndroidKeyStore.install()
        backend = AppBackend.start(app)
    }

    @After
    fun tearDown() {
        backend.close()
        TestAndroidKeyStore.uninstall()
    }

    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** The shown view reading text, once the screen lays it out. */
    private fun label(screen: View, text: String): View {
        var found: View? = null
        StartFlow.await { found = views(screen).firstOrNull { it is TextView && it.text.toString() == text && it.isShown }; found != null }
        return found!!
    }

    /** The header's menu tapped: the drawer opens (its settings row shown). */
    private fun openDrawer(home: MainActivity) {
        StartFlow.tap(views(home.window.decorView).last { it is CXNavigationBarItem && it.isShown })
        val frame = android.graphics.Canvas(android.graphics.Bitmap.createBitmap(home.window.decorView.width, home.window.decorView.height, android.graphics.Bitmap.Config.ARGB_8888))
        StartFlow.await { home.window.decorView.draw(frame); home.findViewById<View>(com.ixtafen.cxmobile.R.id.ll_menu_settings)!!.isShown } // frames drawn: the drawer slides in
    }

    /** A returning user's start to the home, then the header's menu opens the drawer. */
    private fun drawer(): MainActivity {
        AppPreferences.setFirstInstallation(app, false)
        AppPreferences.setLastViewedNewFeatureVersion(app, "10.2.0") // this version's new-feature tips were seen
        StartFlow.open<Activity>(StartFlow.launcher())
        val home = StartFlow.open<MainActivity>(StartFlow.next(MainActivity::class.java)).get()
        openDrawer(home)
        return home
    }

    private fun settings(): SettingsActivity {
        val home = drawer()
        StartFlow.tap(home.findViewById(com.ixtafen.cxmobile.R.id.ll_menu_settings))
        return StartFlow.open<SettingsActivity>(StartFlow.next(SettingsActivity::class.java)).get()
    }

    @Test
    fun aPickedLocaleIsShownAndItsTextsFetched() {
        val page = settings()
        StartFlow.tap(page.findViewById(com.ixtafen.cxmobile.R.id.rlSelectLanguage))
        val toList = StartFlow.next(LocaleSelectionListActivity::class.java)
        val list = StartFlow.open<LocaleSelectionListActivity>(toList).get()
        label(list.window.decorView, "Select Country / region and language") // the list's title
        StartFlow.tap(label(list.window.decorView, "English (United Kingdom)"))
        assertTrue(list.isFinishing)
        shadowOf(page).receiveResult(toList, shadowOf(list).resultCode, shadowOf(list).resultIntent)

        StartFlow.next(SettingsActivity::class.java) // the texts of the locale fetched, the page opens anew in them
        assertTrue(backend.requests().contains("GET /meta-mobile/v1/translations/en_GB"))
        assertEquals("English (United Kingdom)", page.findViewById<TextView>(com.ixtafen.cxmobile.R.id.ctvLanguage)!!.text.toString())
    }

    @Test
    fun aNotificationsRowOpensTheSettingsWhoseNewsSwitchTurnsNewsOff() {
        val page = settings()
        StartFlow.tap(page.findViewById(com.ixtafen.cxmobile.R.id.rlNotification))

        val settings = StartFlow.open<SettingsNotificationActivity>(StartFlow.next(SettingsNotificationActivity::class.java)).get()
        StartFlow.await { backend.requests().any { it.startsWith("GET /push-mobile/") } }
        val form = DataBindingUtil.findBinding<NotificationSettingsBinding>(
            settings.supportFragmentManager.findFragmentById(com.ixtafen.cxmobile.R.id.fragment_parent)!!.requireView())!!
        val shown = views(settings.window.decorView).filter { it is TextView && it.isShown && it.width > 0 }.map { (it as TextView).text.toString() }
        assertTrue(shown.toString(), shown.containsAll(listOf("News and offers", "Flight notifications")))
        assertTrue(form.checkbox.isChecked)
        StartFlow.tap(form.checkbox)
        assertEquals(false, AppPreferences.getNotificationsSubscriptionStatus(app)["news"])
        MarketingCloudSdk.requestSdk { assertFalse(it.pushMessageManager.isPushEnabled) }
    }

    @Test
    fun theLegalRowsOpenThePrivacyPolicyAndTheTerms() {
        val home = drawer()
        StartFlow.tap(label(home.window.decorView, "Privacy policy"))
        val policy = StartFlow.next()
        assertEquals(CxWebViewActivity::class.java.name, policy.component!!.className)
        assertTrue(policy.getStringExtra("cx_web_view_url")!!.startsWith("https://www.airline.example/en/privacy"))
        assertEquals("Privacy policy", policy.getStringExtra("cx_web_view_title"))

        openDrawer(home)
        StartFlow.tap(label(home.window.decorView, "Terms of use"))
        StartFlow.next(TermsOfUseActivity::class.java)
    }
}
