/*
 * Checks the terms page, which receives HTML in the tncContent extra. The first test finds the
 * WebView, reads the data last loaded with a base URL and expects the terms inside a body tag. It
 * then calls the WebView client's shouldOverrideUrlLoading with the link and expects the next
 * started activity to be CxWebViewActivity carrying that URL. The second test does the same with
 * an href that writes its second parameter after an escaped ampersand, and expects the URL to be
 * passed on with a plain one.
 */
package com.jallenex.mobile.activities

import android.content.Intent
import android.webkit.WebView
import android.view.View
import android.view.ViewGroup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** An offer's terms, opened as the offer page's terms row opens them; a link in them opens in the app's web view. */
@RunWith(RobolectricTestRunner::class)
class OfferDetailsTncActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Depth-first search for the first WebView, or null.
     */
    private fun find(v: View): WebView? = v as? WebView
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }

    @Test
    fun theTermsShowAndTheirLinkOpensInTheWebView() {
        // the offer's terms (BFFOfferCardOfferItemModel.offerTermsAndConditions), as OfferDetailsActivity hands them on
        val terms = """<p>Book by 31 March 2027.</p><p>See the <a href="https://www.example.com/offer-terms">full terms</a>.</p>"""
        val intent = Intent(app, OfferDetailsTncActivity::class.java).putExtra("tncContent", terms)
        val page = Robolectric.buildActivity(OfferDetailsTncActivity::class.java, intent).setup().get()

        val web = find(page.window.decorView)!!
        // The shadow records the last loadDataWithBaseURL call; the assertion only needs the body
        // to open with the first paragraph, so markup around the body is not checked.
        val html = shadowOf(web).lastLoadDataWithBaseURL.data
        assertTrue(html, "<body><p>Book by 31 March 2027.</p>" in html)
        // Calls the page's WebViewClient directly, as a tap on the link would, with the decoded
        // href.
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "https://www.example.com/offer-terms")
        // Takes the next intent started through the application and removes it from the shadow's
        // queue.
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(CxWebViewActivity::class.java.name, opened.component!!.className)
        assertEquals("https://www.example.com/offer-terms", opened.getStringExtra("cx_web_view_url"))
    }

    @Test
    fun aTermsLinkWithTwoQueryParametersOpensInTheWebView() {
        // an href as HTML writes it, its second parameter after "&amp;"
        val terms = """<p>See the <a href="https://www.example.com/offer-terms?region=hk&amp;lang=en">full terms</a>.</p>"""
        val intent = Intent(app, OfferDetailsTncActivity::class.java).putExtra("tncContent", terms)
        val page = Robolectric.buildActivity(OfferDetailsTncActivity::class.java, intent).setup().get()

        val web = find(page.window.decorView)!!
        // The URL given is the href with the ampersand entity decoded, as a WebView would report
        // it; the extra must keep both query parameters.
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "https://www.example.com/offer-terms?region=hk&lang=en")
        val opened = shadowOf(app).nextStartedActivity
        assertEquals("https://www.example.com/offer-terms?region=hk&lang=en", opened.getStringExtra("cx_web_view_url"))
    }
}
