/*
 * A re-authentication variant of the re-sign-in screen that hides the not-you link, swaps the
 * header image, and ignores back taps while loading. Its consent step does not show a consent
 * screen; it opens the membership-or-username target and finishes.
 */
package com.jallenex.cxmobile.lrp.activity

import android.os.Bundle
import android.view.View
import com.jallenex.cxmobile.lrp.R
import com.jallenex.cxmobile.lrp.utils.LoadingStateChecker
import com.jallenex.cxmobile.lrp.viewmodel.ReauthViewModelHelper
import com.jallenex.cxmobile.cxservicelrp.dataModel.updatePreference.request.PreferenceCodes.PreferenceCode
import navigation.NavigationHelper

internal class ReauthenticateActivity : ReSignInActivity() {
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Attached after super.onCreate so that the inherited viewModel and binding are already set
    // up.
    ReauthViewModelHelper.attach(mViewModel)
    mBinding.cxllNotYou.visibility = View.GONE
    this.mBinding.imgHeader.setImageResource(R.drawable.bg_re_authenticate)
    mBinding.imgIconBack.setOnClickListener(::onBackClick)
  }

  private fun onBackClick(view: View) {
    if (!LoadingStateChecker.isLoading()) {
      finish()
    }
  }

  /**
   * An empty body, so this screen records no page view of its own.
   */
  override fun trackPage() {
  }

  /**
   * The consent type is ignored; every type leads to the same target.
   */
  override fun showConsent(showConsentType: PreferenceCode) {
    NavigationHelper.openTarget(
      this, NavigationHelper.Target.MEMBERSHIP_OR_USERNAME
    )
    finish()
  }
}
