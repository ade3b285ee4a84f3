/*
 * Drives OLSSWebViewActivity under Robolectric through Intents built by open, then inspects the
 * shadow WebView, the activity's web view client and its chrome client. One test signs a member in
 * against a local sign-in server and checks that the first load is the one-time-token login
 * carrying the target page. The others check the plain single-sign-on load, finishing with
 * RESULT_OK on the return URL, pop-up routing by domain, new pages from the baggage calculator and
 * the consent code rewrite. Tests that start a backend keep it in backend so closeBackend shuts it
 * even when an assertion fails.
 */
package com.jallenex.mobile.olss.activities

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.jallenex.cxauthsdk.config.MlcConfig
import com.jallenex.cxauthsdk.handler.AuthHandler
import com.jallenex.mobile.appconfig.CxAppConfig
import com.jallenex.mobile.uicomponent.CxWebViewActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import net.openid.appauth.TokenResponse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.AppBackend
import stubs.backend.BackendServer
import stubs.backend.SignInServer
import java.io.File

/** The olss web page: opens the page of its Intent (a signed-in member's through single sign-on), closes on the return url, routes links and pop-ups. */
@RunWith(RobolectricTestRunner::class)
class OLSSWebViewActivityTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Stays null in tests that need no backend, and the ?. in closeBackend then skips the close.
     */
    private var backend: BackendServer? = null

    @Before
    fun setUpAppCore() {
        // The app's translations name the baggage calculator's address.
        AppBackend.loadTexts(context)
    }

    @After
    fun closeBackend() {
        backend?.close()
        backend = null
    }

    @Test
    fun aSignedInMemberIsHandedOverToThePageWithAOneTimeToken() {
        backend = AppBackend.start(context)
        // The sign-in server is built from the backend's data and the SDK's own client id and
        // endpoint paths, so it serves the paths the SDK calls for the backend's members.
        val signIn = SignInServer.start(backend!!.data(), MlcConfig.ssoTargetClientId, MlcConfig.tokenPath, MlcConfig.exchangeOneTimeTokenPath)
        @Suppress("UNCHECKED_CAST")
        (CxAppConfig.allEnvs.configProperties["signIn"] as MutableMap<String, Any>)["host"] = signIn.url()
        // The sign-in SDK's OkHttp client trusts the stand-in's certificate through the default trust store.
        val trustStore = File.createTempFile("signin", ".p12")
        // The trust-store system property takes a file path, so the PKCS12 store is copied out of
        // the test resources into a temporary file.
        SignInServer::class.java.getResourceAsStream("signin-server.p12")!!.use { input -> trustStore.outputStream().use { input.copyTo(it) } }
        val trust = mapOf("javax.net.ssl.trustStore" to trustStore.path, "javax.net.ssl.trustStorePassword" to "standin", "javax.net.ssl.trustStoreType" to "PKCS12")
        // System properties are process-wide, which is why the finally block clears each key
        // again.
        trust.forEach { (k, v) -> System.setProperty(k, v) }
        try {
            val state = AppBackend.signedIn(backend!!, "mei.chan", "Lantau#2027")
            // The member id is looked up from the access token so the id token minted below
            // belongs to the same member.
            val memberId = backend!!.data().memberOfToken(state.accessToken).memberId
            // The token response is rebuilt keeping the access token but carrying an id token
            // issued by the sign-in server, and update stores it in the auth state.
            state.update(TokenResponse.Builder(state.lastTokenResponse!!.request).setTokenType("Bearer")
                .setAccessToken(state.accessToken).setIdToken(signIn.idToken(memberId)).build(), null)
            // Storing the state makes the activity see a signed-in member; clearAuthState in the
            // finally block undoes it for later tests.
            AuthHandler.storeAuthState(null, state)

            val page = "https://www.airline.example/en/manage-booking"
            val webView = open(page, sso = true).cxWebView!!.webView
            // The one-time token is fetched before the page loads, so the test waits until the
            // WebView has loaded anything.
            AppBackend.await { shadowOf(webView).lastLoadedUrl != null }
            val loaded = Uri.parse(shadowOf(webView).lastLoadedUrl)
            // Only the part before the query is compared; the target page, client id and token
            // travel as query parameters.
            assertEquals(signIn.url() + "one-time-token/login", loaded.toString().substringBefore('?'))
            assertEquals(page, loaded.getQueryParameter("target_url"))
            assertEquals("cxweb", loaded.getQueryParameter("target_client_id"))
            assertTrue(loaded.getQueryParameter("one_time_token")!!.isNotEmpty())
        } finally {
            trust.keys.forEach { System.clearProperty(it) }
            trustStore.delete()
            AuthHandler.clearAuthState(context)
            signIn.close()
        }
    }

    /**
     * Builds the Intent the activity reads: the URL, whether to go through single sign-on and an
     * optional user agent, where null puts a null extra. setup() runs the activity through create,
     * start and resume.
     */
    private fun open(url: String, sso: Boolean = false, userAgent: String? = null): OLSSWebViewActivity {
        val intent = Intent(context, OLSSWebViewActivity::class.java)
            .putExtra(CxWebViewActivity.EXTRA_URL, url)
            .putExtra(CxWebViewActivity.EXTRA_LOAD_SSO, sso)
            .putExtra(OLSSWebViewActivity.ARGUMENT_WEB_VIEW_CUSTOM_UA, userAgent)
        return Robolectric.buildActivity(OLSSWebViewActivity::class.java, intent).setup().get()
    }

    /**
     * A main-frame GET with a user gesture, for the WebResourceRequest overload of
     * shouldOverrideUrlLoading that the pop-up's client receives.
     */
    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders(): Map<String, String> = emptyMap()
    }

    @Test
    fun opensItsPageThroughSingleSignOnAndClosesOnTheReturnUrl() {
        backend = AppBackend.start(context)
        val page = backend!!.url() + "en/manage-booking?ref=ABC123"
        val activity = open(page, sso = true, userAgent = "OlssAgent/1.0")
        val webView = activity.cxWebView!!.webView
        // No member is signed in: the sign-on hands back the plain page.
        AppBackend.await { shadowOf(webView).lastLoadedUrl != null }
        // With no member the page is loaded unchanged, query string included.
        assertEquals(page, shadowOf(webView).lastLoadedUrl)
        assertEquals("OlssAgent/1.0", webView.settings.userAgentString)
        // Multiple windows must be on for onCreateWindow to be reached from page pop-ups.
        assertTrue(webView.settings.supportMultipleWindows())

        // onPageStarted is called directly: an ordinary page leaves the activity open, while the
        // test/touchpoint/success URL finishes it with the whole URL as result data.
        activity.cxWebViewClient!!.onPageStarted(webView, page, null)
        assertFalse(activity.isFinishing)
        val back = backend!!.url() + "test/touchpoint/success?status=ok"
        activity.cxWebViewClient!!.onPageStarted(webView, back, null)
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(back, shadowOf(activity).resultIntent.data.toString())
    }

    @Test
    fun popUpLinksOpenHereOnlyOnTheAirlinesDomains() {
        val activity = open("https://www.airline.example/en/booking")
        val webView = activity.cxWebView!!.webView
        val message = Message.obtain(Handler(Looper.getMainLooper()))
        message.obj = webView.WebViewTransport()
        // onCreateWindow fills the WebViewTransport in the message with a new WebView, and true
        // tells the caller the pop-up is handled.
        assertTrue(activity.getCXWebChromeClient().onCreateWindow(webView, false, true, message))
        val popUp = (message.obj as WebView.WebViewTransport).webView
        val client = shadowOf(popUp).webViewClient

        // A pop-up link on the loyalty domain is loaded into the main WebView rather than the
        // pop-up and starts no activity.
        assertTrue(client.shouldOverrideUrlLoading(popUp, request("https://m.loyalty.example/earn")))
        assertEquals("https://m.loyalty.example/earn", shadowOf(webView).lastLoadedUrl)
        assertNull(shadowOf(context).nextStartedActivity)

        // A link on any other domain is consumed and handed to an ACTION_VIEW Intent, leaving the
        // main WebView on its earlier page.
        assertTrue(client.shouldOverrideUrlLoading(popUp, request("https://notairline.example/offer")))
        val browser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals("https://notairline.example/offer", browser.dataString)
        assertEquals("https://m.loyalty.example/earn", shadowOf(webView).lastLoadedUrl)
    }

    @Test
    fun onTheBaggageCalculatorOtherLinksOpenInANewPage() {
        val calculator = CALCULATOR
        val activity = open("$calculator?from=HKG")
        val webView = activity.cxWebView!!.webView
        val client = activity.cxWebViewClient!!

        // A link that stays on the calculator's address returns false, letting the WebView load it
        // in place.
        assertFalse(client.shouldOverrideUrlLoading(webView, "$calculator?from=HKG&step=2"))
        assertNull(shadowOf(activity).nextStartedActivity)
        // Any other link is consumed and opens a new page whose Intent carries the link as
        // EXTRA_URL.
        assertTrue(client.shouldOverrideUrlLoading(webView, "https://www.airline.example/en/fares"))
        val next = shadowOf(activity).nextStartedActivity
        assertEquals("https://www.airline.example/en/fares", next.getStringExtra(CxWebViewActivity.EXTRA_URL))
    }

    @Test
    fun cobrandCardConsentIsReloadedWithCode13() {
        val activity = open("https://www.airline.example/en/booking")
        val webView = activity.cxWebView!!.webView
        val consent = "https://www.airline.example/en/frequent-flyers/cobrand-card-consent?code=02"
        // The consent URL with code=02 returns false, yet the WebView is made to load the same URL
        // with code=13.
        assertFalse(activity.cxWebViewClient!!.shouldOverrideUrlLoading(webView, consent))
        assertEquals("https://www.airline.example/en/frequent-flyers/cobrand-card-consent?code=13", shadowOf(webView).lastLoadedUrl)
    }

    companion object {
        /**
         * Has to match the calculator address in the texts loaded by setUpAppCore for the
         * calculator rule to apply.
         */
        const val CALCULATOR = "https://www.airline.example/en/baggage-calculator"
    }
}
