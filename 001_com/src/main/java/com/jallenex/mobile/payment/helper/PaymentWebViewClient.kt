package com.jallenex.mobile.payment.helper

import android.graphics.Bitmap
import android.webkit.JavascriptInterface
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import java.util.concurrent.ConcurrentHashMap

/**
 * A WebViewClient that hands each request of a payment page on with the body the page sent in it.
 * WebView tells a client the URL of a request but not its body, so a script put into every page
 * reports each form the page submits (its action, method and URL-encoded fields) to
 * [FormRecorder]; the request to that action then carries the recorded body.
 */
open class PaymentWebViewClient(webView: WebView) : WebViewClient() {
    private val recorder = FormRecorder()

    init {
        webView.settings.javaScriptEnabled = true
        webView.addJavascriptInterface(recorder, FormRecorder.NAME)
    }

    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        view.evaluateJavascript(FormRecorder.SCRIPT, null)
    }

    final override fun shouldInterceptRequest(view: WebView, request: WebResourceRequest): WebResourceResponse? =
        shouldInterceptRequest(
            view,
            WebViewRequest(request.url, request.method ?: "GET", recorder.takeBody(request.url.toString()), request.requestHeaders ?: emptyMap()),
        )

    /** Called for every request of the page, on a background thread; null lets the WebView load it. */
    open fun shouldInterceptRequest(view: WebView, webViewRequest: WebViewRequest): WebResourceResponse? = null

    /** The bodies of the forms the page submitted, by the URL they were sent to. */
    class FormRecorder {
        private val bodies = ConcurrentHashMap<String, String>()

        @JavascriptInterface
        fun recordFormSubmission(url: String, method: String, body: String) {
            if (method.equals("POST", ignoreCase = true)) bodies[url] = body
        }

        fun takeBody(url: String): String = bodies.remove(url) ?: ""

        companion object {
            const val NAME = "paymentFormRecorder"
            const val SCRIPT = """(function() {
  if (window.__paymentFormRecorder) return; window.__paymentFormRecorder = true;
  function record(form, submitter) {
    var fields = [];
    for (var i = 0; i < form.elements.length; i++) {
      var e = form.elements[i];
      if (!e.name || e.matches(':disabled') || (e.type == 'submit' && e !== submitter) || e.type == 'button' || e.type == 'reset' || e.type == 'image' || e.type == 'fieldset') continue;
      if ((e.type == 'checkbox' || e.type == 'radio') && !e.checked) continue;
      fields.push(encodeURIComponent(e.name || '') + '=' + encodeURIComponent(e.value || ''));
    }
    $NAME.recordFormSubmission(form.action, form.method || 'GET', fields.join('&'));
  }
  document.addEventListener('submit', function(ev) { record(ev.target, ev.submitter); }, true);
  var submit = HTMLFormElement.prototype.submit;
  HTMLFormElement.prototype.submit = function() { record(this); submit.call(this); };
})();"""
        }
    }
}
