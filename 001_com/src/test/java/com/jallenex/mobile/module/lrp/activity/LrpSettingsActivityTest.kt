/*
 * Walks the LRP settings page through a language change under Robolectric. The page opens showing
 * the current language, its language row starts the locale list, and the list is built from that
 * same intent. A row is tapped and the list's result is handed back to the page by hand. The test
 * then checks that the page reopened in a cleared task, that the translations were fetched and the
 * locale saved, and that back leads to the secondary navigation.
 */
package com.jallenex.mobile.module.lrp.activity

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ExpandableListView
import android.widget.TextView
import com.ixtafen.cxmobile.R
import com.ixtafen.cxmobile.databinding.LrpSettingsBinding
import com.jallenex.mobile.StartFlow
import com.jallenex.mobile.activities.LocaleSelectionListActivity
import com.jallenex.mobile.core.utils.AppSettingUtils
import com.jallenex.mobile.core.utils.keystore.TestAndroidKeyStore
import com.jallenex.mobile.module.home.activity.MainActivity
import com.jallenex.mobile.module.secondaryNavigation.SecondaryNavigationActivity
import com.jallenex.mobile.utils.AppPreferences
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import stubs.backend.AppBackend
import stubs.backend.BackendServer

/** The LRP settings page; a language chosen there (in the language list) downloads that language's texts and the page opens again in it. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["retrofit2"])
@ConscryptMode(ConscryptMode.Mode.OFF)
class LrpSettingsActivityTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var backend: BackendServer

    @Before
    fun setUp() {
        TestAndroidKeyStore.install()
        backend = AppBackend.start(app)
        AppPreferences.setFirstInstallation(app, false)
    }

    @After
    fun tearDown() {
        backend.close()
        TestAndroidKeyStore.uninstall()
    }

    /**
     * Collects TextView texts depth-first; any other view that is not a ViewGroup adds nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun aChosenLanguageIsDownloadedAndThePageReopensInIt() {
        StartFlow.open<Activity>(StartFlow.launcher())
        StartFlow.next(MainActivity::class.java)
        val page = StartFlow.open<LrpSettingsActivity>(Intent(app, LrpSettingsActivity::class.java)).get()
        val settings = StartFlow.binding<LrpSettingsBinding>(page)
        assertEquals("English (Hong Kong)", settings.tvSelectedLanguage.text.toString())

        StartFlow.tap(settings.llLanguage)
        // Pops the intent the tap started; the same intent builds the list below and is the
        // request passed to receiveResult.
        val list = shadowOf(app).nextStartedActivity
        assertEquals(LocaleSelectionListActivity::class.java.name, list.component!!.className)
        // the list itself, opened with that intent: the regions with their languages; a tap on one hands it back
        val picker = Robolectric.buildActivity(LocaleSelectionListActivity::class.java, list).setup().get()
        val rows = picker.findViewById<ExpandableListView>(R.id.destinationListView)!!
        val shown = (0 until rows.childCount).map { rows.getChildAt(it) }
        // Each row's only text is a language name, so whole-list equality matches one row; single
        // below fails if two rows show the same name.
        assertTrue(shown.any { texts(it) == listOf("English (Hong Kong)") })
        StartFlow.tap(shown.single { texts(it) == listOf("English (United Kingdom)") })
        assertTrue(picker.isFinishing)
        // Results are not delivered between separately built activities here, so the list's result
        // code and intent are passed to the page by hand, then the looper is drained for the label
        // to update.
        shadowOf(page).receiveResult(list, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("English (United Kingdom)", settings.tvSelectedLanguage.text.toString())

        // Returns the intent the page started for its reopened self; by then the translations
        // request and the saved locale are checked.
        val reopened = StartFlow.next(LrpSettingsActivity::class.java)
        assertTrue(backend.requests().contains("GET /meta-mobile/v1/translations/en_GB"))
        assertEquals("en_GB", AppSettingUtils.getAppLocale(app))
        // FLAG_ACTIVITY_CLEAR_TASK set means the reopened page replaces the old task instead of
        // stacking on it.
        assertTrue(reopened.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)

        // Back on the old page finishes it and starts SecondaryNavigationActivity.
        page.onBackPressedDispatcher.onBackPressed()
        assertTrue(page.isFinishing)
        assertEquals(SecondaryNavigationActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
