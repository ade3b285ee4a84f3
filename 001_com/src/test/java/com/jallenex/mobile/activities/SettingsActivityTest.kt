package com.jallenex.mobile.activities

import android.app.Activity
import android.content.Intent
import androidx.databinding.DataBindingUtil
import com.ixtafen.cxmobile.databinding.LanguageSelectBinding
import com.jallenex.mobile.services.MetadataPreparationService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.jallenex.mobile.fragment.NotificationSettingsFragment
import org.junit.Test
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
        assertEquals("English (United Kingdom)", binding.ctvLanguage.text.toString())
        val fetch = shadowOf(app).nextStartedService
        assertEquals(MetadataPreparationService::class.java.name, fetch.component!!.className)
        assertEquals("en_GB", fetch.getStringExtra("locale"))
    }

    /** SETTINGS.2: the notifications row opens the notification settings, which show their settings page first. */
    @Test
    fun theNotificationsRowOpensTheNotificationSettings() {
        AppBackend.loadTexts(app)
        val page = Robolectric.buildActivity(SettingsActivity::class.java, Intent(app, SettingsActivity::class.java)).setup().get()
        page.findViewById<android.view.View>(com.ixtafen.cxmobile.R.id.rlNotification)!!.performClick()

        val opened = shadowOf(app).nextStartedActivity
        assertEquals(SettingsNotificationActivity::class.java.name, opened.component!!.className)
        val settings = Robolectric.buildActivity(SettingsNotificationActivity::class.java, opened).setup().get()
        assertTrue(settings.supportFragmentManager.findFragmentById(com.ixtafen.cxmobile.R.id.fragment_parent) is NotificationSettingsFragment)
    }
}
