/*
 * Hosts a WebView that runs a card 3-D Secure challenge or an alternative payment page, and turns
 * what the page reaches into an activity result. createIntent packs the inputs as extras. onCreate
 * reads them through getArgument and then either posts a form body or loads the URL, depending on
 * paymentType and isUpiFlow. ThreeDsWebViewClient watches requests for touchpoint success, retry,
 * failure and back paths and calls finishWithResult, which stores the body under a
 * paymentType-specific extra and finishes. Every navigation is also offered to the Alipay PayTask
 * interceptor, whose callback either cancels at once or starts a timed fallback.
 */
package com.jallenex.mobile.payment.activity

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.lifecycle.coroutineScope
import com.alipay.sdk.app.PayTask
import com.jallenex.mobile.payment.R
import com.jallenex.mobile.payment.helper.PaymentWebViewClient
import com.jallenex.mobile.payment.helper.WebViewRequest
import com.jallenex.mobile.payment.service.CentralPaymentPlatform
import com.jallenex.mobile.payment.service.helper.PaymentLogger
import com.jallenex.mobile.handlers.LocalizedStrings
import com.alipay.sdk.util.H5PayResultModel as PayResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.net.URLEncoder
import org.json.JSONObject

class ThreeDsWebViewActivity : AppCompatActivity() {
    /**
     * Built in onCreate and then installed as the content view, so it is null only before onCreate
     * runs.
     */
    private var webView: WebView? = null

    /**
     * Read once in getArgument and passed as the initial enabled state of
     * ThreeDsWebViewBackCallback.
     */
    private var isEnableNativeBack = true
    private var postRequestUrl = ""
    /**
     * md, paReq and termUrl are sent only for the "AYN" type, where each is URL-encoded into the
     * posted form.
     */
    private var md = ""
    private var paReq = ""
    private var termUrl = ""
    /**
     * A paymentType matching none of the when branches loads nothing in onCreate, and
     * finishWithResult then adds no result extra.
     */
    private var paymentType = "AYN"

    /**
     * Set by the first touchpoint/success request, so a repeated success request does not report
     * success twice. The retry, failure and back paths have no such guard.
     */
    private var hasSuccessOnce = false

    private var formAttributeJson: String? = null
    private var isUpiFlow = false

    /**
     * Shares the lifecycle scope's context and job, so a pending Alipay timer is cancelled when
     * the activity is destroyed.
     */
    private val successUrlChecking = CoroutineScope(lifecycle.coroutineScope.coroutineContext)

    /**
     * Turns a flat JSON object into key=value pairs joined by "&". Values are encoded with
     * Uri.encode and keys are left as they are, so {"a":"x y"} gives "a=x%20y". Null or empty
     * input gives "", and malformed JSON throws JSONException.
     */
    private fun buildFormBody(json: String?): String {
        if (json.isNullOrEmpty()) return ""
        val jsonObject = JSONObject(json)
        val keys = jsonObject.keys()
        val parts = mutableListOf<String>()

        while (keys.hasNext()) {
            val key = keys.next()
            val value = jsonObject.optString(key)
            parts.add("$key=${android.net.Uri.encode(value)}")
        }

        return parts.joinToString("&")
    }

    fun getPostRequestUrl(): String {
        return postRequestUrl
    }

    fun getArgument() {
        isEnableNativeBack = intent.getBooleanExtra(ARGUMENT_WEB_VIEW_IS_NATIVE_BACK_ENABLED, true)
        postRequestUrl = intent.getStringExtra(ARGUMENT_WEB_VIEW_URL)?.replace("http://", "https://") ?: ""
        // An explicit extra wins. Otherwise the session's pspType is used, and "AYN" when both are
        // null.
        paymentType = intent.getStringExtra(ARGUMENT_WEB_VIEW_PAYMENT_TYPE) ?: CentralPaymentPlatform.getSelectedPaymentOptionDetail()?.pspType ?: "AYN"
        formAttributeJson = intent.getStringExtra(ARGUMENT_WEB_VIEW_FORM_ATTRIBUTE_JSON)
        md = intent.getStringExtra(ARGUMENT_WEB_VIEW_MD) ?: ""
        paReq = intent.getStringExtra(ARGUMENT_WEB_VIEW_PAREQ) ?: ""
        termUrl = intent.getStringExtra(ARGUMENT_WEB_VIEW_TERM_URL) ?: ""
        isUpiFlow = intent.getBooleanExtra(ARGUMENT_WEB_VIEW_IS_UPI_FLOW, false)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getArgument()
        // The layout is shown only briefly, because the WebView replaces it as the content view
        // further down.
        setContentView(R.layout.payment_activity_three_ds_webview)
        webView = WebView(this@ThreeDsWebViewActivity).also {
            it.setBackgroundColor(Color.Transparent.toArgb())
            it.webViewClient = ThreeDsWebViewClient(it)
            it.settings.javaScriptEnabled = true

            when (paymentType) {
                "AYN" -> {
                    // URLEncoder does form encoding, so a space becomes "+", unlike the %20 that
                    // buildFormBody produces.
                    val formBody =
                        "MD=${URLEncoder.encode(md, "UTF-8")}" +
                            "&PaReq=${URLEncoder.encode(paReq, "UTF-8")}" +
                            "&TermUrl=${URLEncoder.encode(termUrl, "UTF-8")}"

                    it.postUrl(postRequestUrl, formBody.toByteArray())
                }

                "ALP",
                "APM_ADYEN",
                -> {
                    // The UPI flow posts the JSON form attributes, while the other ALP or
                    // APM_ADYEN pages open with a plain GET.
                    if (isUpiFlow) {
                        val body = buildFormBody(formAttributeJson)
                        it.postUrl(postRequestUrl, body.toByteArray())
                    } else {
                        it.loadUrl(postRequestUrl)
                    }
                }
            }
        }

        webView?.let { setContentView(it) }
        // getArgument has already run at this point, so the callback is created with the intended
        // enabled state.
        onBackPressedDispatcher.addCallback(this, ThreeDsWebViewBackCallback())
    }

