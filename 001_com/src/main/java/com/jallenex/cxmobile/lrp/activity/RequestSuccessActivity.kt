/*
 * Shows the success screen after a sign-up request and records a thank-you page view. onCreate
 * runs three steps in order: store the lowercased email from the intent and load data, wire the
 * sign-in action and web URL observer, then track the screen. Tracking depends on the email stored
 * in the first step.
 */
package com.jallenex.cxmobile.lrp.activity

import analytics.AnalyticsTracker
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.jallenex.centricloginauth.handler.CredentialManagerImpl
import com.jallenex.cxmobile.lrp.viewmodel.RequestSuccessViewModel
import com.jallenex.mobile.uicomponent.CxWebViewActivity

internal class RequestSuccessActivity : LRPBaseContentActivity<RequestSuccessViewModel>() {
  override val viewModel by viewModels<RequestSuccessViewModel>()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Must run before navigateToThankYou, which reads the stored email to choose the analytics
    // path.
    readEmailExtra(intent)
    observeViewModel()
    navigateToThankYou()
  }

  private fun readEmailExtra(intent: Intent?) {
    intent?.apply {
      val emailAddress = getStringExtra("KEY_EMAIL_ADDRESS")
      // A null or empty extra leaves the view model's email unchanged, and loadData still runs.
      if (!emailAddress.isNullOrEmpty()) {
        viewModel.emailAddress.value = emailAddress.lowercase()
      }
    }

    viewModel.loadData()
  }

  private fun observeViewModel() {
    viewModel.setOnActionClickListener(::onSignInClick)
    viewModel.webUrl.observe(this, ::openWebUrl)
  }

  private fun onSignInClick(view: View) {
    startActivity(SignInActivity.createIntent(this))
    finish()
  }

  private fun openWebUrl(url: String) {
    // Empty URLs emitted by the view model are skipped, so nothing opens for them.
    if (url.isNotEmpty()) {
      startActivity(
        CxWebViewActivity.newIntent(
          context = this,
          url = url,
          clazz = CredentialManagerImpl::class.java
        )
      )
    }
  }

  /**
   * Back only closes the keyboard; since super is not called, a back press with the keyboard
   * hidden does nothing.
   */
  override fun onBackPressed() {
    if (isSoftInputVisible()) {
      hideSoftInput()
      return
    }
  }


  fun navigateToThankYou() {
    // The check returns a nullable result, and comparing with true treats null as not Yahoo. For
    // example, with prefix "P", a Yahoo email gives "P/MEMBER/SIGNUP/YAHOO/THANK_YOU" and any
    // other gives "P/MEMBER/SIGNUP/OTHER/THANK_YOU".
    val path: String = if (AnalyticsTracker.getInstance().isYahooEmail(viewModel.emailAddress.value) == true) {
      //it is Yahoo email

      String.format(
        "%s/MEMBER/SIGNUP/%s",
        AnalyticsTracker.getInstance().getPathPrefix(),
        "YAHOO/THANK_YOU"
      )
    } else {
      String.format(
        "%s/MEMBER/SIGNUP/%s",
        AnalyticsTracker.getInstance().getPathPrefix(),
        "OTHER/THANK_YOU"
      )
    }

    AnalyticsTracker.getInstance().trackScreen(this, path, "MEMBER")
  }
}
