package com.jallenex.mobile.activities

import android.app.Activity
import android.content.Intent
import androidx.databinding.DataBindingUtil
import com.ixtafen.cxmobile.databinding.LanguageSelectBinding
import com.jallenex.mobile.services.MetadataPreparationService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import android.view.View
import android.view.ViewGroup
import com.ixtafen.cxmobile.databinding.NotificationSettingsBinding
import com.jallenex.mobile.StartFlow
import com.jallenex.mobile.core.utils.keystore.TestAndroidKeyStore
import com.jallenex.mobile.module.home.activity.MainActivity
import com.jallenex.mobile.uicomponent.navigationbaritems.CXNavigationBarItem
import com.jallenex.mobile.utils.AppPreferences
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.AppBackend

/**
 * SETTINGS.1: the settings page the navigation drawer opens: its language row opens the locale list, and the locale picked
 * there is shown and its texts are fetched anew (the metadata preparation for that locale).
 */
@RunWith(RobolectricTestRunner::class)
class SettingsActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun aPickedLocaleIsShownAndItsTextsFetched() {
        AppBackend.loadTexts(app)
        val page = Robolectric.buildActivity(SettingsActivity::class.java, Intent(app, SettingsActivity::class.java)).setup().get()
        val binding = DataBindingUtil.findBinding<LanguageSelectBinding>(page.findViewById(com.ixtafen.cxmobile.R.id.rlSelectLanguage)!!)!!

        binding.rlSelectLanguage.performClick()
        val list = shadowOf(page).nextStartedActivityForResult
        assertEquals(LocaleSelectionListActivity::class.java.name, list.intent.component!!.className)

        shadowOf(page).receiveResult(list.intent, Activity.RESULT_OK, Intent()
            .putExtra("languageSelectionLabel", "English (United Kingdom)").putExtra("languageSelectionValue", "en_GB"))
        binding.executePendingBindings()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals("English (United Kingdom)", binding.ctvLanguage.text.toString())
        // the first service the app started may be another one (Firebase's sessions): find the fetch among them
        val fetch = generateSequence { shadowOf(app).nextStartedService }
            .first { it.component!!.className == MetadataPreparationService::class.java.name }
        assertEquals("en_GB", fetch.getStringExtra("locale"))
    }

    /**
     * SETTINGS.2: from the home, the drawer's settings row, then the notifications row: the notification settings show the
     * flight notifications the app config turns on and the news switch, on until the user turns it off (kept for the install).
     */
    @Test
    @Config(instrumentedPackages = ["retrofit2"])
    @ConscryptMode(ConscryptMode.Mode.OFF)
    fun theNotificationsRowOpensTheSettingsWhoseNewsSwitchTurnsNewsOff() {
        TestAndroidKeyStore.install()
        try {
            AppBackend.start(app).use {
                AppPreferences.setFirstInstallation(app, false)
                AppPreferences.setLastViewedNewFeatureVersion(app, "10.2.0") // this version's new-feature tips were seen
                StartFlow.open<Activity>(StartFlow.launcher())
                val home = StartFlow.open<MainActivity>(StartFlow.next(MainActivity::class.java)).get()
                val header = generateSequence(listOf<View>(home.window.decorView)) { l -> l.flatMap { v -> (v as? ViewGroup)?.let { g -> (0 until g.childCount).map { g.getChildAt(it) } } ?: emptyList() }.ifEmpty { null } }
                    .flatten().filter { it is CXNavigationBarItem }.toList()
                header.last().performClick() // the menu opens the drawer
                home.findViewById<View>(com.ixtafen.cxmobile.R.id.ll_menu_settings)!!.performClick()
                val page = StartFlow.open<SettingsActivity>(StartFlow.next(SettingsActivity::class.java)).get()
                page.findViewById<View>(com.ixtafen.cxmobile.R.id.rlNotification)!!.performClick()

                val settings = StartFlow.open<SettingsNotificationActivity>(StartFlow.next(SettingsNotificationActivity::class.java)).get()
                shadowOf(android.os.Looper.getMainLooper()).idle()
                val form = DataBindingUtil.findBinding<NotificationSettingsBinding>(
                    settings.supportFragmentManager.findFragmentById(com.ixtafen.cxmobile.R.id.fragment_parent)!!.requireView())!!
                assertEquals(View.VISIBLE, form.layoutServiceNotifications.visibility)
                assertEquals("News and offers", form.ctvMarketNoti.text.toString())
                assertTrue(form.checkbox.isChecked)
                form.checkbox.performClick()
                shadowOf(android.os.Looper.getMainLooper()).idle()
                assertEquals(false, AppPreferences.getNotificationsSubscriptionStatus(app)["news"])
            }
        } finally {
            TestAndroidKeyStore.uninstall()
        }
    }
}
