/*
 * Shows the date-of-birth step of password retrieval, bound to an activity-scoped
 * DateOfBirthViewModel. On view creation it starts the view model's event observer, passes in the
 * shared flow data and sends a tracking path. It then registers a callback that the view model
 * fires later to request an OTP, and copies the current date of birth into the flow's input value.
 * The callback sends the OTP to the view model's mobile number and, once handleOtpAction
 * completes, routes the flow to the OTP verification page.
 */
package com.jallenex.cxmobile.lrp.fragment.forgetpassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import com.jallenex.cxmobile.lrp.R
import com.jallenex.cxmobile.lrp.databinding.DateOfBirthFragmentBinding as DateOfBirthBinding
import com.jallenex.cxmobile.lrp.fragment.BaseFragment
import com.jallenex.cxmobile.lrp.utils.extension.handleOtpAction
import com.jallenex.cxmobile.lrp.utils.extension.buildOtpAction
import com.jallenex.cxmobile.lrp.utils.extension.observeEvents
import com.jallenex.cxmobile.lrp.viewmodel.DateOfBirthViewModel
import navigation.FlowNavigator
import v5.AccountInfo
import model.ResetPasswordRoute.ResetPasswordPage
import otp.OtpType
import analytics.AnalyticsTracker

class DateOfBirthFragment : BaseFragment() {

    companion object {
        fun newInstance() = DateOfBirthFragment()
    }

    private lateinit var mBinding: DateOfBirthBinding
    private val mViewModel by activityViewModels<DateOfBirthViewModel>()


    override fun onCreate(savedInstanceState: Bundle?) {
        // Cleared before super.onCreate so the base class's setup already sees tagging off.
        genericTaggingToggle = false
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.date_of_birth_fragment,
            viewGroup,
            false
        )
        mBinding.viewModel = getViewModel()
        // The binding's LiveData updates follow the view's lifecycle rather than the
        // fragment's own.
        mBinding.lifecycleOwner = viewLifecycleOwner
        mBinding.llContainer.let { findTransitionViews(it) }
        getViewModel().observeEvents(viewLifecycleOwner, this)

        // When the base class has no sharedViewModel, both setting the data and tracking are
        // skipped.
        sharedViewModel?.let {
            getViewModel().setData(it)
            trackPasswordRetrieval(it.getData())
        }

        // Registered after setData, so the callback works with a view model that already holds the
        // flow data.
        setupOtpCallback()
        sharedViewModel?.inputValue?.value = getViewModel().mDateOfBirth.value

        return mBinding.root
    }

    private fun setupOtpCallback() {
        // The lambda runs only when the view model calls it. It reads sharedViewModel at that
        // moment, so if that is null then, the lambda does nothing.
        getViewModel().setOtpCallback {
            sharedViewModel?.let { flowViewModel ->
                val action = buildOtpAction(getViewModel(), flowViewModel.getData())
                // The view model's mobile number is passed as the OTP recipient. The trailing
                // block is handleOtpAction's completion step, and it sets the flow's navigation to
                // VerifyOTP with the same account data.
                handleOtpAction(
                    getViewModel(),
                    requireActivity(),
                    action,
                    getViewModel().mMobileNo,
                    flowViewModel
                ) {
                    flowViewModel.navigationEvent.value = FlowNavigator.navigateTo(
                        ResetPasswordPage.VerifyOTP,
                        flowViewModel.getData()
                    )
                }
            }
        }
    }

    fun getViewModel(): DateOfBirthViewModel = mViewModel
    private fun trackPasswordRetrieval(data: AccountInfo) {
        // Only an e-mail OTP is tracked under the e-mail path; anything else counts as mobile
        val trackingPrefix = when (data.otpType) {
            OtpType.OTP_TYPE_SMS.typeStr -> "%s/MOBILE/%s"
            OtpType.OTP_TYPE_EMAIL.typeStr -> "%s/EMAIL/%s"
            else -> "%s/MOBILE/%s"
        }

        // The last segment is chosen by comparing against the template string, so SMS and unknown
        // types end in MOBILE/ENTER_DOB, while e-mail ends in EMAIL/ENTER_MOBILE_DOB. With prefix
        // P and an e-mail OTP, the path is P/MEMBER/SIGN_IN/RETRIEVE_PASSWORD/, then the fixed
        // literal below, then /EMAIL/ENTER_MOBILE_DOB.
        val response = String.format(
            "%s/MEMBER/SIGN_IN/RETRIEVE_PASSWORD/%s",
            AnalyticsTracker.instance.getPagePrefix(),
            String.format(
                trackingPrefix,
                "YAHOO",
                if (trackingPrefix == "%s/MOBILE/%s") "ENTER_DOB" else "ENTER_MOBILE_DOB"
            )
        )

        AnalyticsTracker.instance.trackPage(
            requireContext(),
            response,
            "MEMBER"
        )
    }

}
