/*
 * Hosts a CXWebView that loads a URL from the fragment arguments after HTML unescaping. Links with
 * the same scheme, host and port as that URL stay inside the view, and all others go to
 * HtmlHyperlinkHandler. Pop-up windows opened by page script get a throwaway WebView that passes
 * its first navigation out the same way and then destroys itself. Page script reaches native code
 * through a bridge named "Android", which can open outside links or BaggageNoticeActivity and can
 * return localized baggage and notice text as Gson JSON. registerForCallback must run before
 * onCreateView, because the bridge keeps the callback value it sees at that moment.
 */
package com.jallenex.mobile.fragment

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Message
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.jallenex.mobile.R
import com.jallenex.mobile.activities.BaggageNoticeActivity
import com.jallenex.mobile.core.localization.LocalizationLookup
import com.jallenex.mobile.handlers.HtmlHyperlinkHandler
import com.jallenex.mobile.uicomponent.CXWebView
import com.google.gson.Gson

class WebViewFragment : BaseFragment() {

    companion object {
        private val TAG = WebViewFragment.javaClass.name
    }

    private lateinit var webViewUrl: String

    /**
     * Stays null until registerForCallback is called, so every notification is skipped if nothing
     * registers.
     */
    private var windowPulledDownCallback: IsWindowPulledDown? = null

    fun registerForCallback(Callback: IsWindowPulledDown) {
        this.windowPulledDownCallback = Callback
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view: View = inflater.inflate(R.layout.app_webview_layout, container, false)

        // Each !! throws NullPointerException if the arguments or the "urldata" key are missing.
        // The value is kept still escaped and is run through Html.fromHtml at each use, so "&amp;"
        // becomes "&" before parsing and loading.
        webViewUrl = arguments!!.getString("urldata")!!

        val feedbackWebView = view.findViewById<View>(R.id.feedbackWebView) as CXWebView
        val client: CXWebView.CXWebViewClient = object : CXWebView.CXWebViewClient(feedbackWebView) {
            override fun shouldOverrideUrlLoading(
                view: WebView,
                url: String,
            ): Boolean {
                val target = Uri.parse(url)
                val origin = Uri.parse(Html.fromHtml(webViewUrl).toString())
                if (target.scheme.equals(origin.scheme, true) && target.host.equals(origin.host, true) && target.port == origin.port) {
                    return false
                }
                // Returning true cancels the load in this view once the handler has been given the
                // URL.
                HtmlHyperlinkHandler().openInBrowser(view.context, url)
                return true
            }
        }
        feedbackWebView.webView.settings.useWideViewPort = true
        feedbackWebView.webView.settings.loadWithOverviewMode = true
        feedbackWebView.webView.settings.setSupportZoom(true)
        feedbackWebView.webView.settings.builtInZoomControls = true
        feedbackWebView.webView.settings.displayZoomControls = false
        // With this setting, window.open and target=_blank links trigger onCreateWindow below
        // instead of loading in the same view.
        feedbackWebView.webView.settings.setSupportMultipleWindows(true)
        feedbackWebView.webView.settings.javaScriptEnabled = true
        feedbackWebView.webView.webChromeClient = object : WebChromeClient() {
            override fun onCreateWindow(view: WebView, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message): Boolean {
                // Pop-up windows get their own WebView that hands every link to the hyperlink handler
                val newWebView = WebView(view.context)
                newWebView.webViewClient = object : WebViewClient() {
                    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                        val htmlHyperlinkHandler = HtmlHyperlinkHandler()
                        htmlHyperlinkHandler.openInBrowser(view.context, url)
                        // The post defers destroy until this callback has returned. Returning true
                        // keeps the pop-up from ever loading the link.
                        view.post { view.destroy() }
                        return true
                    }
                }
                // A safe cast: if obj is not a WebViewTransport, no WebView is attached, but the
                // message is still sent.
                val transport = resultMsg.obj as? WebView.WebViewTransport
                transport?.webView = newWebView
                resultMsg.sendToTarget()
                return true
            }
        }

