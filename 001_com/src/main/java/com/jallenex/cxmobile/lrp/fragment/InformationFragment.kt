/*
 * Runs the personal-information step of sign-up, which collects title, family name, given name,
 * birthday and email. Tapping continue sends an analytics event and checks each field through
 * InformationViewModel, marking the fields that fail. A failed birthday age check shows a dialog
 * and stops. A valid email starts a duplicate-email check. That check is a cold Flow that emits
 * Loading2 and then the result that DuplicateCheckCallback resumes with. The shared
 * isContinueClicked flag decides whether a successful result moves on to the referral, CPC or
 * password step.
 */
package com.jallenex.cxmobile.lrp.fragment

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.view.doOnPreDraw
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import localization.localizedString
import com.jallenex.cxmobile.cxservicelrp.EnrolmentService
import com.jallenex.cxmobile.cxservicelrp.dataModel.Enrolment.reponse.DuplicateCheckResponse
import com.jallenex.cxmobile.cxservicelrp.dataModel.Enrolment.request.DuplicateCheckRequest
import com.jallenex.cxmobile.cxservicelrp.dataModel.common.LrpError
import com.jallenex.cxmobile.lrp.R
import com.jallenex.cxmobile.lrp.common.ServiceResult
import com.jallenex.cxmobile.lrp.common.showStatusMessage
import com.jallenex.cxmobile.lrp.databinding.FragmentInformationLayoutBinding as InformationBinding
import com.jallenex.cxmobile.lrp.utils.LrpUrlHandler
import com.jallenex.cxmobile.lrp.utils.extension.handleLrpError
import com.jallenex.cxmobile.lrp.viewmodel.FlowActionViewModel
import com.jallenex.cxmobile.lrp.viewmodel.InformationViewModel
import com.jallenex.mobile.uicomponent.CxBlurDialog
import com.jallenex.mobile.uicomponent.lrp.network.LrpNetworkUtils
import com.jallenex.mobile.uicomponent.lrp.statusmessage.StatusMessageType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.suspendCancellableCoroutine
import analytics.AnalyticsTracker
import navigation.FlowNavigator
import network.LrpNoConnectionPageTheme
import section.SignUpSection

class InformationFragment : BaseFragment() {

    companion object {

        const val TAG = "InformationFragment"

        /**
         * Passed to setBlurOpacity for the under-18 dialog.
         */
        private const val BLUR_OPACITY = 40

        fun newInstance(): InformationFragment {
            return InformationFragment()
        }
    }

    override val screenName: String
        get() = localizedString("newSignUp.personalInfo.header")

    /**
     * Scoped to the activity, so the entered data outlives this view and is saved into sign-up
     * data in onDestroyView.
     */
    val viewModel by activityViewModels<InformationViewModel>()

    private val flowViewModel by activityViewModels<FlowActionViewModel>()

    private lateinit var mContext: Context

    private lateinit var mBinding: InformationBinding

    /**
     * The primary button opens the link but never dismisses the dialog. Only the secondary button
     * closes it, since tapping outside is disabled.
     */
    private val dialogListener = object : CxBlurDialog.CxBlurDialogListener {

        override fun onPrimaryButtonClick(cxBlurDialog: CxBlurDialog) {
            LrpUrlHandler.openInAppBrowser(
                requireContext(),
                null,
                localizedString("newSignUp.minor.under18.popup.link"),
                localizedString("newSignUp.minor.under18.popup.redirection")
            )
        }

        override fun onSecondaryButtonClick(cxBlurDialog: CxBlurDialog) {
            cxBlurDialog.dismiss()
        }
    }

