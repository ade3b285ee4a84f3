/*
 * Checks the AppCore that the application creates: its singleton rules, label lookup with its
 * fallback to "common.", and the page-view tracker that dispatches through Tealium.
 */
package com.jallenex.mobile.core

import com.ixtafen.cxmobile.R
import com.jallenex.mobile.core.data.LocalizationModel
import com.jallenex.mobile.core.localization.LocalizationLookup
import com.jallenex.mobile.utils.TealiumTracker
import com.tealium.library.Tealium
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppCoreTest {
    @Test
    fun theApplicationsCoreTranslatesLabelsWithCommonFallbackAndRefusesASecondCore() {
        val app = RuntimeEnvironment.getApplication()
        // The instance is already set by the application that Robolectric creates for the test.
        val core = AppCore.getInstance()!!
        assertSame(app, core.application)
        // A core can be set only once per process.
        assertThrows(AppCore.AppCoreAlreadySetException::class.java) { AppCore.setInstance(core) }

        core.setLocalizationModel(LocalizationModel(labels = mapOf("Back" to "Retour", "common.title" to "Titre")))
        // The string resource resolves to the "Back" label of the new model.
        assertEquals("Retour", core.getString(app, R.string.content_back_button, "m_"))
        // "lrp.page.title" has no label, so the lookup falls back to "common.title", the same last
        // segment under "common.".
        assertEquals("Titre", LocalizationLookup.getLocalizedLabel("lrp.page.title"))
        // Neither the key nor its "common." fallback exists, so the result is the empty string.
        assertEquals("", LocalizationLookup.getLocalizedLabel("lrp.page.subtitle"))
    }

    @Test
    fun theApplicationsTrackerSendsAPageViewThatNamesCategoryCodeAndName() {
        val tealium = Tealium.getInstance(TealiumTracker.getInstanceName())
        // Earlier tests share this Tealium instance, so only dispatches made after this point are
        // compared.
        val before = tealium.dispatches.size
        val tracker = AppCore.getInstance()!!.tracker
        tracker.track(0, mapOf("page_category" to "ife", "page_code" to "ifecatalog", "page_name" to "ife catalog"))
        // A page view with an empty page code is not dispatched.
        tracker.track(0, mapOf("page_category" to "ife", "page_code" to "", "page_name" to "ife pub"))

        // Each dispatch carries the page name as its "tealium_event".
        assertEquals(listOf("ife catalog"), tealium.dispatches.drop(before).map { it.get("tealium_event") })
    }
}