        // Only @JavascriptInterface methods are visible to script as window.Android. The callback
        // passed here is the field's value now, so a later registration never reaches the bridge.
        feedbackWebView.webView.addJavascriptInterface(WebAppInterface(feedbackWebView.context, windowPulledDownCallback), "Android")
        // Loads the same unescaped URL that shouldOverrideUrlLoading treats as its origin.
        feedbackWebView.setUrl(client, Html.fromHtml(webViewUrl).toString())
        return view
    }

    /**
     * Gson writes these private fields under their property names, so those names are the JSON
     * keys page script reads. Renaming one breaks the page, and by default Gson leaves out null
     * labels.
     */
    data class BaggageSize(
        private var cabinSectionHeader: String? = null,
        private var cabinSectionContent: String? = null,
        private var cabinSectionImage: String? = null,
        private var smallItemSectionHeader: String? = null,
        private var smallItemSectionContent: String? = null,
        private var smallItemSectionImage: String? = null,
        private var checkinSectionHeader: String? = null,
        private var checkinSectionContentWeight: String? = null,
        private var checkinSectionContentWeightImage: String? = null,
        private var checkinSectionContentPiece: String? = null,
        private var checkinSectionContentPieceImage: String? = null,
        private var uoRemark: String? = null,
        private var oaRemark: String? = null,
    )

    data class Notice(
        private var title: String? = null,
        private var content: String? = null,
    )

    /**
     * WebView calls these methods on its own bridge thread, not the main thread.
     */
    class WebAppInterface(private val mContext: Context, private val callback: IsWindowPulledDown?) {

        @JavascriptInterface
        fun externalBroswer(url: String) {
            // The listener is told before the outside viewer starts.
            callback?.onWindowPulledDown()
            val i = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            mContext.startActivity(i)
        }

        @JavascriptInterface
        fun linkOnClick(url: String) {
            callback?.onWindowPulledDown()
            val intent = Intent(mContext, BaggageNoticeActivity::class.java)
            // BaggageNoticeActivity receives the page's URL under the "url" extra.
            intent.putExtra("url", url)
            mContext.startActivity(intent)
        }

        @JavascriptInterface
        fun getBaggagePage(): String {
            // Each label is looked up anew on every call, so the JSON follows the current
            // localization.
            val baggageSize = BaggageSize(
                cabinSectionHeader = LocalizationLookup.getLocalizedLabel("mmb.frmBaggageAllowance.sizePageCabinSectionHeader"),
                cabinSectionContent = LocalizationLookup.getLocalizedLabel("mmb.frmBaggageAllowance.sizePageCabinSectionContent"),
                cabinSectionImage = LocalizationLookup.getLocalizedLabel("mmb.frmBaggageAllowance.sizePageCabinSectionImage"),
                smallItemSectionHeader = LocalizationLookup.getLocalizedLabel("mmb.frmBaggageAllowance.sizePageSmallItemSectionHeader"),
                smallItemSectionContent = LocalizationLookup.getLocalizedLabel("mmb.frmBaggageAllowance.sizePageSmallItemSectionContent"),
                smallItemSectionImage = LocalizationLookup.getLocalizedLabel("mmb.frmBaggageAllowance.sizePageSmallItemSectionImage"),
                checkinSectionHeader = LocalizationLookup.getLocalizedLabel("mmb.frmBaggageAllowance.sizePageCheckinSectionHeader"),
                checkinSectionContentWeight = LocalizationLookup.getLocalizedLabel("mmb.frmBaggageAllowance.sizePageCheckinSectionContentWeight"),
                checkinSectionContentWeightImage = LocalizationLookup.getLocalizedLabel("mmb.frmBaggageAllowance.sizePageCheckinSectionWeightImage"),
                checkinSectionContentPiece = LocalizationLookup.getLocalizedLabel("mmb.frmBaggageAllowance.sizePageCheckinSectionContentPiece"),
                checkinSectionContentPieceImage = LocalizationLookup.getLocalizedLabel("mmb.frmBaggageAllowance.sizePageCheckinSectionPieceImage"),
                uoRemark = LocalizationLookup.getLocalizedLabel("mmb.frmBaggageAllowance.sizePageCabinSectionUoRemark"),
                oaRemark = LocalizationLookup.getLocalizedLabel("mmb.frmBaggageAllowance.sizePageCabinSectionOaRemark"),
            )
            // Returns a JSON object string that script must parse, since the bridge can only pass
            // strings back.
            return Gson().toJson(baggageSize)
        }

        @JavascriptInterface
        fun getNoticePage(): String {
            val notice = Notice(
                title = LocalizationLookup.getLocalizedLabel("mmb.frmBaggageAllowance.noticePageTitle"),
                content = LocalizationLookup.getLocalizedLabel("mmb.frmBaggageAllowance.noticePageContent"),
            )
            return Gson().toJson(notice)
        }
    }

    /**
     * A one-method listener that is notified when a bridge link leaves the page and when the
     * fragment is destroyed.
     */
    interface IsWindowPulledDown {
        fun onWindowPulledDown()
    }

    override fun onDestroy() {
        // Notifies the listener before the base teardown. Unlike the bridge, this reads the field,
        // so a late registration still applies here.
        windowPulledDownCallback?.onWindowPulledDown()
        super.onDestroy()
    }
}
