/*
 * Collects a family name and an e-mail address, validates them, and moves the host activity on to
 * the date-of-birth section. On continue, both fields are checked and each failing field gets its
 * own message and animation. Only when both pass does it record the container height in the
 * activity-scoped FlowActionViewModel, call submitInfo, and post a navigation event. Unlike the
 * date-of-birth step, the page is always tagged.
 */
package com.jallenex.cxmobile.lrp.fragment.forgotmembership

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import com.jallenex.cxmobile.lrp.R
import com.jallenex.cxmobile.lrp.activity.ForgotMembershipNumberActivity
import com.jallenex.cxmobile.lrp.databinding.FragmentForgotMembershipInfoBinding
import com.jallenex.cxmobile.lrp.fragment.BaseFragment
import com.jallenex.cxmobile.lrp.utils.extension.observeViewModelEvents
import com.jallenex.cxmobile.lrp.viewmodel.FlowActionViewModel
import com.jallenex.cxmobile.lrp.viewmodel.VerifyInfoViewModel
import navigation.FlowNavigator
import navigationmodel.SectionType
import analytics.AnalyticsTracker

class VerifyInfoFragment : BaseFragment() {
    private val mFlowViewModel by activityViewModels<FlowActionViewModel>()
    private val mViewModel by activityViewModels<VerifyInfoViewModel>()

    private lateinit var mBinding: FragmentForgotMembershipInfoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the value is in place when the base class's onCreate runs;
        // tagging is done explicitly in onCreateView.
        genericTaggingToggle = false
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_forgot_membership_info,
            container, false
        )
        mBinding.viewModel = mViewModel
        mBinding.lifecycleOwner = viewLifecycleOwner
        viewModel.observeViewModelEvents(viewLifecycleOwner, this)

        sharedViewModel?.let {
            viewModel.attachFlow(it)
        }

        bindContinueButton()

        // Copies the view model's current date-of-birth value into the shared header once, at view
        // creation.
        sharedViewModel?.headerLiveData?.value = viewModel.dobLiveData.value

        findTransitionViews(mBinding.llContainer)

        AnalyticsTracker.instance.trackPage(
            requireContext(),
            String.format("%s/MEMBER/SIGNUP/%s", AnalyticsTracker.instance.baseUrl, "ENTER_EMAIL"),
            "MEMBER"
        )
        return mBinding.root
    }

    val viewModel: VerifyInfoViewModel
        get() = mViewModel

    val flowViewModel: FlowActionViewModel
        get() = mFlowViewModel

    private fun onContinueClicked(view: View) {
        val activity = activity
        // A flag is used instead of early returns, so both fields are validated and flagged in a
        // single tap.
        var isValid = true
        val familyNameResult = viewModel.validateName(true, mBinding.cxtfFamilyName.getTextFieldInputText())
        if (!familyNameResult.isMatch) {
            mBinding.cxtfFamilyName.setTextFieldNotifyMessage(familyNameResult.errorMessage)
            mBinding.cxtfFamilyName.setTextFieldErrorWithAnimation(true)
            isValid = false
        }

        val emailResult = viewModel.validateEmail(mBinding.cxtfEmailAddress.getTextFieldInputText())
        if (!emailResult.isMatch) {
            mBinding.cxtfEmailAddress.setTextFieldNotifyMessage(emailResult.errorMessage)
            mBinding.cxtfEmailAddress.setTextFieldErrorWithAnimation(true)
            isValid = false
        }

        if (isValid) {
            // Stored before navigating so the next step can size its container to the same height.
            flowViewModel.containerHeight.value = mBinding.llContainer.height
            // submitInfo runs before the navigation event is posted.
            viewModel.submitInfo()

            // Safe cast: under any other host activity, no navigation happens, although submitInfo
            // has already run.
            val forgotMembershipNumberActivity = activity as? ForgotMembershipNumberActivity
            forgotMembershipNumberActivity?.flowActionViewModel
                ?.navigationEvent?.value = FlowNavigator.navigateTo(SectionType.SectionTypeValues.SECTION_VERIFY_DOB)
        }
    }

    private fun bindContinueButton() {
        mBinding.cxbtnContinue.setOnclickListener {
            onContinueClicked(it)
        }
    }

    companion object {
        const val TAG = "VerifyInfoFragment"

        fun newInstance(): VerifyInfoFragment {
            return VerifyInfoFragment()
        }
    }
}