    /**
     * Handles the system back action while the native back is enabled.
     */
    internal inner class ThreeDsWebViewBackCallback : OnBackPressedCallback(enabled = isEnableNativeBack) {
        override fun handleOnBackPressed() {
            // Steps back through the WebView history first and closes the activity only when there
            // is no earlier page.
            if (webView?.canGoBack() == true) webView?.goBack() else finish()
        }
    }

    private fun handleAlipayResult(result: PayResult?) {
        val resultStatus = result?.resultCode ?: ""

        // Any result code other than 9000 or 8000 is treated as cancelled or failed
        if (resultStatus != "9000" && resultStatus != "8000") {
            PaymentLogger.log(this@ThreeDsWebViewActivity, "FAIL", "alipay cancel or fail")
            finishWithResult(RESULT_CANCELED, resultStatus)
            finish()
            return
        }

        // Returns to the app once the timer ends if no success URL has been reached
        successUrlChecking.launch {
            // A missing or non-numeric localized value falls back to 10 seconds. For example, "5"
            // waits 5000 ms before cancelling.
            val timerSecond = LocalizedStrings.getString("payment.adyenAlipayAutoRedirectToAppTimerSec").toLongOrNull() ?: 10L
            delay(timerSecond * 1000L)
            PaymentLogger.log(this@ThreeDsWebViewActivity, "SUCCESS", "alipay success but no success_url")
            finishWithResult(RESULT_CANCELED, resultStatus)
        }
    }

    /**
     * NEW_TASK is added so the external handler opens in its own task. When resolveActivity finds
     * no handler, nothing is started and nothing is logged.
     */
    private fun openDeepLink(uri: Uri): Boolean {
        val intent =
            Intent(Intent.ACTION_VIEW, uri).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }

