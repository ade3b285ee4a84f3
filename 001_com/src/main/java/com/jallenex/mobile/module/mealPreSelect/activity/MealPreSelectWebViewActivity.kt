package com.jallenex.mobile.module.mealPreSelect.activity

import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.os.Message
import android.text.Html
import android.webkit.CookieManager
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebView

import androidx.databinding.DataBindingUtil

import com.jallenex.mobile.activities.BaseActivity
import com.jallenex.mobile.core.localization.LocalizationLookup
import com.jallenex.mobile.dataModel.common.PageViewTrackingModel
import com.jallenex.mobile.title.model.TitleLabelModel
import com.jallenex.mobile.mmb.hub.MmbHubDataProvider
import com.jallenex.mobile.uicomponent.CXWebView
import com.jallenex.mobile.utils.ActivityUtils
import com.jallenex.mobile.utils.CxUtils
import com.jallenex.mobile.utils.GlassboxHelper
import com.jallenex.mobile.utils.MealPreselectUtils
import com.ixtafen.cxmobile.R
import com.ixtafen.cxmobile.databinding.WebViewBinding3

import org.greenrobot.eventbus.EventBus

class MealPreSelectWebViewActivity : BaseActivity() {
    override fun getPageViewTrackingModel(): PageViewTrackingModel {
        return PageViewTrackingModel("General", "frmTravelAlertDetails", "Travel Alerts")
    }

    private lateinit var mealPreSelectStatusBarViewModel: TitleLabelModel
    private lateinit var binding: WebViewBinding3
    private lateinit var webViewUrl: String
    private lateinit var encryptedDetails: String
    /**
     * Booking key passed to forceRefresh on every exit path, whether the flow succeeded or was
     * abandoned.
     */
    private lateinit var mBookingCompoundKey: String
    private lateinit var mmbDataHelper: MmbHubDataProvider
    private val userAgent: String = "Android"

    /**
     * Removes every cookie held by the app's WebViews, not only this site's, and flush persists
     * that, so the page loaded later in onCreate starts without earlier session cookies.
     */
    private fun clearCookies() {
        val cookieManager = CookieManager.getInstance()
        cookieManager.removeAllCookies(null)
        cookieManager.flush()
    }

    // True when the web page has reported a successful submission
    private fun checkForCallBack(url: String): Boolean {
        // The URL is upper-cased first, so "submitSuccess=y" also matches; an empty URL returns
        // false.
        when {
            url.uppercase().contains("SUBMITSUCCESS=Y") -> {
                return true
            }
            url.uppercase().contains("SUBMITSUCCESS=Y") -> {
                return true
            }
            else -> {
                return false
            }
        }


    }

