/*
 * Runs a one-time-code verification screen used by sign-up, password reset, account deletion and
 * other flows, branching on FlowNavigator.flowType throughout. onCreateView takes three
 * activity-scoped view models, configures OtpViewModel2 with the shared account info and otpData,
 * inflates the data-bound layout, wires the link and code-field listeners, and registers
 * observers. A completed code goes straight to verifyOtp behind a network check, or, for account
 * deletion, through a confirmation dialog to deleteAccount with failure and success callbacks. A
 * verification success arrives on verifySuccessEvent and handleNavigationResult routes it by flow.
 * Resend, phone-call and change-method choices go through blur dialogs and an action sheet, and
 * most steps also record analytics.
 */
package com.jallenex.cxmobile.lrp.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.ActivityResult
import androidx.core.view.doOnPreDraw
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.jallenex.cxmobile.cxservicelrp.dataModel.accountDeletion.response.AccountDeletionResponseBody
import com.jallenex.cxmobile.lrp.R
import com.jallenex.cxmobile.lrp.activity.AccountDeletionActivity
import com.jallenex.cxmobile.lrp.activity.AccountDeletionScActivity
import com.jallenex.cxmobile.lrp.activity.WelcomePageActivity
import com.jallenex.cxmobile.lrp.activity.SignUpActivity
import com.jallenex.cxmobile.lrp.common.SignInStatusEvent
import com.jallenex.cxmobile.lrp.common.showStatusMessage
import com.jallenex.cxmobile.lrp.common.fullBlockPage.CXFullBlockPageJetpackActivity
import com.jallenex.cxmobile.lrp.databinding.FragmentOtpBinding2 as FragmentOtpBinding
import com.jallenex.cxmobile.lrp.utils.ErrorMessageHelper
import com.jallenex.cxmobile.lrp.utils.AppPlatformHelper
import com.jallenex.cxmobile.lrp.utils.extension.bindOtpService
import com.jallenex.cxmobile.lrp.utils.extension.createOtpAction
import com.jallenex.cxmobile.lrp.utils.extension.hideKeyboard
import com.jallenex.cxmobile.lrp.utils.extension.observeServiceEvents
import com.jallenex.cxmobile.lrp.viewmodel.LoadingViewModel
import com.jallenex.cxmobile.lrp.viewmodel.OtpViewModel2
import com.jallenex.cxmobile.lrp.viewmodel.FlowActionViewModel
import com.jallenex.mobile.core.helper.dataHelper.ApiError
import com.jallenex.mobile.uicomponent.CxBlurDialog
import com.jallenex.mobile.uicomponent.cxActionSheet.CxActionSheet
import com.jallenex.mobile.uicomponent.cxActionSheet.CxActionSheetDataItemViewModel
import com.jallenex.mobile.uicomponent.cxActionSheet.CxActionSheetFragment
import com.jallenex.mobile.uicomponent.lrp.CXLrpLink
import com.jallenex.mobile.uicomponent.lrp.network.LrpNetworkUtils
import device.DeviceInfoHelper
import model.ResetPasswordRoute
import section.SignUpSection
import route.AccountDeletionRoute
import v5.AccountInfo
import network.LrpNoConnectionPageTheme
import otp.OtpType
import otp.OtpData
import analytics.AnalyticsTracker
import analytics.InteractionEvent
import event.Event
import com.jallenex.mobile.handlers.LocalizedStrings
import contract.StartActivityForResultOrBiometricEnroll
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import java.util.Objects
import kotlin.jvm.JvmStatic
import org.greenrobot.eventbus.EventBus
import navigation.FlowNavigator
import navigation.FlowNavigator.FlowType

class OtpFragment : BaseFragment() {
    /**
     * Holds the last sheet built by showActionSheet so dismissActionSheet can close it; it stays
     * null until a sheet has been shown.
     */
    private var cxActionFragment: CxActionSheetFragment? = null
    /**
     * Rebuilt by buildActionSheetOptions on every open, so its contents always match the current
     * flow type and phone-call availability.
     */
    private val actionSheetOptions = ArrayList<CxActionSheetDataItemViewModel>()
    /**
     * Registered in a property initializer because registerForActivityResult must be called before
     * the fragment reaches the created state; registering later would throw.
     */
    private val activityLauncher = registerActivityLauncher()
    /**
     * Set only through newInstance; null is allowed, and then screenName and setup work without
     * it.
     */
    internal var otpData: OtpData? = null
    /**
     * These lateinit fields are assigned in onCreateView, so any method that touches them before
     * the view exists throws UninitializedPropertyAccessException.
     */
    internal lateinit var binding: FragmentOtpBinding
    internal lateinit var otpViewModel: OtpViewModel2
    private lateinit var loadingViewModel: LoadingViewModel
    internal lateinit var flowViewModel: FlowActionViewModel

