/*
 * Checks where LrpUrlHandler sends a link. navigate starts SSOInAppWebViewActivity, with single
 * sign-on requested for the first link and not for the second, and navigateLrp leaves a plain page
 * alone for an action link. Started activities are read from the application's shadow rather than
 * run, except in the first test, which launches the web view to see the URL it loads.
 */
package com.jallenex.cxmobile.lrp.utils

import android.app.Activity
import com.jallenex.cxmobile.lrp.activity.SSOInAppWebViewActivity
import com.jallenex.mobile.uicomponent.CxWebViewActivity
import org.junit.After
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
import stubs.backend.BackendServer

/** A sign-in page link opens the single sign-on web view; with no member signed in it shows the page itself. */
@RunWith(RobolectricTestRunner::class)
class LrpUrlHandlerTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Only the first test starts a back end, so the field is nullable and is closed only when set.
     */
    private var backend: BackendServer? = null

    @After
    fun closeBackend() {
        backend?.close()
    }

    @Test
    fun linkOpensTheSingleSignOnWebView() {
        backend = AppBackend.start(context)
        val url = "https://www.airline.example/en/terms"
        // The HIGHLIGHT_TEXT entry becomes the web view's title extra.
        LrpUrlHandler().navigate(context, url, mapOf(LrpUrlHandler.HIGHLIGHT_TEXT to "Terms"))

        val intent = shadowOf(context).nextStartedActivity
        assertEquals(SSOInAppWebViewActivity::class.java.name, intent.component!!.className)
        assertEquals("Terms", intent.getStringExtra(CxWebViewActivity.EXTRA_TITLE))
        // With a default of false, this passes only if the handler set the extra to true. In
        // otherSitesOpenWithoutSignOn the default of true likewise means the extra must be set to
        // false.
        assertTrue(intent.getBooleanExtra(CxWebViewActivity.EXTRA_LOAD_SSO, false))

        val activity = Robolectric.buildActivity(SSOInAppWebViewActivity::class.java, intent).setup().get()
        AppBackend.await { shadowOf(activity.cxWebView!!.webView).lastLoadedUrl != null }
        // The page the web view loaded is the link unchanged.
        assertEquals(url, shadowOf(activity.cxWebView!!.webView).lastLoadedUrl)
    }

    @Test
    fun otherSitesOpenWithoutSignOn() {
        LrpUrlHandler().navigate(context, "https://maps.example.org/hk", emptyMap())
        val intent = shadowOf(context).nextStartedActivity
        assertEquals(SSOInAppWebViewActivity::class.java.name, intent.component!!.className)
        assertFalse(intent.getBooleanExtra(CxWebViewActivity.EXTRA_LOAD_SSO, true))
    }

    @Test
    fun anActionLinkCallsOnlyThePagesOwnActions() {
        val page = Robolectric.buildActivity(Activity::class.java).setup().get()
        // A plain Activity has none of the page actions, so the action link is not handled and the
        // page keeps running.
        assertFalse(LrpUrlHandler.navigateLrp(page, null, "action://finish"))
        assertFalse(page.isFinishing)
    }
}
