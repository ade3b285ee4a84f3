/*
 * Opens CxWebViewActivity with the extras the drawer's timetable row uses, with the title and URL
 * read from the localised labels, and checks that the web view loaded that URL. The view's
 * WebViewClient is then asked about a page on the app's own site, which it leaves to the view, and
 * about another host, which it takes over and passes on as the next started activity's data.
 */
package com.jallenex.mobile.activities

import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import com.ixtafen.cxmobile.R
import com.jallenex.mobile.core.localization.LocalizationLookup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.AppBackend

/** The timetable the navigation drawer opens in the app's web page; links to other sites go to the browser. */
@RunWith(RobolectricTestRunner::class)
class CxWebViewActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun loadsTheTimetableAndSendsOtherSitesToTheBrowser() {
        // Texts must be loaded first, or the two label lookups below have nothing to return.
        AppBackend.loadTexts(app)
        // as the drawer's timetable row opens it
        val url = LocalizationLookup.getLocalizedLabel("general.moduleNavPanel.timeTableUrl")
        val intent = Intent(app, CxWebViewActivity::class.java).putExtra("cx_web_view_title", LocalizationLookup.getLocalizedLabel("general.moduleNavPanel.timeTable"))
            .putExtra("cx_web_view_url", url).putExtra("cx_web_view_controller_visible", true)
            .putExtra("cxWebViewEnableTrayMenu", true).putExtra("cxWebViewEnableExitAlert", false)
        val page = Robolectric.buildActivity(CxWebViewActivity::class.java, intent).setup().get()

        val web = page.findViewById<WebView>(R.id.wvCxWebViewActivity)!!
        assertEquals(url, shadowOf(web).lastLoadedUrl)
        val client = shadowOf(web).webViewClient
        // False means the web view loads this page itself.
        assertFalse(client.shouldOverrideUrlLoading(web, "https://www.jallenex.com/en/timetable/hkg"))
        assertTrue(client.shouldOverrideUrlLoading(web, "https://maps.example.org/hkg"))
        // Robolectric records the started intent instead of launching it; its data is the URL the
        // client took over.
        assertEquals(Uri.parse("https://maps.example.org/hkg"), shadowOf(page).nextStartedActivity.data)
    }
}