    override fun onBackPressed() {

        // Back first walks the WebView's own history and only leaves the activity from the first
        // page.
        if (requireViewById<CXWebView>(R.id.cxWebView).webView.canGoBack()) {
            requireViewById<CXWebView>(R.id.cxWebView).webView.goBack()
        } else {
            val hasCallBack =
                checkForCallBack(requireViewById<CXWebView>(R.id.cxWebView).webView.url?.toString() ?: "")
            // Without a submit success marker the booking is force-refreshed. A success page skips
            // this because doUpdateVisitedHistory already refreshed when that URL was visited. The
            // session timer is reset only for a user who is both logged in and signed in.
            if (!hasCallBack) {
                mmbDataHelper.forceRefresh(mBookingCompoundKey)
                if (CxUtils.isLoggedIn() && CxUtils.isSignedIn()) {
                    mmbDataHelper.resetSessionTimer()
                }
            }
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityUtils.setStatusBarColor2(this, R.color.black)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_meal_preselect_web_view)
        clearCookies()
        mealPreSelectStatusBarViewModel = TitleLabelModel()

        mealPreSelectStatusBarViewModel.rightLabelText =
            LocalizationLookup.getLocalizedLabel("mmb.frmMmbBookingSummary.booking")
        mealPreSelectStatusBarViewModel.title.set(LocalizationLookup.getLocalizedLabel("mmb.frmPassengerDetails.mealRequest"))
        // getStringExtra returns null for a missing key, and toString on null gives the text
        // "null", so these lateinit fields are always set.
        mBookingCompoundKey = intent.getStringExtra("booking_compound_key").toString()
        webViewUrl = intent.getStringExtra("mealPreSelectDeepLink").toString()
        encryptedDetails = intent.getStringExtra("encryptedDetails").toString()
        mmbDataHelper = MmbHubDataProvider(this)
        // Same exit check as onBackPressed, but it finishes at once and ignores the web history.
        binding.toolBarWebView.llLeftView.setOnClickListener {
            val hasCallBack =
                checkForCallBack(requireViewById<CXWebView>(R.id.cxWebView).webView.url?.toString() ?: "")
            if (!hasCallBack) {
                mmbDataHelper.forceRefresh(mBookingCompoundKey)
                if (CxUtils.isLoggedIn() && CxUtils.isSignedIn()) {
                    mmbDataHelper.resetSessionTimer()
                }
            }
            finish()

        }

        binding.toolBarWebView.setStatusBarViewModel(mealPreSelectStatusBarViewModel)

        val myWebViewClient = object : CXWebView.CXWebViewClient(findViewById(R.id.cxWebView)) {
            override fun doUpdateVisitedHistory(
                view: WebView,
                url: String,
                isReload: Boolean
            ) {
                super.doUpdateVisitedHistory(view, url, isReload)

                // Matching is case-insensitive, and submit is tested first. A URL ending
                // "?submitSuccess=Y&cancelSuccess=Y" therefore reports SUBMITSUCCESS=Y.
                when {
                    url.uppercase().contains("SUBMITSUCCESS=Y") -> {
                        mmbDataHelper.forceRefresh(mBookingCompoundKey)
                        if (CxUtils.isLoggedIn() && CxUtils.isSignedIn()) {
                            mmbDataHelper.resetSessionTimer()
                        }
                        // The outcome event goes to the default EventBus before finish, after the
                        // booking refresh has been requested.
                        EventBus.getDefault()
                            .post(MealPreselectUtils.createMealRequest("SUBMITSUCCESS=Y"))
                        finish()
                    }
                    url.uppercase().contains("CANCELSUCCESS=Y") -> {
                        mmbDataHelper.forceRefresh(mBookingCompoundKey)
                        if (CxUtils.isLoggedIn() && CxUtils.isSignedIn()) {
                            mmbDataHelper.resetSessionTimer()
                        }
                        EventBus.getDefault()
                            .post(MealPreselectUtils.createMealRequest("CANCELSUCCESS=Y"))
                        finish()
                    }

                }
            }

            override fun onReceivedSslError(
                view: WebView,
                handler: SslErrorHandler,
                error: SslError
            ) {
                super.onReceivedSslError(view, handler, error)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                GlassboxHelper.logEvent("MealPreSelectBtn-PageLoaded", null)

            }

            // Returning false lets the WebView itself load every navigation, so each one reaches
            // doUpdateVisitedHistory.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {

                return false
            }

        }


        requireViewById<CXWebView>(R.id.cxWebView).webView.webChromeClient =
            object : WebChromeClient() {
                // Called for links that ask for a new window, which
                // setSupportMultipleWindows(true) below enables. hitTestResult.extra holds the URL
                // of the touched link, which is handed to an external app through ACTION_VIEW.
                // Returning false tells the WebView no window was created, and a null extra opens
                // nothing.
                override fun onCreateWindow(
                    view: WebView?,
                    isDialog: Boolean,
                    isUserGesture: Boolean,
                    resultMsg: Message?
                ): Boolean {
                    val result = view!!.hitTestResult
                    val url = result.extra ?: return false
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    startActivity(intent)
                    return false
                }
            }

        // Wide viewport with overview mode fits the page to the screen width. Zoom is allowed by
        // pinch while the on-screen zoom buttons stay hidden.
        requireViewById<CXWebView>(R.id.cxWebView).webView.settings.useWideViewPort = true
        requireViewById<CXWebView>(R.id.cxWebView).webView.settings.loadWithOverviewMode = true
        requireViewById<CXWebView>(R.id.cxWebView).webView.settings.setSupportZoom(true)
        requireViewById<CXWebView>(R.id.cxWebView).webView.settings.builtInZoomControls = true
        requireViewById<CXWebView>(R.id.cxWebView).webView.settings.displayZoomControls = false
        requireViewById<CXWebView>(R.id.cxWebView).webView.settings.setSupportMultipleWindows(true)

        // Replaces the WebView's whole default user agent string rather than appending to it.
        requireViewById<CXWebView>(R.id.cxWebView).webView.settings.userAgentString =
            userAgent

        GlassboxHelper.logEvent("MealPreSelectBtn-PageLoaded")

        // Html.fromHtml turns HTML entities in the joined extras into plain characters, so "&amp;"
        // in the deep link or the encrypted details becomes "&" before loading. The scheme is
        // always prefixed, so webViewUrl is expected without one.
        requireViewById<CXWebView>(R.id.cxWebView).setUrl(
            myWebViewClient,
            Html.fromHtml("https://" + webViewUrl + encryptedDetails)
                .toString()
        )
    }
}