    /**
     * Kept in a field so the onTransitionEndResult override returns the same lambda every time; running
     * it hides the transition buffer and raises the keyboard.
     */
    private var keyboardOnTransitionEnd: () -> Unit = {
        showKeyboardDelayed()
    }
    /**
     * Falls back to the view model's default screen name when no OtpData was supplied.
     */
    override val screenName: String
        get() = otpData?.screenName ?: OtpViewModel2.SCREEN_NAME
    override val onTransitionEndResult: (() -> Unit)?
        get() = keyboardOnTransitionEnd

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate so the value is already in place while the base class
        // runs its own onCreate.
        genericTaggingToggle = false
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Scoping to requireActivity() means these instances are shared with the other fragments
        // of the host activity and survive this fragment's view being recreated.
        flowViewModel = ViewModelProvider(requireActivity()).get(FlowActionViewModel::class.java)
        otpViewModel = ViewModelProvider(requireActivity()).get(OtpViewModel2::class.java)
        loadingViewModel = ViewModelProvider(requireActivity()).get(LoadingViewModel::class.java)
        // Account info is handed over before setup, and the header flag defaults to true when
        // there is no shared model or it has no value yet.
        otpViewModel.setAccountInfo(sharedViewModel?.accountInfo)
        otpViewModel.headerVisible.setValue(sharedViewModel?.headerVisible?.value ?: true)
        otpViewModel.setup(otpData, sharedViewModel?.accountInfo)
        // The resend and didn't-receive callbacks are attached before the binding is created, so a
        // click arriving from the layout always finds a handler.
        otpViewModel.setOnResendCodeLinkClick(::hideKeyboardAndResendCode)
        otpViewModel.setOnDidntReceiveCodeClick(::showDidntReceiveCodeSheet)
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_otp, container, false)
        // Using the view lifecycle owner ties the layout's LiveData bindings to the view, so they
        // stop when the view is destroyed even though the fragment itself lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(otpViewModel)
        setEntryDelay(binding.clContainer)
        setupBindingListeners()
        observeViewModel()
        // Shares the measured container height with the flow
        binding.clContainer.doOnPreDraw {
            flowViewModel.containerHeight.setValue(it.height)
        }

        sharedViewModel?.pageTitle?.setValue(otpViewModel.pageTitle.value)
        // Without a shared flow model no service request handler is installed and no page view is
        // recorded; the callback's flag decides in bindOtpFlow whether the error handlers are
        // attached.
        sharedViewModel?.let { flow ->
            otpViewModel.setOnServiceRequest { shouldListenToError ->
                bindOtpFlow(flow, shouldListenToError)
            }
            // sendOtpCodeRequest only records analytics page views; the code itself is requested
            // through the service request handler installed just above.
            sendOtpCodeRequest(flow.accountInfo)
            if (FlowNavigator.flowType == FlowType.ACCOUNT_DELETION) {
                AnalyticsTracker.instance.trackScreen(
                    requireContext(),
                    "DELETE_ACC_VERIFY_CODE"
                )
            }
        }

        return binding.root
    }

    /**
     * Attaches the three link handlers and the code-field listeners; it reads the binding, so it
     * must run after inflation.
     */
    fun setupBindingListeners() {
        binding.tvResendOtp.setCxLrpLinkOnClickListener(object :
            CXLrpLink.CXLrpLinkClickInterface {
            override fun onClick(view: View) {
                // The resend click is tracked only when a label exists, but the resend itself runs
                // either way.
                if (otpData?.analyticsLabel != null)
                    AnalyticsTracker.instance
                        .trackButtonClick(
                            "RESEND_CODE_BUTTON",
                            otpData?.analyticsLabel.toString()
                        )
                otpViewModel.onResendOtpClick()
            }
        })
        binding.tvAlternate.setCxLrpLinkOnClickListener(object :
            CXLrpLink.CXLrpLinkClickInterface {
            override fun onClick(view: View) {
                AnalyticsTracker.instance
                    .trackButtonClick("DIDNT_RECEIVE_CODE_BUTTON")
                otpViewModel.onAlternateClick()
            }
        })
        binding.tvAlternatePhoneCall.setCxLrpLinkOnClickListener(object :
            CXLrpLink.CXLrpLinkClickInterface {
            override fun onClick(view: View) {
                // Account deletion has no action sheet open at this point, so it only hides the
                // keyboard; other flows close the sheet first and record the phone-call choice.
                when (FlowNavigator.flowType) {
                    FlowType.ACCOUNT_DELETION -> {
                        hideKeyboard(requireActivity())
                        showOtpSentDialog()
                    }
                    else -> {
                        dismissActionSheet()
                        showOtpSentDialog()
                        AnalyticsTracker.instance
                            .trackAction(
                                "RECEIVE_OTP_VIA_PHONE_CALL_BUTTON",
                                "RECEIVE_OTP_VIA_PHONE_CALL_BUTTON"
                            )
                    }
                }
            }
        })
        // The field is emptied before the listeners are attached, so clearing it here cannot fire
        // them.
        binding.otpField.clear()
        // Full-length entry goes to onOtpComplete; every other change goes to onOtpInputChanged.
        binding.otpField.setOnCompleteInputOtpListener(::onOtpComplete)
        binding.otpField.setOnInputOtpListener(::onOtpInputChanged)

    }

    /**
     * Every observer uses viewLifecycleOwner, so they detach with the view and are registered
     * again on each onCreateView without piling up.
     */
    fun observeViewModel() {
        otpViewModel.observeServiceEvents(viewLifecycleOwner, this)

        otpViewModel.loading.observe(
            viewLifecycleOwner,
            ::setLoading
        )
        observeFlowState()

        // clearOtp carries a plain Boolean, so only a true value clears the field and false is
        // ignored.
        otpViewModel.clearOtp.observe(
            viewLifecycleOwner
        ) { shouldClear ->
            if (shouldClear) {
                clearOtpField()
            }
        }

        // Both reset streams wrap their flag in Event, and their handlers act only when
        // getContentIfNotHandled returns true.
        otpViewModel.resetInputEvent.observe(
            viewLifecycleOwner,
            ::resetOtpInput
        )
        otpViewModel.clearInputEvent.observe(
            viewLifecycleOwner,
            ::resetOtpInputOnChange
        )

        otpViewModel.fullBlockPageEvent.observe(
            viewLifecycleOwner,
            ::showFullBlockPage
        )
    }

    fun observeFlowState() {
        otpViewModel.verifySuccessEvent.observe(
            viewLifecycleOwner,
            ::handleNavigationResult
        )
    }

    /**
     * Builds the OTP service configuration from the flow's account info, attaches the three error
     * handlers only when asked, then binds the service with the shared loading LiveData and
     * resetOtpState as its reset callback.
     */
    private fun bindOtpFlow(flow: FlowActionViewModel, shouldListenToError: Boolean) {
        val config = otpViewModel.createOtpAction(flow.accountInfo)
        if (shouldListenToError) {
            config.setSignInErrorHandler(otpViewModel.signInErrorHandler)
            config.setAccountErrorHandler(otpViewModel.accountErrorHandler)
            config.setLockedErrorHandler(otpViewModel.lockedErrorHandler)
        }
        otpViewModel.bindOtpService(
            requireActivity(),
            config,
            otpViewModel.loading,
            flow,
            ::resetOtpState
        )

    }

    /**
     * Acts only when getContentIfNotHandled returns true; a null or false content does nothing.
     */
    private fun handleNavigationResult(shouldNavigate: Event<Boolean>) {
        if (shouldNavigate.getContentIfNotHandled() == true) {
            when (FlowNavigator.flowType) {
                // Password reset drops any visible status message before moving to the
                // new-password step.
                FlowType.RESET_PASSWORD -> {
                    dismissStatusMessage()
                    flowViewModel.navigationEvent.setValue(
                        FlowNavigator.navigateTo(ResetPasswordRoute.ResetPasswordPage.ResetPassword)
                    )
                }
                // Account deletion takes no action here; that flow finishes through the callbacks
                // given to deleteAccount in submitOtpToViewModel.
                FlowType.ACCOUNT_DELETION -> {

                }
                FlowType.SIGN_UP -> {
                    // Sign-up is stored as completed on the device before the welcome page is
                    // opened with the user name, state and token as extras.
                    DeviceInfoHelper.setSignUpCompleted(
                        requireContext(),
                        true
                    )
                    val intent =
                        Intent(Intent(activity, WelcomePageActivity::class.java))
                    intent.putExtra(
                        "userName",
                        flowViewModel.accountInfo.username
                    )
                    intent.putExtra(
                        "state",
                        flowViewModel.accountInfo.state
                    )
                    intent.putExtra(
                        "token",
                        flowViewModel.accountInfo.token
                    )
                    // The bus event is sent only when the platform string is exactly "APP".
                    if (AppPlatformHelper.platform == "APP")
                        EventBus.getDefault().post(
                            SignInStatusEvent.SUCCESSFUL_SIGN_UP
                        )
                    startActivity(intent)
                    // The host activity is finished after the welcome page starts, so Back does
                    // not return to the code screen.
                    activity?.finish()
                    AnalyticsTracker.instance.trackSuccess(
                        "SIGNUP",
                        "SUCCESS"
                    )
                }
                else -> {
                    // Every other flow continues to the sign-up info section.
                    flowViewModel.navigationEvent.setValue(
                        FlowNavigator.navigateTo(SignUpSection.SectionId.SECTION_INFO)
                    )
                }
            }
        }
    }

    /**
     * Passed to bindOtpService as its reset callback; after resetting the view model it supplies a
     * fresh Event(true) to clearInputEvent, which observeViewModel routes to
     * resetOtpInputOnChange.
     */
    private fun resetOtpState() {
        otpViewModel.resetState()
        otpViewModel.clearInputEvent.setValue(Event(true))
    }

    /**
     * Resets the view model's input state first, then moves the cursor back and empties the field,
     * so the field and the model agree on an empty entry.
     */
    private fun resetOtpInput(shouldReset: Event<Boolean>) {
        if (shouldReset.getContentIfNotHandled() == true) {
            otpViewModel.resetInputState()
            binding.otpField.resetCursor()
            binding.otpField.clear()
        }
    }

    private fun resetOtpInputOnChange(shouldReset: Event<Boolean>) {
        if (shouldReset.getContentIfNotHandled() == true) {
            otpViewModel.resetInputState()
            binding.otpField.resetCursor()
            binding.otpField.clear()
        }
    }

    /**
     * Forwards the flag to the activity-scoped LoadingViewModel, so the loading state is shared
     * across the host activity rather than held by this screen.
     */
    private fun setLoading(loading: Boolean) {
        loadingViewModel.loadingState.setValue(loading)
    }

    /**
     * Returns silently when the fragment is not attached to an activity; the dialog can only be
     * closed through its buttons.
     */
    fun showResendWarningDialog() {
        CxBlurDialog(this.activity ?: return)
            .setBlurColor(Color.BLACK)
            .setBlurOpacity(BLUR_OPACITY)
            .setTitle(LocalizedStrings.getString("newSignUp.verification.resendWarning.Title"))
            .setContent(LocalizedStrings.getString("newSignUp.verification.resendWarning.Titledetails"))
            .setPrimaryBtnStr(LocalizedStrings.getString("newSignUp.verification.resendWarning.buttonresendcode"))
            .setSecondaryBtnStr(LocalizedStrings.getString("newSignUp.verification.resendWarning.buttoncancel"))
            .setDialogListener(object :
                CxBlurDialog.CxBlurDialogListener {
                override fun onPrimaryButtonClick(cxBlurDialog: CxBlurDialog) {
                    cxBlurDialog.dismiss()
                    // Confirming resends through the network check, so resendOtp runs inside the
                    // callback passed to callServiceWithNetworkChecking.
                    activity?.let { context ->
                        with(LrpNetworkUtils) {
                            context.callServiceWithNetworkChecking(
                                false,
                                false,
                                LrpNoConnectionPageTheme.theme
                            ) {
                                otpViewModel.resendOtp()
                            }
                        }
                    }
                }

                override fun onSecondaryButtonClick(cxBlurDialog: CxBlurDialog) {
                    cxBlurDialog.dismiss()
                    // Cancelling waits KEYBOARD_DISPLAY_DELAY (333 ms) before giving focus back to
                    // the code field together with the keyboard.
                    lifecycleScope.launch {
                        delay(KEYBOARD_DISPLAY_DELAY)
                        withContext(Dispatchers.Main) {
                            binding.otpField.requestFocusWithKeyboard()
                        }
                    }
                }
            })
            .setCanCancelOutside(false)
            .show()
    }

    /**
     * Marks the input as changed only for partial entries; with a six-digit field, "123" is
     * flagged here while "123456" is left to onOtpComplete.
     */
    private fun onOtpInputChanged(inputOtp: String) {
        if (binding.otpField.fieldSize != inputOtp.length) {
            otpViewModel.inputChanged.setValue(true)
        }
    }

    /**
     * The input is flagged as changed on completion too, before the flow decides how to submit the
     * code.
     */
    private fun onOtpComplete(inputOtp: String) {
        otpViewModel.inputChanged.setValue(true)
        if (FlowNavigator.flowType == FlowType.ACCOUNT_DELETION) {
            showDeleteAccountDialog(inputOtp)
        } else {
            // Outside account deletion the code is verified behind the network check, and
            // clearOtpField is passed as the extra callback argument.
            activity?.let { context ->
                with(LrpNetworkUtils) {
                    context.callServiceWithNetworkChecking(
                        false,
                        false,
                        LrpNoConnectionPageTheme.theme,
                        ::clearOtpField
                    ) {
                        resendOtpCodeDirect(inputOtp)
                    }
                }
            }
        }
    }

    /**
     * Despite its name, this verifies the entered code through verifyOtp and does not resend
     * anything.
     */
    private fun resendOtpCodeDirect(inputOtp: String) {
        otpViewModel.verifyOtp(inputOtp)
    }

    /**
     * Hides the transition buffer and, when hosted by SignUpActivity, scrolls to this view before
     * waiting 333 ms to focus the code field.
     */
    private fun showKeyboardDelayed() {
        lifecycleScope.launch {
            withContext(Dispatchers.Main) {
                binding.transitionViewBuffer.visibility = View.GONE
                view?.let {
                    if (activity is SignUpActivity) {
                        (activity as SignUpActivity).scrollToBottom(it)
                    }
                }
                delay(KEYBOARD_DISPLAY_DELAY)
                // This causes the keyboard to pop out as well
                binding.otpField.requestFocusWithKeyboard()
            }
        }
    }

    private fun clearOtpField() {
        binding.otpField.clear()
    }

    /**
     * Acts only when getContentIfNotHandled returns true; the page is opened through
     * activityLauncher, so a RESULT_OK from it finishes the host activity in
     * onActivityResultFinish.
     */
    private fun showFullBlockPage(showBlockPageEvent: Event<Boolean>) {
        if (showBlockPageEvent.getContentIfNotHandled() == true) {
            requireContext().let { context ->
                activityLauncher.launch(
                    CXFullBlockPageJetpackActivity.createIntent(context)
                )
            }
        }
    }

    /**
     * Asks for confirmation before deletion; the click is tracked as
     * "DELETE_ACC_PASSWORD_VERIFY::DELETE_ACCNT_BTN::CLICK" with origin "USER-INTERACTIONS::APP".
     */
    private fun showDeleteAccountDialog(otp: String) {
        val blurColor: Int = try {
            Color.parseColor("#000000")
        } catch (e: Exception) {
            Color.BLACK
        }
        CxBlurDialog(Objects.requireNonNull(requireActivity()))
            .setBlurColor(blurColor)
            .setBlurOpacity(40)
            .setTitle(
                LocalizedStrings.getString("accountdeletion.confirmationpage.title")
            )
            .setContent(LocalizedStrings.getString("accountdeletion.confirmationpage.message"))
            .setPrimaryBtnStr(
                LocalizedStrings.getString("accountdeletion.confirmationpage.deleteaccount.CTA")
            )
            .setPrimaryBtnTheme("LRPRed")
            .setSecondaryBtnStr(
                LocalizedStrings.getString("accountdeletion.confirmationpage.cancel.CTA")
            )
            .setCanCancelOutside(false)
            .setDialogListener(object :
                CxBlurDialog.CxBlurDialogListener {
                override fun onPrimaryButtonClick(cxBlurDialog: CxBlurDialog) {
                    // The code is submitted first and the click tracked afterwards.
                    submitOtpWithNetworkCheck(otp)
                    AnalyticsTracker.instance.trackEvent(
                        InteractionEvent(
                            name = String.format(
                                "DELETE_ACC_PASSWORD_VERIFY::%s::CLICK",
                                "DELETE_ACCNT_BTN"
                            ),
                            origin = String.format(
                                "USER-INTERACTIONS::%s",
                                "APP"
                            ),
                            category = "DELETE_ACCOUNT"
                        )
                    )
                }

                // Cancelling empties the field and sends the flow back to the confirmation section
                // of account deletion, tracked with the CANCEL_BTN name.
                override fun onSecondaryButtonClick(cxBlurDialog: CxBlurDialog) {
                    clearOtpField()
                    sharedViewModel?.navigationEvent
                        ?.setValue(FlowNavigator.navigateTo(AccountDeletionRoute.FormSection.SECTION_CONFIRM))
                    AnalyticsTracker.instance
                        .trackEvent(
                            InteractionEvent(
                                name = String.format(
                                    "DELETE_ACC_PASSWORD_VERIFY::%s::CLICK",
                                    "CANCEL_BTN"
                                ),
                                origin = String.format("USER-INTERACTIONS::%s", "APP"),
                                category = "CANCEL"
                            )
                        )
                }
            })
            .show()
    }

    /**
     * Shows the host's loading indicator only in AccountDeletionActivity, then hands the code to
     * deleteAccount with onVerifyFailed as the failure callback and openAccountDeletionScreen as
     * the success callback.
     */
    private fun submitOtpToViewModel(otp: String) {
        if (activity is AccountDeletionActivity) {
            (activity as AccountDeletionActivity).showLoading()
        }
        otpViewModel.deleteAccount(
            otp,
            ::onVerifyFailed,
            ::openAccountDeletionScreen
        )
    }

    /**
     * The response body is not read; any success simply opens AccountDeletionScActivity.
     */
    private fun openAccountDeletionScreen(response: AccountDeletionResponseBody) {
        startActivity(
            Intent(
                context,
                AccountDeletionScActivity::class.java
            )
        )
    }

    /**
     * Records the API errors, empties the field, dismisses the loading indicator shown in
     * submitOtpToViewModel, returns to the confirmation section and shows a message bar whose text
     * and type come from the error.
     */
    private fun onVerifyFailed(apiError: ApiError) {

        AnalyticsTracker.instance
            .trackErrors(apiError.errorResponse?.errors)
        clearOtpField()
        if (activity is AccountDeletionActivity) {
            (activity as AccountDeletionActivity).dismissLoading()
        }
        sharedViewModel?.navigationEvent
            ?.setValue(FlowNavigator.navigateTo(AccountDeletionRoute.FormSection.SECTION_CONFIRM))

        showStatusMessage(
            ErrorMessageHelper.getErrorMessage(apiError),
            ErrorMessageHelper.getStatusMessageType(apiError)
        )
    }

    /**
     * The keyboard is hidden only when the decor view already exists and has a window token; the
     * dialog then follows after DIALOG_DELAY_AFTER_KEYBOARD_DISMISS (100 ms).
     */
    private fun hideKeyboardAndResendCode() {
        activity?.window?.peekDecorView()?.windowToken?.let { windowToken ->
            val inputMethodManager =
                activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            inputMethodManager?.hideSoftInputFromWindow(
                windowToken,
                0
            )
        }
        lifecycleScope.launch {
            delay(DIALOG_DELAY_AFTER_KEYBOARD_DISMISS)
            showResendWarningDialog()
            // When otpData or its label is null, toString() turns it into the text "null" for the
            // tracked label.
            AnalyticsTracker.instance
                .trackLinkEvent("RESEND_A_CODE_LINK".toString(), "", otpData?.analyticsLabel.toString())
        }
    }

    /**
     * Fills the {{Number}} placeholder in the content, so content "Call {{Number}}" with
     * phoneCallNumber 12345 reads "Call 12345"; unlike the other dialogs it can be dismissed by
     * tapping outside.
     */
    fun showOtpSentDialog() {
        CxBlurDialog(Objects.requireNonNull(requireActivity()))
            .setBlurColor(Color.BLACK)
            .setBlurOpacity(40)
            .setTitle(otpViewModel.phoneCallDialogTitle)
            .setContent(
                otpViewModel.phoneCallDialogContent.replace(
                    NUMBER_STR,
                    otpViewModel.phoneCallNumber.toString()
                )
            )
            .setPrimaryBtnStr(otpViewModel.phoneCallDialogPrimaryText)
            .setSecondaryBtnStr(otpViewModel.phoneCallDialogSecondaryText)
            .setCanCancelOutside(true)
            .setDialogListener(dialogListener)
            .show()
    }

    /**
     * Initialized when the fragment is constructed and reused for every phone-call dialog;
     * confirming asks for the code by phone call behind the network check.
     */
    private val dialogListener = object : CxBlurDialog.CxBlurDialogListener {
        override fun onPrimaryButtonClick(cxBlurDialog: CxBlurDialog) {
            cxBlurDialog.dismiss()
            activity?.let { context ->
                with(LrpNetworkUtils) {
                    context.callServiceWithNetworkChecking(
                        false,
                        false,
                        LrpNoConnectionPageTheme.theme
                    ) {
                        otpViewModel.requestPhoneCallOtp()
                    }
                }
            }
        }

        override fun onSecondaryButtonClick(cxBlurDialog: CxBlurDialog) {
            cxBlurDialog.dismiss()
        }
    }
    /**
     * The contract's result is delivered to onActivityResultFinish; only RESULT_OK finishes the
     * host activity, and any other result leaves the screen open.
     */
    fun registerActivityLauncher() = registerForActivityResult(
        StartActivityForResultOrBiometricEnroll()
    ) { result -> onActivityResultFinish(result) }

    private fun onActivityResultFinish(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            requireActivity().finish()
        }
    }

    /**
     * The navigating-back flag is set in the view model before b1 is called on the activity's
     * fragment manager.
     */
    fun navigateBack() {
        otpViewModel.setNavigatingBack(true)
        requireActivity().supportFragmentManager.popBackStack()
    }

    /**
     * Flags navigation back, then routes the flow to the sign-up section rather than popping the
     * back stack.
     */
    fun navigateToSignUpScreen() {
        otpViewModel.setNavigatingBack(true)
        flowViewModel.navigationEvent
            .setValue(FlowNavigator.navigateTo(SignUpSection.SectionId.SECTION_SIGN_UP))
    }

    /**
     * Clears the list first so repeated openings never duplicate entries; account deletion adds no
     * change-method option, sign-up returns to the sign-up section, and every other flow goes
     * back.
     */
    fun buildActionSheetOptions() {
        actionSheetOptions.clear()
        when (FlowNavigator.flowType) {
            FlowType.ACCOUNT_DELETION -> {
            }
            FlowType.SIGN_UP -> {
                val option1 = CxActionSheetDataItemViewModel(
                    otpViewModel.changeMethodText,
                    object : CxActionSheet.ActionSheetDataOnClickListener {
                        override fun onActionSheetContentClickClick(index: Int) {
                            dismissActionSheet()
                            navigateToSignUpScreen()
                        }
                    }
                )
                actionSheetOptions.add(option1)
            }
            else -> {
                val option2 = CxActionSheetDataItemViewModel(
                    otpViewModel.changeMethodText,
                    object : CxActionSheet.ActionSheetDataOnClickListener {
                        override fun onActionSheetContentClickClick(index: Int) {
                            dismissActionSheet()
                            navigateBack()
                        }
                    }
                )
                actionSheetOptions.add(option2)
            }
        }

        // The phone-call option is added only when phoneCallAvailable holds true; null or false
        // leaves it out, so in account deletion the sheet can be empty.
        if (otpViewModel.phoneCallAvailable.value == true) {
            val option3 = CxActionSheetDataItemViewModel(
                otpViewModel.phoneCallOptionText,
                object : CxActionSheet.ActionSheetDataOnClickListener {
                    override fun onActionSheetContentClickClick(index: Int) {
                        dismissActionSheet()
                        showOtpSentDialog()
                    }
                }
            )
            actionSheetOptions.add(option3)
        }
    }

    /**
     * Shows whatever actionSheetOptions holds, so buildActionSheetOptions must run first, as
     * showDidntReceiveCodeSheet does; it keeps the built sheet for dismissActionSheet.
     */
    fun showActionSheet() {

        CxActionSheet(Objects.requireNonNull(requireActivity())).apply {
            setCancelableOnTouchOutside(true)
            setBlurViewColor(Color.BLACK)
            setCancelText(otpViewModel.cancelText)
            cxActionFragment = build()
            cxActionFragment?.setContentList(requireActivity(), actionSheetOptions)
            cxActionFragment?.show(requireActivity().supportFragmentManager, tag)
        }
    }

    /**
     * Does nothing when no sheet has been built.
     */
    fun dismissActionSheet() {
        cxActionFragment?.dismiss()
    }

    /**
     * In sign-up this records the verify page view; every other flow records the retrieve-password
     * page view through requestOtpRetrieval.
     */
    fun sendOtpCodeRequest(data: AccountInfo) {
        if (FlowNavigator.flowType == FlowType.SIGN_UP) {
            AnalyticsTracker.instance.trackPageView(
                requireContext(),
                String.format(
                    "%s/MEMBER/SIGNUP/%s",
                    AnalyticsTracker.instance.pagePrefix,
                    "MOB_VERIFY"
                ),
                "MEMBER"
            )
        } else {
            requestOtpRetrieval(data)
        }
    }

    /**
     * Hides the keyboard, rebuilds the options for the current state, then shows the sheet, in
     * that order.
     */
    private fun showDidntReceiveCodeSheet() {
        hideKeyboard(requireActivity())
        buildActionSheetOptions()
        showActionSheet()
        AnalyticsTracker.instance.trackLinkClick(
            "DIDNT_RECEIVE_CODE_LINK",
            "DIDNT_RECEIVE_CODE"
        )
    }

    private fun submitOtpWithNetworkCheck(otp: String) {
        activity?.let { context ->
            with(LrpNetworkUtils) {
                context.callServiceWithNetworkChecking(
                    false,
                    false,
                    LrpNoConnectionPageTheme.theme
                ) {
                    submitOtpToViewModel(otp)
                }
            }
        }
    }

    /**
     * Builds the page path from the login kind, the OTP type and the account-type check on the
     * email, which counts only when it returns true.
     */
    fun requestOtpRetrieval(data: AccountInfo) {
        val accountType = if (AnalyticsTracker.instance.isYahooEmail(data.email) == true)
            "YAHOO"
        else "OTHER"
        val otpType = data.otpType

        // An OTP type that is neither SMS nor email falls back to the mobile label.
        val eventLabel =
            if (otpType == OtpType.OTP_TYPE_SMS.typeStr) {
                "%s/MOBILE/%s"
            } else if (otpType == OtpType.OTP_TYPE_EMAIL.typeStr) {
                "%s/EMAIL/%s"
            } else {
                "%s/MOBILE/%s"
            }
        // For an email OTP and an account that fails the check, the path becomes
        // "<prefix>/MEMBER/SIGN_IN/RETRIEVE_PASSWORD/MOBILE_EMAIL/OTHER/EMAIL/EMAIL_AUTH_OTP".
        if (AnalyticsTracker.instance.isMobileOrEmailLogin(data.loginId)) {
            AnalyticsTracker.instance.trackPageView(
                requireContext(),
                String.format(
                    "%s/MEMBER/SIGN_IN/RETRIEVE_PASSWORD/%s", AnalyticsTracker.instance
                        .pagePrefix,
                    String.format(
                        "MOBILE_EMAIL/%s",
                        String.format(
                            eventLabel,
                            accountType,
                            if (eventLabel == "%s/MOBILE/%s")
                                "AUTH_OTP"
                            else "EMAIL_AUTH_OTP"
                        )
                    )
                ),
                "MEMBER"
            )
        } else {
            // For an account that fails the check the label is fixed, giving
            // "<prefix>/MEMBER/SIGN_IN/RETRIEVE_PASSWORD/MEMBER_NUM_USERNAME/MEMBER_NUM_USERNAME/OTHER/AUTH_OTP"
            // whatever the OTP type.
            AnalyticsTracker.instance.trackPageView(
                requireContext(),
                String.format(
                    "%s/MEMBER/SIGN_IN/RETRIEVE_PASSWORD/%s", AnalyticsTracker.instance.pagePrefix,
                    String.format(
                        "MEMBER_NUM_USERNAME/%s",
                        String.format(
                            "MEMBER_NUM_USERNAME/%s", if (accountType == "YAHOO")
                                String.format(
                                    eventLabel,
                                    "YAHOO",
                                    if (eventLabel == "%s/MOBILE/%s")
                                        "AUTH_OTP"
                                    else "EMAIL_AUTH_OTP"
                                ) else "OTHER/AUTH_OTP"
                        )
                    )
                ),
                "MEMBER"
            )
        }
    }

    companion object {
        /**
         * Used by the resend warning dialog; the other dialogs pass the same 40 as a literal.
         */
        const val BLUR_OPACITY = 40
        const val DIALOG_DELAY_AFTER_KEYBOARD_DISMISS = 100L
        /**
         * Both delays are in milliseconds and are passed to coroutine delay.
         */
        const val KEYBOARD_DISPLAY_DELAY = 333L
        /**
         * The placeholder in phoneCallDialogContent that showOtpSentDialog swaps for the phone
         * number.
         */
        const val NUMBER_STR = "{{Number}}"
        const val TAG = "OtpFragment"

        @JvmStatic
        fun newInstance(otpData: OtpData?): OtpFragment {
            return OtpFragment().apply {
                this.otpData = otpData
            }
        }
    }
}
