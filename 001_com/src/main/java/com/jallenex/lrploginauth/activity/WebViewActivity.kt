/*
 * Shows the login web page for the WebView mode of OpenIdAuthorizationActivity. It builds an
 * AuthorizationHelper from the same intent extras and hands it, with the WebView, to
 * LoginWebViewController. The outcome comes back through the AuthWebViewListener callback
 * deliverAuthResult, which returns it as this activity's result.
 */
package com.jallenex.lrploginauth.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import com.jallenex.cxauthsdk.auth.AuthRequestBuilder as AuthorizationHelper
import com.jallenex.cxauthsdk.exceptions.TokenExchangeException as AuthIncompleteException
import com.jallenex.lrploginauth.view.AuthWebViewListener
import com.jallenex.lrploginauth.R
import com.jallenex.lrploginauth.view.LoginWebViewController

open class WebViewActivity : AppCompatActivity(), AuthWebViewListener {
    private lateinit var mWebView: WebView

    /**
     * Goes back inside the WebView only when the history index is above 1. For example, at index 2
     * it goes back to index 1, while at index 1 the default back handling closes the activity.
     */
    override fun onBackPressed() {
        if (mWebView.canGoBack()) {
            val webBackForwardList = mWebView.copyBackForwardList()
            val currentIndex = webBackForwardList.currentIndex
            if (currentIndex > 1) {
                mWebView.goBack()
                return
            }
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_auth_webview)
        mWebView = findViewById<WebView>(R.id.WebView)!!

        val helper = AuthorizationHelper(this)
        helper.configure(
            intent.getStringExtra("EXTRA_METHOD").orEmpty(),
            intent.getStringExtra("EXTRA_PLATFORM").orEmpty(),
            intent.getStringExtra("EXTRA_TRACE_ID").orEmpty(),
            intent.getSerializableExtra("EXTRA_ADDITIONAL_PARAMETERS")
                    as? HashMap<String, String>
                ?: HashMap()
        )

        val viewHelper = LoginWebViewController.Builder().listener(this)

        viewHelper.webView(mWebView).helper(helper).build().start()
    }

    /**
     * A non-null intent whose URI form does not contain ERR_MLC_SNS_004 is returned as RESULT_OK.
     * A null intent, or one containing that code, becomes RESULT_CANCELED with
     * AuthIncompleteException. The caller handles RESULT_CANCELED without reading that data.
     */
    override fun deliverAuthResult(intent: Intent?) {
        if (intent != null) {
            if (!intent.toUri(0).contains("ERR_MLC_SNS_004")) {
                setResult(Activity.RESULT_OK, intent)
                finish()
                return
            }
        }
        setResult(
            Activity.RESULT_CANCELED,
            Intent().putExtra("EXTRA_EXCEPTION", AuthIncompleteException())
        )
        finish()
    }

    /**
     * Left empty. The result reaches the caller only through deliverAuthResult.
     */
    override fun onAuthCompleted() {}
    override fun onAuthCancelled() {}
}
