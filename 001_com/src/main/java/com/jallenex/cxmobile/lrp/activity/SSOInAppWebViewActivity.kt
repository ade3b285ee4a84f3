/*
 * A portrait web view screen that loads a URL produced by the single sign-on helper and handles
 * file uploads requested by the page. executeSSOCall passes the activity URL to SsoHelper, whose
 * callback loads the returned URL into the web view. For uploads, the chrome client keeps the
 * page's callback in fileChooserValueCallback and launches the chooser intent. onFileChooserResult
 * then answers that stored callback with one Uri or null. The launcher is registered as a field
 * when the activity is constructed, which is before it starts, as the activity result API
 * requires.
 */
package com.jallenex.cxmobile.lrp.activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.WindowManager
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import com.jallenex.cxmobile.lrp.sso.SsoHelper
import com.jallenex.cxmobile.lrp.utils.extension.ActivityExtensions
import com.jallenex.mobile.uicomponent.CXWebView
import com.jallenex.mobile.uicomponent.CxWebViewActivity
import contract.StartActivityForResultOrBiometricEnroll

class SSOInAppWebViewActivity : CxWebViewActivity() {

  private var fileChooserValueCallback: ValueCallback<Array<Uri>>? = null


  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Drops the translucent status bar and lets the window draw the bar background, so the white
    // status bar color applied next shows through.
    this.requestedOrientation = SCREEN_ORIENTATION_PORTRAIT
    this.window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    this.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    window.statusBarColor = Color.TRANSPARENT
    ActivityExtensions.applyStatusBarColor(this, com.jallenex.mobile.uicomponent.R.color.cx_white, true)
  }


  override fun executeSSOCall() {
    // With no URL, no sign-on call is made.
    url?.let {
      SsoHelper.startSso(this, it, callback = ::onCompleted)
    }
  }

  private fun onCompleted(ssoUrl: String, ex: Exception?) {
    loadSsoUrl(ssoUrl, ex)
  }

  fun loadSsoUrl(ssoUrl: String?, ex: Exception?) {

    // The placeholder is removed and the URL is loaded with the activity's existing client,
    // headers and domain, even when an exception is reported.
    cxWebView?.hideLoadingPlaceholder()
    cxWebView?.setUrl(cxWebViewClient, ssoUrl, headerMap, webDomain)
  }

  override fun getCXWebChromeClient(): CXWebView.CXWebChromeClient {
    return object : CXWebView.CXWebChromeClient(cxWebView) {
      override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>,
        fileChooserParams: WebChromeClient.FileChooserParams?
      ): Boolean {
        // Returning true claims the request, so the page waits for the stored callback; if no
        // activity can handle the chooser intent, the default handling runs instead.
        try {
          fileChooserValueCallback = filePathCallback
          fileChooserResultLauncher.launch(fileChooserParams?.createIntent())
          return true
        } catch (ex: ActivityNotFoundException) {
          return super.onShowFileChooser(webView, filePathCallback, fileChooserParams)
        }
      }
    }
  }

  /**
   * Declared after the method that uses it, but field initializers run at construction, so it is
   * registered before any file chooser request.
   */
  private val fileChooserResultLauncher: ActivityResultLauncher<Intent?> =
    registerFileChooserLauncher()

  fun registerFileChooserLauncher(): ActivityResultLauncher<Intent?> {
    return registerForActivityResult(StartActivityForResultOrBiometricEnroll()) { result: ActivityResult ->
      onFileChooserResult(result)
    }
  }

  private fun onFileChooserResult(result: ActivityResult) {
    val dataString: String? = result.data?.dataString
    // For example, RESULT_OK with a non-blank data string answers with a single parsed Uri, while
    // a cancel or a blank result answers null, which the WebView treats as no file chosen.
    if (result.resultCode == RESULT_OK && !dataString.isNullOrBlank()) {
      fileChooserValueCallback?.onReceiveValue(arrayOf(Uri.parse(dataString)))
    } else {
      fileChooserValueCallback?.onReceiveValue(null)
    }
  }
}
