/*
 * Shows the e-mail address step of password retrieval, where a valid address triggers an OTP
 * request and a move to the verification page. Three activity-scoped view models work together:
 * EmailAddressViewModel holds and checks the typed address, OtpViewModel drives the OTP request
 * and its events, and FlowActionViewModel carries the account data and the flow's navigation.
 * onCreateView links the flow view model into the e-mail view model before it wires the continue
 * button, so both links exist by the time a tap arrives.
 */
package com.jallenex.cxmobile.lrp.fragment.forgetpassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import com.jallenex.cxmobile.lrp.R
import com.jallenex.cxmobile.lrp.databinding.EmailAddressFragmentBinding as EmailAddressBinding
import com.jallenex.cxmobile.lrp.fragment.BaseFragment
import com.jallenex.cxmobile.lrp.utils.extension.hideKeyboard
import com.jallenex.cxmobile.lrp.utils.extension.buildOtpAction
import com.jallenex.cxmobile.lrp.utils.extension.handleOtpAction
import com.jallenex.cxmobile.lrp.utils.extension.observeEvents
import com.jallenex.cxmobile.lrp.viewmodel.EmailAddressViewModel
import com.jallenex.cxmobile.lrp.viewmodel.FlowActionViewModel
import com.jallenex.cxmobile.lrp.viewmodel.OtpViewModel
import navigation.FlowNavigator
import model.ResetPasswordRoute.ResetPasswordPage

class EmailAddressFragment : BaseFragment() {
    private lateinit var mBinding: EmailAddressBinding
    @get:JvmName("emailAddressViewModelField")
    private val emailAddressViewModel by activityViewModels<EmailAddressViewModel>()
    /**
     * The OTP view model is shared with the activity, so OTP state set here is also visible to
     * later steps in the same activity.
     */
    private val mViewModel by activityViewModels<OtpViewModel>()
    @get:JvmName("flowViewModelField")
    private val flowViewModel by activityViewModels<FlowActionViewModel>()

    companion object {
        fun newInstance() = EmailAddressFragment()
    }

    fun getEmailAddressViewModel(): EmailAddressViewModel = emailAddressViewModel

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.email_address_fragment,
            viewGroup,
            false
        )
        mBinding.viewModel = getEmailAddressViewModel()
        mBinding.lifecycleOwner = viewLifecycleOwner
        mBinding.llContainer.let { findTransitionViews(it) }
        // Events come from the OTP view model, not from the bound e-mail view model, and are
        // observed for the view's lifetime.
        getOtpViewModel().observeEvents(viewLifecycleOwner, this)
        getEmailAddressViewModel().setFlowViewModel(getFlowViewModel())
        setupContinueButton()
        return mBinding.root
    }

    private fun getFlowViewModel(): FlowActionViewModel = flowViewModel
    private fun getOtpViewModel(): OtpViewModel = mViewModel
    private fun setupContinueButton() {
        mBinding.cxbtnContinue.setOnclickListener {
            activity?.hideKeyboard()
            // The address is read from the text field on each tap, before the error flag below is
            // checked.
            getEmailAddressViewModel().setEmailAddressInput(mBinding.cxtfEmailAddress)
            // The address is stored in the flow data before the check, so it is saved even when
            // the error flag is set.
            getFlowViewModel().getData().email = getEmailAddressViewModel().emailAddress.value
            // The flow proceeds only when the flag is exactly false; a null flag counts as not
            // valid.
            if (getEmailAddressViewModel().isEmailAddressErrorEnabled.value == false) {
                // With no attached activity nothing happens. Inside apply, this refers to the
                // activity that is passed to handleOtpAction.
                activity?.apply {
                    val action = buildOtpAction(
                        getOtpViewModel(),
                        getFlowViewModel().getData()
                    )
                    handleOtpAction(
                        getOtpViewModel(),
                        this,
                        action,
                        getEmailAddressViewModel().getOtpRecipient(),
                        getFlowViewModel()
                    ) {
                        // This runs as handleOtpAction's completion block and routes to VerifyOTP
                        // with the flow's current account data, including the e-mail stored above.
                        getFlowViewModel().navigationEvent.value = FlowNavigator.navigateTo(
                            ResetPasswordPage.VerifyOTP,
                            getFlowViewModel().getData()
                        )
                    }
                }
            }
        }
    }
}
