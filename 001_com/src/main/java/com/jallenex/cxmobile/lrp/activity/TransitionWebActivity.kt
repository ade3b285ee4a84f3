/*
 * Shows sign-up transition content in a web view. The close icon opens the same leave dialog as
 * the native transition screen. Choosing to leave only launches the home screen and records
 * nothing with ConfirmationNavigator. The custom web client keeps every URL inside the web view
 * except those that start with the external-link prefix, which go to an ACTION_VIEW intent for
 * another app to handle. Page-start and SSL-error callbacks just defer to the base CXWebViewClient
 * behaviour.
 */
package com.jallenex.cxmobile.lrp.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebView
import com.jallenex.cxmobile.lrp.R
import com.jallenex.cxmobile.router.AppRouter
import com.jallenex.cxmobile.router.Router
import com.jallenex.mobile.uicomponent.CXWebView
import com.jallenex.mobile.uicomponent.CxBlurDialog
import com.jallenex.mobile.uicomponent.CxWebViewActivity
import com.jallenex.mobile.handlers.LocalizedStrings
import weblink.ExternalLinkConfig

class TransitionWebActivity : CxWebViewActivity() {

    /**
     * Same dialog setup as the native transition screen: black blur at opacity 40 with localized
     * header, message and button texts. Only the listener differs.
     */
    private fun showLeavePopup(activity: TransitionWebActivity, view: View) {
        CxBlurDialog(activity).setBlurColor(Color.BLACK)
            .setBlurOpacity(40)
            .setTitle(LocalizedStrings.get("newSignUp.transition.popup.header"))
            .setContent(LocalizedStrings.get("newSignUp.transition.popup.message"))
            .setPrimaryBtnStr(LocalizedStrings.get("newSignUp.transition.popup.leaveCTA"))
            .setSecondaryBtnStr(LocalizedStrings.get("newSignUp.transition.popup.backCTA"))
            .setDialogListener(LeavePopupListener(activity))
            .show()
    }

    /** The page: its close icon above the web view. */
    override fun getContentView(): Int = R.layout.activity_transition_web

    override fun getCXWebClient(): CXWebView.CXWebViewClient {
        // The client is bound to cxWebView from the base activity.
        return object : CXWebView.CXWebViewClient(cxWebView) {
            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
            }

            override fun onReceivedSslError(
                view: WebView,
                handler: SslErrorHandler,
                error: SslError
            ) {
                super.onReceivedSslError(view, handler, error)
            }

            /**
             * Returning true stops the web view from loading the URL itself. Returning false lets
             * it load in place, so any URL without the prefix stays inside the web view.
             */
            override fun shouldOverrideUrlLoading(webView: WebView, url: String): Boolean {
                // Links with the external prefix are opened outside the web view
                if (url.startsWith(ExternalLinkConfig.getExternalPrefix())) {
                    // The whole URL, prefix included, becomes the intent data. Which app opens it
                    // is left to the system.
                    val externalIntent = Intent(Intent.ACTION_VIEW)
                    externalIntent.data = Uri.parse(url)
                    startActivity(externalIntent)
                    return true
                }
                return false
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ivClose is nullable. When it is null, no listener is attached and the leave dialog
        // cannot be opened.
        ivClose?.setOnClickListener {
            showLeavePopup(this, it)
        }
    }

    private class LeavePopupListener(private val activity: TransitionWebActivity):
        CxBlurDialog.CxBlurDialogListener {
        override fun onPrimaryButtonClick(cxBlurDialog: CxBlurDialog) {
            // The primary button goes straight home, with no confirmation navigation step first.
            Router.get(AppRouter::class.java).route(activity.application, true)
        }

        override fun onSecondaryButtonClick(cxBlurDialog: CxBlurDialog) {
            // The secondary button keeps the user on the page.
            cxBlurDialog.dismiss()
        }
    }

}