    private fun onClick_CONTINUE(v: View) {

        val tracker = AnalyticsTracker.getInstance()
        val pageName = String.format("%s/MEMBER/SIGNUP/%s", tracker.getPagePrefix(), "PERSONAL_INFO")
        val category = String.format("USER-INTERACTIONS::%s::MEMBER", tracker.getPagePrefix())
        val action = String.format("%s::%s::CLICK", pageName, "CONTINUE_BTN")
        AnalyticsTracker.getInstance().trackEvent(category, action, "CONTINUE", "1")

        activity?.currentFocus?.clearFocus()

        // Set true up front and reset to false by every failing check. Checks keep running after a
        // failure, so all invalid fields show errors together.
        viewModel.setIsContinueClicked(true)

        // A blank title writes 2 to titleSelectedIndex for the binding to react to. Validation
        // still goes on.
        mBinding.dropDownTitle.takeIf {
            it.getTextFieldInputText().isBlank()
        }?.also { mDropDownTitle ->
            viewModel.titleSelectedIndex.value = 2
            viewModel.setIsContinueClicked(false)
        }

        // The boolean picks family-name rules (true) or given-name rules (false).
        viewModel.validateName(true, mBinding.tfFamilyName.getTextFieldInputText())
            .run {
                if (!isMatch) {
                    mBinding.tfFamilyName.apply {
                        setTextFieldNotifyMessage(errorMessage)
                        setTextFieldErrorWithAnimation(true)
                    }
                    viewModel.setIsContinueClicked(false)
                }
            }

        viewModel.validateName(false, mBinding.tfGivenName.getTextFieldInputText())
            .run {
                if (!isMatch) {
                    mBinding.tfGivenName.apply {
                        setTextFieldNotifyMessage(errorMessage)
                        setTextFieldErrorWithAnimation(true)
                    }
                    viewModel.setIsContinueClicked(false)
                }
            }

        mBinding.dropdownBirthday.takeIf {
            it.getTextFieldInputText().isBlank()
        }?.also { mDropdownBirthday ->
            viewModel.inputDropdownBirthday.value = 2
            viewModel.setIsContinueClicked(false)
        }

        // The age check runs only when a birthday was picked. On failure it returns before the
        // email step, so no email error or network call happens.
        with(mBinding.dropdownBirthday) {
            if (!getTextFieldInputText().isBlank()) {
                if (!viewModel.isDropdownBirthdayValid()) {
                    onUnder18Dialog()
                    viewModel.setIsContinueClicked(false)
                    return
                }
            }
        }

        // The duplicate check runs whenever the email matches, even if earlier fields failed. In
        // that case the flag is already false, so a Success only hides the loading state and does
        // not navigate.
        viewModel.emailMatching(mBinding.cxtfEmailAddress.getTextFieldInputText()).also {
            if (it.isMatch) {
                with(LrpNetworkUtils) {
                    mBinding.btContinue.context.callServiceWithNetworkChecking(serviceCall = ::checkDuplicateEmail)
                }
            } else {
                with(mBinding) {
                    cxtfEmailAddress.apply {
                        setTextFieldNotifyMessage(it.message)
                        setTextFieldErrorWithAnimation(true)
                    }
                    viewModel.setIsContinueClicked(false)
                    return
                }
            }
        }

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the value is already in place while the base class's
        // onCreate runs.
        genericTaggingToggle = false
        super.onCreate(savedInstanceState)

        viewModel.setInformationPack(sharedViewModel?.informationPack)

        // Defaults to the LRP flow when there is no shared view model or it holds no value.
        viewModel.isLRPFlow.value = sharedViewModel?.isLRPFlow?.value ?: true

        // Copies the step's flow status into the activity-wide flow view model.
        flowViewModel.flowStatus.value = viewModel.flowStatus.value

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_information_layout,
            container,
            false
        )

        mBinding.also { mViewBinding ->

            mViewBinding.vm = viewModel
            mViewBinding.setLifecycleOwner(viewLifecycleOwner)

            setupContinueButton()

            // Before the first draw this reports the full container height. Every later layout
            // change reports 44 less, so a 1000 px container gives 956.
            mViewBinding.llContainer.doOnPreDraw {
                flowViewModel.scrollViewHeightForPadding.value = it.height
            }

            mViewBinding.llContainer.addOnLayoutChangeListener(View.OnLayoutChangeListener { v, _, _, _, _, _, _, _, _ ->
                flowViewModel.scrollViewHeightForPadding.value = v.height - 44
            })

            mViewBinding.ttGivenName.setTooltipMaxLines(10)


            setEntryDelay(mViewBinding.llContainer)

            val tracker = AnalyticsTracker.getInstance()
            val pageName = String.format("%s/MEMBER/SIGNUP/%s", tracker.getPagePrefix(), "PERSONAL_INFO")
            AnalyticsTracker.getInstance().trackPageView(requireContext(), pageName, "MEMBER")
        }

