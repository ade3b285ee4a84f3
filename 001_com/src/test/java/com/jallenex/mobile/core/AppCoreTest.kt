package com.jallenex.mobile.core

import android.view.View
import android.webkit.WebView
import com.ixtafen.cxmobile.R
import com.jallenex.mobile.core.analytics.EventTracker
import com.jallenex.mobile.core.data.LocalizationModel
import com.jallenex.mobile.core.localization.LocalizationLookup
import com.jallenex.mobile.core.tracking.UITracker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppCoreTest {
    @Test
    fun registeredCoreTranslatesLabelsWithCommonFallbackAndRefusesASecondCore() {
        val app = RuntimeEnvironment.getApplication()
        val tracked = mutableListOf<Int>()
        val uiTracker = object : UITracker {
            override fun mask(view: View) {}
            override fun unmask(view: View) {}
            override fun trackWebView(webView: WebView) {}
        }
        val core = AppCore(EventTracker { code, _ -> tracked += code }, uiTracker, app)
        // An earlier test class of the run may have left its core registered.
        AppCore::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        AppCore.setInstance(core)
        assertThrows(AppCore.AppCoreAlreadySetException::class.java) { AppCore.setInstance(core) }

        core.setLocalizationModel(LocalizationModel(labels = mapOf("Back" to "Retour", "common.title" to "Titre")))
        assertEquals("Retour", core.getString(app, R.string.content_back_button, "m_"))
        assertEquals("Titre", LocalizationLookup.getLocalizedLabel("lrp.page.title"))
        assertEquals("", LocalizationLookup.getLocalizedLabel("lrp.page.subtitle"))

        AppCore.getInstance()!!.tracker.track(1, emptyMap<String, Any>())
        assertEquals(listOf(1), tracked)
    }
}
