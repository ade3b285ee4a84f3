/*
 * Shows the reset-password step that confirms the account is already verified, and hands the user
 * on from there. onCreate copies the verified flag and account info from the shared flow view
 * model into this screen's own view model. onCreateView then binds the layout and copies the page
 * title back to the shared model. Both click handlers only post navigation events to the shared
 * model: Continue leads to the ResetPassword page, and the link returns to OTPOption with the
 * account info.
 */
package com.jallenex.cxmobile.lrp.fragment.forgetpassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.jallenex.cxmobile.lrp.R
import com.jallenex.cxmobile.lrp.databinding.FragmentHasVerifiedBinding2 as FragmentHasVerifiedBinding
import com.jallenex.cxmobile.lrp.fragment.BaseFragment
import com.jallenex.cxmobile.lrp.viewmodel.HasVerifiedViewModel
import com.jallenex.mobile.uicomponent.lrp.CXLrpLink
import navigation.FlowNavigator
import model.ResetPasswordRoute

class HasVerifiedFragment : BaseFragment() {
    companion object {
        fun create() = HasVerifiedFragment()
        const val TAG = "HasVerifiedFragment"
    }

    private lateinit var mViewModel: HasVerifiedViewModel
    private lateinit var mBinding: FragmentHasVerifiedBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate, so the flag already holds false while the base class's
        // onCreate runs.
        genericTaggingToggle = false
        super.onCreate(savedInstanceState)
        mViewModel = ViewModelProviders.of(this).get(HasVerifiedViewModel::class.java).apply {
            // The shared value is cast to a nullable Boolean, so a missing shared model or a null
            // value both make the flag default to true.
            getIsVerified().setValue(sharedViewModel?.getIsVerified()?.value as Boolean? ?: true)
            setAccountInfo(sharedViewModel?.accountInfo)
        }
    }

    private fun onContinueClicked(view: View) {
        // Does nothing when sharedViewModel is null, so the click is silently ignored outside a
        // flow.
        sharedViewModel?.navigationEvent?.setValue(FlowNavigator.navigateTo(ResetPasswordRoute.ResetPasswordPage.ResetPassword))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_has_verified,
            container, false)
        mBinding.lifecycleOwner = viewLifecycleOwner
        mBinding.viewModel = mViewModel

        findTransitionViews(mBinding.container)
        mBinding.btnVerifiedContinue.setOnclickListener(this::onContinueClicked)
        mBinding.changeMobileLink.setCxLrpLinkOnClickListener(object : CXLrpLink.CXLrpLinkClickInterface {
            override fun onClick(view: View) {
                // Carries the current account info along, so the OTP option page can offer
                // delivery choices for that same account.
                sharedViewModel?.navigationEvent?.setValue(FlowNavigator.navigateTo(ResetPasswordRoute.ResetPasswordPage.OTPOption, sharedViewModel?.accountInfo))
            }
        })
        // The title is read once, when the view is created, and later changes to it do not reach
        // the shared model.
        sharedViewModel?.pageTitle?.run { setValue(mViewModel.getTitle().value) }
        return mBinding.root
    }
}