        return mBinding.root
    }

    override fun onDestroyView() {
        // Saves the fields into the sign-up data before the view and its bindings are gone.
        viewModel.updateSignUpData()
        super.onDestroyView()
    }

    fun onUnder18Dialog() {
        activity?.run {
            CxBlurDialog(this).also { mDialog ->
                mDialog.apply {
                    setBlurColor(Color.BLACK)
                    setBlurOpacity(BLUR_OPACITY)
                    setTitle(localizedString("newSignUp.minor.under18.popup.title"))
                    setContent(localizedString("newSignUp.minor.under18.popup.message"))
                    setPrimaryBtnStr(localizedString("newSignUp.minor.under18.popup.redirection"))
                    setSecondaryBtnStr(localizedString("newSignUp.minor.under18.popup.cancel"))
                    // The dialog can only be left through its buttons.
                    setCanCancelOutside(false)
                    setDialogListener(dialogListener)
                }.show()
            }
        }
    }

    // Emits the loading state first, then the result of the duplicate check call.
    @Suppress("UNCHECKED_CAST")
    fun serviceDuplicateCheck(
        context: Context,
        duplicateCheckRequest: DuplicateCheckRequest
    ): Flow<ServiceResult<DuplicateCheckResponse>> {
        // The flow is built with ServiceResult<*> because the callback's continuation uses that
        // type, then cast unchecked. Nothing runs until the flow is collected. The second emit
        // suspends until DuplicateCheckCallback resumes it.
        return flow<ServiceResult<*>> {
            emit(ServiceResult.Loading2)
            emit(suspendCancellableCoroutine { continuation ->
                EnrolmentService.duplicateCheck(
                    context,
                    duplicateCheckRequest,
                    DuplicateCheckCallback(continuation)
                )
            })
        } as Flow<ServiceResult<DuplicateCheckResponse>>
    }

    /**
     * Reads the email again at call time, so it checks what the field holds when the network
     * wrapper invokes it.
     */
    private fun checkDuplicateEmail() {

        val request = DuplicateCheckRequest(
            emailAddress = mBinding.cxtfEmailAddress.getTextFieldInputText()
        )

        // Collected in the view lifecycle's scope, so the collection ends when this view is
        // destroyed.
        serviceDuplicateCheck(
            context = mBinding.btContinue.context,
            duplicateCheckRequest = request
        ).onEach {
            onDuplicateCheckResult(response = it)
        }.handleLrpError {
            // Errors passed on by handleLrpError end here, which clears the loading state.
            onDuplicateCheckError(it)
        }.launchIn(viewLifecycleOwner.lifecycleScope)

    }

    /**
     * A null error, or one with a null message, only hides loading. An empty message is replaced
     * by the generic server error text.
     */
    fun onDuplicateCheckError(otpError: LrpError?) {
        viewModel.isShowingLoading.value = false
        val message = otpError?.message
        if (message != null) {
            showStatusMessage(
                message.ifEmpty { localizedString("common.serverSideErrors.genericErrorMessage") },
                StatusMessageType.ERROR
            )
        }
    }

    private fun setupContinueButton() {
        mBinding.btContinue.setOnClickListener {
            onClick_CONTINUE(it)
        }
    }

    fun onDuplicateCheckResult(response: ServiceResult<DuplicateCheckResponse>) {
        // Loading2 shows the spinner. Success hides it. Any other result, including Failure, is
        // ignored here.
        when (response) {
            is ServiceResult.Loading2 -> {
                viewModel.isShowingLoading.value = true
            }

            is ServiceResult.Success -> {
                viewModel.isShowingLoading.value = false
                // Navigates only if no field check reset the flag during this continue tap.
                if (viewModel.isContinueClicked) {
                    navigateAfterPersonalInfo()
                }
            }

            else -> {}
        }
    }

    /**
     * The referral A/B test wins and returns early through the page-level event. Otherwise a
     * session upgrade goes to the CPC section and everything else to the password section, both
     * through the section-level event.
     */
    private fun navigateAfterPersonalInfo() {
        // Saves the data before leaving so the next step sees the final input.
        viewModel.updateSignUpData()
        with(FlowNavigator) {
            if (enableReferralCodeABTesting()) {
                flowViewModel.navigationEvent.value = navigateTo(
                    SignUpSection.PageId.ReferralCodePage,
                    viewModel.getNavigationData()
                )
                return
            }
            if (isLRPSessionUpgrade()) {
                sharedViewModel?.navigationEvent?.setValue(
                    navigateTo(SignUpSection.SectionId.SECTION_CPC)
                )
            } else {
                sharedViewModel?.navigationEvent?.setValue(
                    navigateTo(SignUpSection.SectionId.SECTION_PASSWORD)
                )
            }
        }
    }
}
