/*
 * Collects a date of birth and submits it, together with the family name and e-mail held in the
 * activity-scoped VerifyDobViewModel, as a membership-retrieval request. onCreateView binds the
 * layout, attaches the view model to the shared flow and reuses the container height stored in the
 * activity-scoped FlowActionViewModel. A continue tap checks that the field is filled and sends
 * the request only through a network check. MembershipResponseCallback then either opens
 * RequestSuccessActivity and finishes this activity, or clears the loading flag and shows an error
 * dialog.
 */
package com.jallenex.cxmobile.lrp.fragment.forgotmembership

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import com.jallenex.cxmobile.cxservicelrp.dataModel.resetPin.response.RetrieveMembershipResponseBody
import com.jallenex.cxmobile.lrp.R
import com.jallenex.cxmobile.lrp.activity.RequestSuccessActivity
import com.jallenex.cxmobile.lrp.common.showErrorDialog
import com.jallenex.cxmobile.lrp.databinding.FragmentForgotMembershipDobBinding
import com.jallenex.cxmobile.lrp.fragment.BaseFragment
import com.jallenex.cxmobile.lrp.utils.ErrorMessageHelper
import com.jallenex.cxmobile.lrp.utils.extension.observeViewModelEvents
import com.jallenex.cxmobile.lrp.viewmodel.FlowActionViewModel
import com.jallenex.cxmobile.lrp.viewmodel.VerifyDobViewModel
import com.jallenex.mobile.uicomponent.lrp.network.LrpNetworkUtils
import service.LrpServiceCaller
import retrofit2.Response
import analytics.AnalyticsTracker
import api.ApiCallbacks
import com.jallenex.mobile.core.helper.dataHelper.ApiError
import unnamed.RetrieveMembershipRequest
import network.LrpNoConnectionPageTheme

class VerifyDobFragment : BaseFragment() {
    private val mFlowViewModel by activityViewModels<FlowActionViewModel>()
    private val mViewModel by activityViewModels<VerifyDobViewModel>()

    private lateinit var mBinding: FragmentForgotMembershipDobBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the value is already in place when the base class's
        // onCreate runs; page tagging is done by hand in onCreateView instead.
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
            R.layout.fragment_forgot_membership_dob,
            container,
            false
        )
        mBinding.viewModel = mViewModel
        mBinding.lifecycleOwner = viewLifecycleOwner
        viewModel.observeViewModelEvents(viewLifecycleOwner, this)

        sharedViewModel?.let {
            viewModel.attachFlow(it)
        }

        bindContinueButton()

        // Copies the date-of-birth value once, at view creation; later changes are not pushed to
        // the header from here.
        sharedViewModel?.headerLiveData?.value = viewModel.dobLiveData.value

        findTransitionViews(mBinding.llContainer)

        // Applies the height recorded in the shared FlowActionViewModel, so the container keeps
        // the size of the earlier step; falls back to 0 when no height was stored.
        mBinding.llContainer.layoutParams?.height = flowViewModel.containerHeight.value ?: 0

        // Page tagging only applies to accounts whose e-mail the tracker accepts
        if (AnalyticsTracker.instance.isYahooEmail(viewModel.accountInfo?.email) == true) {
            AnalyticsTracker.instance.trackPage(
                requireContext(),
                String.format(
                    "%s/MEMBER/SIGNUP/%s",
                    AnalyticsTracker.instance.baseUrl,
                    "YAHOO/ENTER_DOB"
                ),
                "MEMBER"
            )
        }
        return mBinding.root
    }

    val viewModel: VerifyDobViewModel
        get() = mViewModel

    val flowViewModel: FlowActionViewModel
        get() = mFlowViewModel

    private fun onContinueClicked(view: View) {
        activity?.let {
            // Only empty or whitespace-only input is rejected here; the date format is not checked
            // before sending.
            if (mBinding.dropdownBirthday.getTextFieldInputText().isBlank()) {
                // Flags the missing date of birth
                viewModel.validationError.value = 2
                return
            }

            // Brings the LrpNetworkUtils extension into scope so the request runs only through its
            // network check.
            with(LrpNetworkUtils) {
                it.callServiceWithNetworkChecking(cxTheme = LrpNoConnectionPageTheme.theme) {
                    submitDateOfBirth(it)
                }
            }
        }
    }

    private fun submitDateOfBirth(activity: FragmentActivity) {
        // Only onFailure resets loading; on success the activity is finished instead.
        viewModel.loading.value = true
        val appContext = activity.applicationContext
        // accountInfo must be non-null here, or the !! throws. Slashes are stripped from the date,
        // so "01/02/1990" is sent as "01021990".
        LrpServiceCaller.retrieveMembership(
            appContext,
            RetrieveMembershipRequest(
                viewModel.accountInfo!!.familyName.toString(),
                mBinding.dropdownBirthday.getTextFieldInputText().replace(
                    "/",
                    ""
                ),
                viewModel.accountInfo!!.email.toString()
            ),
            "v1",
            "",
            MembershipResponseCallback(this, activity), false
        )
    }

    private fun bindContinueButton() {
        mBinding.cxbtnContinue.setOnclickListener {
            onContinueClicked(it)
        }
    }

    /**
     * Keeps direct references to the fragment and activity that started the request, and delivers
     * the result to those instances while the fragment is still attached to its activity: a screen
     * turned while the request was out has destroyed both, and their successor shows the form.
     */
    private class MembershipResponseCallback(
        private val fragment: VerifyDobFragment,
        private val activity: FragmentActivity
    ) : ApiCallbacks.ApiCallback<RetrieveMembershipResponseBody> {

        override fun onSuccess(response: Response<RetrieveMembershipResponseBody>) {
            if (fragment.activity == null) return
            val intent = Intent(activity, RequestSuccessActivity::class.java)
            // The e-mail from the response is passed under KEY_EMAIL_ADDRESS; the extra is null
            // when the body is empty.
            intent.putExtra(KEY_EMAIL_ADDRESS, response.body()?.emailAddress)
            fragment.startActivity(intent)
            // Finishing the host activity means Back from the success screen does not return to
            // this form.
            activity.finish()
        }

        override fun onFailure(serviceFailedModel: ApiError) {
            fragment.viewModel.loading.value = false
            if (fragment.activity != null) fragment.showErrorDialog(
                ErrorMessageHelper.getErrorTitle(serviceFailedModel),
                ErrorMessageHelper.getErrorMessage(serviceFailedModel)
            )
            // The error is reported to analytics after the dialog is shown; errorResponse may be
            // null, which yields a null error list.
            AnalyticsTracker.instance.trackErrors(serviceFailedModel.errorResponse?.errors)
        }

        /**
         * Left empty because loading is handled in onFailure, and success leaves the screen.
         */
        override fun onFinish() {
        }
    }

    companion object {
        const val TAG = "VerifyDobFragment"
        const val KEY_EMAIL_ADDRESS = "KEY_EMAIL_ADDRESS"

        fun newInstance(): VerifyDobFragment {
            return VerifyDobFragment()
        }
    }

}
