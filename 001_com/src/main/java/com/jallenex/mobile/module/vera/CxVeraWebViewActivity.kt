/*
 * Hosts the Vera web app and keeps its session in step with app storage. The saved session is
 * pushed into the page once, after the first Vera page finishes loading. On pause or destroy, the
 * page's sessionStorage value is read back and saved so it survives later launches.
 */
package com.jallenex.mobile.module.vera

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.lifecycle.lifecycleScope
import com.jallenex.centricloginauth.handler.CredentialManagerImpl
import com.jallenex.mobile.R
import com.jallenex.mobile.edgeutil.EdgeInsetsHelper
import com.jallenex.mobile.uicomponent.CXWebView
import com.jallenex.mobile.uicomponent.CxWebViewActivity
import com.jallenex.mobile.uicomponent.passkeyWebListener.PasskeyWebListener
import com.jallenex.mobile.utils.AppVersionInfo
import org.json.JSONObject

class CxVeraWebViewActivity : CxWebViewActivity() {

    // Hands the stored session over to the web app
    private fun injectSessionData() {
        val session = AppVersionInfo.getSession(this)
        // Builds a JavaScript object literal: session abc gives {session: "abc"}, with
        // JSONObject.quote escaping any quotes inside the value. A null or empty session sends {}.
        val data = if (!session.isNullOrEmpty()) "{session: ${JSONObject.quote(session)}}" else "{}"
        val script = "window.appComponent.receiveMobileData(JSON.stringify($data));"
        cxWebView?.webView?.evaluateJavascript(script) { }
    }

    // Keeps the web app's current session for later launches
    private fun fetchSessionFromStorage() {
        val script = "sessionStorage.getItem('session');"
        cxWebView?.webView?.evaluateJavascript(script) { result ->
            val session = if (result == "null") null else result!!.replace("\"", "")
            session?.let {
                AppVersionInfo.saveSession(this, it)
            }
        }
    }

    override fun getCXWebClient(): CXWebView.CXWebViewClient {
        return object : CXWebView.CXWebViewClient(cxWebView) {
            /**
             * Flag kept per client instance, so the session is injected only on the first Vera
             * page finish and not on later navigations.
             */
            private var isDataSent = false

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                if (!isDataSent && VeraUrlChecker.isVeraUrl(url)) {
                    injectSessionData()
                    isDataSent = true
                }
            }
        }
    }

    override fun getContentView(): Int = R.layout.activity_cx_vera_webview

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        findViewById<View>(R.id.cx_web_view_holder)!!.let { EdgeInsetsHelper.applyStatusBarPadding(it) }

        // Apply insets to the first child of the content root
        findViewById<View>(android.R.id.content)?.let { rootView ->
            if (rootView is ViewGroup) {
                val firstChild = rootView.getChildAt(0)!!
                EdgeInsetsHelper.applyContentPadding(firstChild)
            }
        }
    }

    override fun onDestroy() {
        fetchSessionFromStorage()
        super.onDestroy()
    }

    override fun onPause() {
        fetchSessionFromStorage()
        super.onPause()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assigned once super.onCreate has created cxWebView; before that the field is null.
        cxWebView?.passkeyWebListener =
            PasskeyWebListener(
                this.lifecycleScope,
                CredentialManagerImpl(this),
            )
    }
}
