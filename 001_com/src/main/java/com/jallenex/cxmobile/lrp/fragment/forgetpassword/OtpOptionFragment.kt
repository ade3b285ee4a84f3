/*
 * Lets the user pick how a one-time password is delivered during password reset. The view model is
 * scoped to the activity, so it outlives this fragment. Each onCreateView therefore resets it,
 * clears its error and re-attaches event observation to the new view lifecycle. When a shared flow
 * model exists, the view model is linked to it and given a submit listener. Submitting builds a
 * request from the flow's account info, sends it with the selected option, and on completion posts
 * navigation to VerifyOTP. A page view is tracked for analytics, and its path depends on the login
 * type.
 */
package com.jallenex.cxmobile.lrp.fragment.forgetpassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import com.jallenex.cxmobile.lrp.R
import com.jallenex.cxmobile.lrp.databinding.FragmentOtpOptionBinding2 as FragmentOtpOptionBinding
import com.jallenex.cxmobile.lrp.fragment.BaseFragment
import com.jallenex.cxmobile.lrp.utils.extension.buildOtpRequest
import com.jallenex.cxmobile.lrp.utils.extension.observeEvents
import com.jallenex.cxmobile.lrp.utils.extension.submitOtpRequest
import com.jallenex.cxmobile.lrp.viewmodel.FlowActionViewModel
import com.jallenex.cxmobile.lrp.viewmodel.OtpOptionViewModel
import navigation.FlowNavigator
import v5.AccountInfo
import model.ResetPasswordRoute
import analytics.AnalyticsTracker

class OtpOptionFragment : BaseFragment() {
    companion object {
        @JvmStatic
        fun create() = OtpOptionFragment()

        /**
         * Kept static and handed the fragment explicitly. The trailing lambda given to
         * submitOtpRequest is the only route here to the VerifyOTP page.
         */
        private fun submitOtpOption(fragment: OtpOptionFragment,
                                    flow: FlowActionViewModel) {
            val requestData = fragment.otpOptionViewModel.buildOtpRequest(flow.accountInfo)
            fragment.otpOptionViewModel.submitOtpRequest(
                fragment.requireActivity(),
                requestData,
                fragment.otpOptionViewModel.getSelectedOption(),
                flow) { navigateToVerifyOtp(flow) }
        }

        private fun navigateToVerifyOtp(flow: FlowActionViewModel) {
            flow.navigationEvent.setValue(
                FlowNavigator.navigateTo(
                    ResetPasswordRoute.ResetPasswordPage.VerifyOTP,
                    flow.accountInfo))
        }

        const val TAG = "OtpOptionFragment"
    }

    /**
     * Shared with every fragment of the same activity, and state set on an earlier visit is still
     * present when the view is rebuilt.
     */
    val otpOptionViewModel by activityViewModels<OtpOptionViewModel>()
    private lateinit var mBinding: FragmentOtpOptionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        genericTaggingToggle = false
        super.onCreate(savedInstanceState)
    }

    private fun initOptions() {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_otp_option, container, false
        )
        mBinding.lifecycleOwner = viewLifecycleOwner
        mBinding.viewModel = otpOptionViewModel
        findTransitionViews(mBinding.container)
        // Cleared before observeEvents is called, so values left from an earlier visit are not
        // shown in the new view.
        otpOptionViewModel.resetState()
        otpOptionViewModel.getErrorMessage().value = ""
        otpOptionViewModel.observeEvents(viewLifecycleOwner, this)
        initOptions()

        sharedViewModel?.let {
            otpOptionViewModel.setFlowViewModel(it)
            otpOptionViewModel.setOnSubmitListener { submitOtpOption(this, it) }
            navigateToRetrievePassword(it.accountInfo)
        }

        otpOptionViewModel.getFlowViewModel()?.pageTitle?.run { setValue(otpOptionViewModel.getTitle().value) }
        return mBinding.root
    }

    // Tracks the retrieve-password page that matches the account's login type.
    private fun navigateToRetrievePassword(data: AccountInfo) {
        // The branches are checked in order, so a mobile or email login always takes the first
        // path, even when the email is Yahoo. The `== true` treats a null Yahoo check as false.
        // For example, a member-number login with a non-Yahoo email tracks the prefix followed by
        // "/MEMBER/SIGN_IN/RETRIEVE_PASSWORD/MEMBER_NUM_USERNAME/OTHER/VERIFY".
        when {
            AnalyticsTracker.getInstance().isMobileOrEmailLogin(data.loginType) -> {
                AnalyticsTracker.getInstance().trackPage(
                    requireContext(),
                    "${AnalyticsTracker.getInstance().getPagePrefix()}/MEMBER/SIGN_IN/RETRIEVE_PASSWORD/${
                        String.format(
                            "MOBILE_EMAIL/%s",
                            "SELECT_AUTH_METHOD"
                        )
                    }", "MEMBER"
                )
            }
            AnalyticsTracker.getInstance().isYahooEmail(data.email) == true -> {
                AnalyticsTracker.getInstance().trackPage(
                    requireContext(),
                    "${AnalyticsTracker.getInstance().getPagePrefix()}/MEMBER/SIGN_IN/RETRIEVE_PASSWORD/${
                        String.format(
                            "MEMBER_NUM_USERNAME/%s",
                            "YAHOO/SELECT_AUTH_METHOD"
                        )
                    }", "MEMBER"
                )
            }
            else -> {
                AnalyticsTracker.getInstance().trackPage(
                    requireContext(),
                    "${AnalyticsTracker.getInstance().getPagePrefix()}/MEMBER/SIGN_IN/RETRIEVE_PASSWORD/${
                        String.format(
                            "MEMBER_NUM_USERNAME/%s",
                            "OTHER/VERIFY"
                        )
                    }", "MEMBER"
                )
            }
        }
    }
}