        try {
            intent.resolveActivity(packageManager)?.let {
                startActivity(intent)
            }
        } catch (e: ActivityNotFoundException) {
            PaymentLogger.log(this@ThreeDsWebViewActivity, "ERROR", "ActivityNotFoundException for deeplink: $uri")
        }
        // Returns true in every case, whether or not an activity was started.
        return true
    }

    private fun isHttpUrl(url: String): Boolean = url.startsWith("http://") || url.startsWith("https://")

    private inner class ThreeDsWebViewClient(
        webView: WebView,
    ) : PaymentWebViewClient(
            webView = webView,
        ) {
        override fun shouldInterceptRequest(
            view: WebView,
            webViewRequest: WebViewRequest,
        ): WebResourceResponse? {
            val url = webViewRequest.url.toString()
            when {
                // The check matches the substring anywhere in the URL, including its query.
                url.contains("touchpoint/success") && !hasSuccessOnce -> {
                    hasSuccessOnce = true
                    // The URL_SUBMIT_PARAM suffix is stripped from the body. For example,
                    // "a=1&=Submit" becomes "a=1".
                    finishWithResult(RESULT_OK, webViewRequest.body.replace(URL_SUBMIT_PARAM, ""))
                    PaymentLogger.log(
                        this@ThreeDsWebViewActivity,
                        "SUCCESS",
                        webViewRequest.body.replace(URL_SUBMIT_PARAM, "")
                    )
                }

                // These paths can fire several times, and each time calls finishWithResult with
                // RESULT_CANCELED.
                url.contains("touchpoint/retry") ||
                    url.contains("touchpoint/failure") ||
                    url.contains("touchpoint/back") -> {
                    PaymentLogger.log(
                        this@ThreeDsWebViewActivity,
                        "FAIL",
                        webViewRequest.body.replace(URL_SUBMIT_PARAM, "")
                    )
                    finishWithResult(RESULT_CANCELED, webViewRequest.body.replace(URL_SUBMIT_PARAM, ""))
                }
            }
            // The request is always handed on to the base client whatever matched, so the page
            // load itself continues.
            return super.shouldInterceptRequest(view, webViewRequest)
        }

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?,
        ) {
            // The elvis binds before ==, so a null request is compared as "". Only errors on the
            // initial URL are logged, and subresource failures are not.
            if (getPostRequestUrl() == request?.url?.toString() ?: "") {
                PaymentLogger.log(this@ThreeDsWebViewActivity, "ERROR", error.toString())
            }
            super.onReceivedError(view, request, error)
        }

        override fun onReceivedSslError(
            view: WebView?,
            handler: SslErrorHandler?,
            error: SslError?,
        ) {
            // Logs every SSL error, then leaves the decision on the connection to the base client.
            PaymentLogger.log(this@ThreeDsWebViewActivity, "ERROR", error.toString())
            super.onReceivedSslError(view, handler, error)
        }

        @Suppress("DEPRECATION")
        override fun shouldOverrideUrlLoading(
            view: WebView,
            url: String,
        ): Boolean {
            // A new PayTask is created for each navigation, and its callback delivers the outcome
            // to handleAlipayResult.
            val alipay = PayTask(this@ThreeDsWebViewActivity)
            alipay.payInterceptorWithUrl(
                url,
                false,
            ) { result -> handleAlipayResult(result) }

            // alipay-scheme URLs are consumed here. Other non-HTTP schemes go to an external app,
            // and only http(s) URLs load in the WebView.
            if (url.startsWith("alipay")) return true
            if (!isHttpUrl(url)) {
                openDeepLink(Uri.parse(url))
                return true
            }
            return false
        }
    }

    /**
     * Picks the extra key by paymentType, sets the result and finishes, so the first call's result
     * is the one the caller receives.
     */
    private fun finishWithResult(
        resultCode: Int,
        result: String?,
    ) {
        setResult(
            resultCode,
            Intent().apply {
                when (paymentType) {
                    "AYN" -> putExtra("EXTRA_PAYMENT_AUTHORISE_3DS_RESULT", result)
                    "ALP" -> putExtra("EXTRA_PAYMENT_AUTHORISE_ALIPAY_RESULT", result)
                    "APM_ADYEN" -> putExtra("EXTRA_PAYMENT_AUTHORISE_APM_ADYEN_RESULT", result)
                }
            },
        )
        finish()
    }

    companion object {
        /**
         * Suffix that is stripped from request bodies before they are logged or returned.
         */
        const val URL_SUBMIT_PARAM = "&=Submit"

        const val ARGUMENT_WEB_VIEW_IS_NATIVE_BACK_ENABLED = "ARGUMENT_WEB_VIEW_IS_NATIVE_BACK_ENABLED"
        const val ARGUMENT_WEB_VIEW_URL = "ARGUMENT_WEB_VIEW_URL"
        const val ARGUMENT_WEB_VIEW_PAYMENT_TYPE = "ARGUMENT_WEB_VIEW_PAYMENT_TYPE"
        const val ARGUMENT_WEB_VIEW_MD = "ARGUMENT_WEB_VIEW_MD"
        const val ARGUMENT_WEB_VIEW_PAREQ = "ARGUMENT_WEB_VIEW_PAREQ"
        const val ARGUMENT_WEB_VIEW_TERM_URL = "ARGUMENT_WEB_VIEW_TERM_URL"

        const val ARGUMENT_WEB_VIEW_FORM_ATTRIBUTE_JSON = "ARGUMENT_WEB_VIEW_FORM_ATTRIBUTE_JSON"
        const val ARGUMENT_WEB_VIEW_IS_UPI_FLOW = "ARGUMENT_WEB_VIEW_IS_UPI_FLOW"

        @JvmOverloads
        fun createIntent(
            context: Context,
            isEnableNativeBack: Boolean = true,
            postRequestUrl: String = "",
            formAttributeJson: String? = null,
            md: String? = null,
            paReq: String? = null,
            termUrl: String? = null,
            paymentType: String = "AYN",
            isUpiFlow: Boolean = false,
        ): Intent =
            Intent(context, ThreeDsWebViewActivity::class.java).apply {
                putExtra(ARGUMENT_WEB_VIEW_IS_NATIVE_BACK_ENABLED, isEnableNativeBack)
                putExtra(ARGUMENT_WEB_VIEW_URL, postRequestUrl)
                putExtra(ARGUMENT_WEB_VIEW_PAYMENT_TYPE, paymentType)
                putExtra(ARGUMENT_WEB_VIEW_FORM_ATTRIBUTE_JSON, formAttributeJson)
                putExtra(ARGUMENT_WEB_VIEW_MD, md)
                putExtra(ARGUMENT_WEB_VIEW_PAREQ, paReq)
                putExtra(ARGUMENT_WEB_VIEW_TERM_URL, termUrl)
                putExtra(ARGUMENT_WEB_VIEW_IS_UPI_FLOW, isUpiFlow)
            }
    }
}
