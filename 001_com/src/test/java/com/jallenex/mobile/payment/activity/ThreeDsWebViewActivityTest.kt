/*
 * Drives the 3-D Secure page activity under Robolectric. open builds the activity from
 * createIntent with a fixed md, paReq and termUrl, and webView takes the first child of the
 * content view. pageSends imitates the page: it records a form submission through the page's
 * JavaScript interface, then asks the WebView's client to intercept the matching main-frame POST.
 * A post to any other URL leaves the activity running, while reaching the success or failure
 * touchpoint finishes it and returns the recorded body.
 */
package com.jallenex.mobile.payment.activity

import android.app.Activity
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.jallenex.mobile.payment.helper.PaymentWebViewClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ThreeDsWebViewActivityTest {
    /**
     * paymentType picks the flow: "AYN" posts a form to the URL, while "APM_ADYEN" loads the URL
     * by GET, as the second test shows.
     */
    private fun open(paymentType: String, url: String) = Robolectric.buildActivity(ThreeDsWebViewActivity::class.java,
        ThreeDsWebViewActivity.createIntent(RuntimeEnvironment.getApplication(), postRequestUrl = url,
            md = "md-1", paReq = "pa req", termUrl = "https://pay.test/touchpoint/success", paymentType = paymentType)).setup().get()

    /**
     * The cast assumes the WebView is the only view set as content, so it is the first child of
     * android.R.id.content.
     */
    private fun webView(page: Activity) = page.window.decorView.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0) as WebView

    /** What the WebView asks its client when the page goes to [url] (the page's script has reported the form it submits). */
    private fun pageSends(page: Activity, url: String, body: String) {
        // The form must be recorded before the request is intercepted, because the client finds
        // the body to return only among submissions already recorded.
        val web = webView(page)
        (shadowOf(web).getJavascriptInterface(PaymentWebViewClient.FormRecorder.NAME) as PaymentWebViewClient.FormRecorder)
            .recordFormSubmission(url, "post", body)
        shadowOf(web).webViewClient.shouldInterceptRequest(web, object : WebResourceRequest {
            override fun getUrl() = Uri.parse(url)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "POST"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })
    }

    @Test
    fun theChallengeReachingTheSuccessTouchpointReturnsWhatTheBankPosted() {
        val page = open("AYN", "http://acs.test/challenge")
        // The URL was passed with http and comes back with https, so the activity changes the
        // scheme before posting.
        assertEquals("https://acs.test/challenge", page.getPostRequestUrl())
        pageSends(page, "https://acs.test/frame", "answer=1234")
        assertFalse(page.isFinishing)

        pageSends(page, "https://pay.test/touchpoint/success", "PaRes=signed&MD=md-1&=Submit")
        assertTrue(page.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)
        // The body "PaRes=signed&MD=md-1&=Submit" is returned as "PaRes=signed&MD=md-1": the pair
        // with an empty name is dropped.
        assertEquals("PaRes=signed&MD=md-1", shadowOf(page).resultIntent.getStringExtra("EXTRA_PAYMENT_AUTHORISE_3DS_RESULT"))
    }

    @Test
    fun anAlternativePaymentPageOpensByGetAndItsFailureTouchpointCancels() {
        val page = open("APM_ADYEN", "https://apm.test/pay")
        // No post here: the alternative payment page is loaded as a plain GET of its URL.
        assertEquals("https://apm.test/pay", shadowOf(webView(page)).lastLoadedUrl)

        pageSends(page, "https://pay.test/touchpoint/failure", "reason=refused")
        assertTrue(page.isFinishing)
        // The failure touchpoint still returns the posted body, but with RESULT_CANCELED, under an
        // extra whose name carries the payment type.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(page).resultCode)
        assertEquals("reason=refused", shadowOf(page).resultIntent.getStringExtra("EXTRA_PAYMENT_AUTHORISE_APM_ADYEN_RESULT"))
    }
}
