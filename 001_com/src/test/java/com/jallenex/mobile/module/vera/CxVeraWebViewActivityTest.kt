package com.jallenex.mobile.module.vera

import android.content.Intent
import org.junit.Before
import com.jallenex.mobile.uicomponent.CxWebViewActivity
import com.jallenex.mobile.utils.AppVersionInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The web assistant page hands the stored session to its first assistant page and keeps the page's session when paused. */
@RunWith(RobolectricTestRunner::class)
class CxVeraWebViewActivityTest {
    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
    }

    @Test
    fun sendsTheStoredSessionOnceAndSavesThePagesSessionOnPause() {
        AppVersionInfo.saveSession(context, "s-42")
        val url = "https://assistant.example.com/vera/chat"
        val intent = Intent(context, CxVeraWebViewActivity::class.java).putExtra(CxWebViewActivity.EXTRA_URL, url)
        val controller = Robolectric.buildActivity(CxVeraWebViewActivity::class.java, intent).setup()
        val webView = controller.get().cxWebView!!.webView
        val shadow = shadowOf(webView)
        assertEquals(url, shadow.lastLoadedUrl)

        // A page that is not the assistant's sends nothing; the first assistant page gets the session.
        val client = shadow.webViewClient
        client.onPageFinished(webView, "https://www.example.com/help")
        assertEquals(null, shadow.lastEvaluatedJavascript)
        client.onPageFinished(webView, url)
        assertEquals("window.appComponent.receiveMobileData(JSON.stringify({session: \"s-42\"}));", shadow.lastEvaluatedJavascript)
        client.onPageFinished(webView, "$url?next")
        assertEquals("window.appComponent.receiveMobileData(JSON.stringify({session: \"s-42\"}));", shadow.lastEvaluatedJavascript)

        // On pause the page's sessionStorage value is read back and stored, without its quotes.
        controller.pause()
        assertEquals("sessionStorage.getItem('session');", shadow.lastEvaluatedJavascript)
        shadow.lastEvaluatedJavascriptCallback.onReceiveValue("\"s-43\"")
        assertEquals("s-43", AppVersionInfo.getSession(context))
    }

    /** The page's web view is handed the passkey listener its assistant signs in through. */
    @Test
    fun theWebViewGetsThePasskeyListener() {
        val intent = Intent(context, CxVeraWebViewActivity::class.java)
            .putExtra(CxWebViewActivity.EXTRA_URL, "https://assistant.example.com/vera/chat")
        val page = Robolectric.buildActivity(CxVeraWebViewActivity::class.java, intent).setup().get()
        assertNotNull(page.cxWebView!!.passkeyWebListener)
    }
}
