/*
 * Tracks the loading state of a web view shown in a bottom sheet and exposes it as LiveData for
 * the UI. The WebViewClient callbacks write a status code into webStatus, and the WebChromeClient
 * writes the load percentage into webProgress. A mediator turns each status into a show or hide
 * flag. The error and refresh texts are looked up once, when the view model is built. All writes
 * use value, which LiveData only allows on the main thread.
 */
package com.jallenex.mobile.uicomponent.cxBottomSheet

import android.app.Application
import android.graphics.Bitmap
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.jallenex.mobile.handlers.LocalizedStrings

class CxBottomSheetViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Stays unset until the first failure or success. The loading status leaves it unchanged, so a
     * page that was already shown stays visible during a reload.
     */
    var showWebView = MediatorLiveData<Boolean>()

    var webStatus = MutableLiveData<Int>()
    var webProgress = MutableLiveData<Int>()
    var webErrorMsg = MutableLiveData<String>(LocalizedStrings.get("lrp.compoment.bottomSheet.errorMessage"))
    var webRefreshMsg = MutableLiveData<String>(LocalizedStrings.get("lrp.compoment.bottomSheet.tapToRefresh"))

    init {
        // The mediator only forwards status changes while something observes showWebView.
        showWebView.addSource(webStatus) { value -> updateWebViewVisibility(value) }
    }

    // Hides the web view when loading fails and shows it once loading succeeds.
    private fun updateWebViewVisibility(status: Int?) {
        when (status) {
            STATUS_FAIL -> showWebView.value = false;
            STATUS_SUCCESS -> showWebView.value = true;
        }
    }

    val webViewClient = object : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            // An error during a load can still be followed by onPageFinished. This guard keeps
            // that failure from being overwritten: the status goes start 1, error 2, finished
            // stays 2, so showWebView stays false.
            if (webStatus.value == STATUS_LOADING) {
                webStatus.value = STATUS_SUCCESS
            }
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            webStatus.value = STATUS_LOADING
        }

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            if (request?.isForMainFrame == true) {
                webStatus.value = STATUS_FAIL
            }
        }

        // Only an HTTP error status reported for the main document sets the failure status.
        override fun onReceivedHttpError(
            view: WebView?,
            request: WebResourceRequest?,
            errorResponse: WebResourceResponse?
        ) {
            if (request?.isForMainFrame == true) {
                webStatus.value = STATUS_FAIL
            }
        }

        override fun onReceivedSslError(
            view: WebView?,
            handler: SslErrorHandler?,
            error: SslError?
        ) {
            handler?.cancel()
            webStatus.value = STATUS_FAIL
        }

        // This is the older four-argument error callback, and it maps to the same failure status
        // as the newer overload.
        override fun onReceivedError(
            view: WebView?,
            errorCode: Int,
            description: String?,
            failingUrl: String?
        ) {
            webStatus.value = STATUS_FAIL
        }

        override fun shouldOverrideUrlLoading(
            view: WebView?,
            url: String?
        ): Boolean {
            // A non-null URL is loaded in this same web view, and returning true stops the system
            // from handling the navigation itself. A null URL falls back to the default behaviour.
            return if (url != null){
                view?.loadUrl(url)
                true
            } else super.shouldOverrideUrlLoading(view, url as String?)
        }
    }

    val webChromeClient = object : WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            // The value is the load percentage, from 0 to 100, and it is forwarded unchanged.
            webProgress.value = newProgress
        }
    }

    /**
     * webStatus starts with no value, which none of these codes represents and which leaves
     * visibility untouched.
     */
    companion object{
        const val STATUS_LOADING = 1
        const val STATUS_FAIL = 2
        const val STATUS_SUCCESS = 3

    }
}
