package com.jallenex.cxmobile.lrp.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jallenex.cxmobile.lrp.fragment.signIn.SignInMethodHolder.MobileSignInTab
import com.jallenex.cxmobile.lrp.fragment.signIn.SignInMethodHolder.SignInMethod
import com.jallenex.cxmobile.lrp.fragment.signIn.SignInMethodHolder.UnverifiedSignInMethod
import com.jallenex.mobile.handlers.LocalizedStrings
import api.ApiCallbacks
import com.jallenex.cxmobile.cxservicelrp.dataModel.getOTP.request.GetMemberOTPRequest
import com.jallenex.cxmobile.cxservicelrp.dataModel.getOTP.response.GetOTPResponse
import com.jallenex.cxmobile.cxservicelrp.dataModel.verifyOTP.request.VerifyMobileOTPRequest
import com.jallenex.cxmobile.cxservicelrp.dataModel.verifyOTP.response.VerifyOTPResponse
import com.jallenex.cxmobile.lrp.utils.ErrorMessageHelper
import com.jallenex.mobile.core.helper.dataHelper.ApiError
import model.ForgetPasswordStep
import model.SignInState
import model.VerificationCodeStep
import navigation.SignInJourney
import otp.OtpType
import retrofit2.Response
import service.LrpServiceCaller
import com.jallenex.cxmobile.cxservicelrp.dataModel.resetPin.response.EnquirePinResetInfoResponseBody
import unnamed.LrpRequestInfo
import unnamed.ResetPasswordRequest
import unnamed.ResetPasswordResponse
import journeystate.PageAction
import navigation.FlowNavigator
import navigation.NavigationAction
import navigation.NavigationTarget
import navigation.SignInMode
import pagestage.PageStage
import stagemessage.StageMessage

/**
 * The sign-in screen's state: who signs in (what the launch intent knew), how (the method the
 * screen shows, the journey's status) and the login journey that moves the screen between methods.
 */
class SignInActivityViewModel : BaseViewModel() {
    enum class SignInStatus { STATUS_SIGN_IN, STATUS_RESIGN_IN }

    /** What is known of the member before they sign in. */
    class MemberData {
        private var membershipNumber: String? = null
        private var familyName: String? = null
        private var givenName: String? = null
        fun setMembershipNumber(number: String?) { membershipNumber = number }
        fun getMemberNumber() = membershipNumber
        fun setFamilyName(name: String?) { familyName = name }
        fun setGivenName(name: String?) { givenName = name }
    }

    /**
     * The login journey: which method the screen shows and the stage it stands at. A one-time code
     * goes to the member's mobile number through the member service; a verified code marks the
     * mobile verified and the journey goes on to the password (SignInState.SignInWithPwd).
     */
    inner class LoginJourney {
        private var stage = PageStage.Input

        fun latestPageStage() = stage
        fun isDevicePasskeyFlow() = false

        /** The member's answer to the offer of a passkey: a created one shows the success page, a declined one ends the journey. */
        private var passkeyEnabled = false
        fun isPasskeyEnabled() = passkeyEnabled
        var passkeyAccepted: Boolean
            get() = passkeyEnabled
            set(value) = setPasskeyEnabled(value)
        fun setPasskeyEnabled(enabled: Boolean) {
            passkeyEnabled = enabled
            if (enabled) mutableSuccess.value = true else continueAfterConsent()
        }

        /** Leaving the passkey page ends the journey (the member is signed in by then). */
        fun navigateBack() = continueAfterConsent()

        fun startJourney() {
            stage = PageStage.Input
            refreshSignInMethods.value = true
        }

        fun resumeJourney() { refreshSignInMethods.value = true }

        fun continueAfterConsent() {
            stage = PageStage.Completed
            finishRequested.value = true
        }

        fun navigate(target: NavigationTarget, action: NavigationAction) {
            if (action == NavigationAction.GOTO) {
                loginMethodChange.value = target.loginMethod
                highlightButton.value = target.loginMethod
            }
        }

        private var otpReferenceId: String? = null

        /** Sends the member a code by SMS, then shows the code page. */
        fun requestOtp(confirmToCall: suspend (String) -> Boolean, onOtpSent: () -> Boolean) = sendOtp {
            onOtpSent()
            flowActionViewModel?.navigationEvent?.value = FlowNavigator.navigateTo(SignInJourney.Section.SECTION_VERIFICATION_CODE)
        }
        fun resendOtp(onOtpSent: () -> Boolean) = sendOtp { onOtpSent() }

        private fun sendOtp(onSent: () -> Unit) {
            val context = appContext ?: return otpUnavailable()
            val request = GetMemberOTPRequest(channel = OtpType.OTP_TYPE_SMS.typeStr, appName = "CXMOB", memberIdOrUsername = memberData.getMemberNumber().orEmpty())
            loadingStatus.value = true
            LrpServiceCaller.requestMemberOtp(context, request, otpCallback<GetOTPResponse> {
                otpReferenceId = it.referenceId
                stage = PageStage.Verification
                onSent()
            })
        }

        private fun verifyOtp(code: String) {
            val context = appContext ?: return otpUnavailable()
            val flowData = flowActionViewModel?.flowData()
            val request = VerifyMobileOTPRequest(otpReferenceId.orEmpty(), flowData?.getCountryCode().orEmpty(), flowData?.getPhoneNumber().orEmpty(), code, "CXMOB")
            loadingStatus.value = true
            LrpServiceCaller.verifyOtp(context, request, otpCallback<VerifyOTPResponse> {
                flowData?.setMobileVerified(true)
                stage = PageStage.Input
                verificationCodeState.value = SignInState.SignInWithPwd.ordinal
            })
        }

        /**
         * A forgotten password: the member of the journey's membership number confirms their
         * family name, gets a reset link by e-mail and signs in with the new password.
         */
        fun verifyIdentity(familyName: String) {
            val context = appContext ?: return otpUnavailable()
            val memberId = memberData.getMemberNumber()
            loadingStatus.value = true
            LrpServiceCaller.callService(context, LrpRequestInfo("EMAIL", memberId, null, null, familyName), "v1", otpCallback<EnquirePinResetInfoResponseBody> {
                LrpServiceCaller.resetPassword(context, ResetPasswordRequest(memberId, null), otpCallback<ResetPasswordResponse> {
                    verifyIdentityState.value = SignInState.SignInWithPwd.ordinal
                })
            })
        }

        /** A refused request or code shows the service's message. */
        private fun <T> otpCallback(onSuccess: (T) -> Unit) = object : ApiCallbacks.ApiCallback<T> {
            override fun onSuccess(response: Response<T>) = onSuccess(response.body()!!)
            override fun onFailure(serviceFailedModel: ApiError) {
                stage = PageStage.ErrorMessage
                stageMessagePair.value = StageMessage(ErrorMessageHelper.getErrorMessage(serviceFailedModel),
                    primaryText = LocalizedStrings.getString("ccsi.common.genericErrorPopup.close")) to null
            }
            override fun onFinish() { loadingStatus.value = false }
        }

        fun performAction(action: PageAction, value: String? = null) {
            when (action) {
                PageAction.Back -> { stage = PageStage.Input; refreshSignInMethods.value = true }
                PageAction.Verify -> verifyOtp(value.orEmpty())
                else -> otpUnavailable()
            }
        }

        /** Back from the code page or the identity page: the page before it shows again. */
        fun onVerificationCodeStep(step: VerificationCodeStep) = performAction(PageAction.Back).also { FlowNavigator.dispatcher?.back() }
        fun onForgetPasswordStep(step: ForgetPasswordStep) = performAction(PageAction.Back).also { FlowNavigator.dispatcher?.back() }

        private fun otpUnavailable() {
            stage = PageStage.ErrorMessage
            stageMessagePair.value = StageMessage(
                LocalizedStrings.getString("ccsi.common.genericErrorPopup.title"),
                primaryText = LocalizedStrings.getString("ccsi.common.genericErrorPopup.close")
            ) to null
        }
    }

    val journey = LoginJourney()
    /** The application, for the journey's service calls (the sign-in screen sets it). */
    var appContext: Context? = null
    /** Where the code page's and the identity page's check leave the sign-in (a SignInState ordinal). */
    val verificationCodeState = MutableLiveData(SignInState.None.ordinal)
    val verifyIdentityState = MutableLiveData(SignInState.None.ordinal)
    /** Whether the passkey page shows its success screen. */
    val mutableSuccess = MutableLiveData(false)
    val success: LiveData<Boolean> get() = mutableSuccess
    private val memberData = MemberData()
    var signInStatus = SignInStatus.STATUS_SIGN_IN
        private set
    private var flowActionViewModel: FlowActionViewModel? = null
    private val signInMethod = MutableLiveData<SignInMethod>()
    private val usernameSignInEnabled = MutableLiveData(false)
    private val signInChannel = MutableLiveData<String>()
    private val flowTypeEvent = MutableLiveData<FlowNavigator.FlowType?>()
    private val restartRequestEvent = MutableLiveData<Boolean>()
    private val riskLevelOptions = MutableLiveData<List<String>?>()
    private val navigateToMethod = MutableLiveData<SignInMethod>()
    private val loginMethodChange = MutableLiveData<String>()
    private val highlightButton = MutableLiveData<String?>()
    private val refreshSignInMethods = MutableLiveData<Boolean>()

    fun journey() = journey
    val flowActions get() = journey
    val journeyViewModel get() = journey

    /** The sign-in screen shown (a SignInMode ordinal); the mobile screen leaves when another is chosen. */
    val signInMode = MutableLiveData(SignInMode.None.ordinal)
    val currentMode: Int? get() = signInMode.value
    /** Raised when the mobile screen goes: the journey's next screen starts afresh. */
    val resetPending = MutableLiveData(false)
    /** The mobile screen's tab or unverified method, as the journey picks it. */
    val mobileTabChanges = MutableLiveData<MobileSignInTab?>()
    val unverifiedMethodChanges = MutableLiveData<UnverifiedSignInMethod?>()
    /** Whether sign-in by one-time code is offered outside the mobile tab (no first-commit line turns it on). */
    val otpEnabled = MutableLiveData(false)

    /** Back goes to the screen where the login was typed only in a first sign-in; a re-sign-in leaves. */
    fun isBackAllowed(mode: Int?) = signInStatus == SignInStatus.STATUS_SIGN_IN && mode != SignInMode.Entry.ordinal
    fun getLoginJourney() = journey
    fun memberData() = memberData
    fun getMemberData() = memberData

    /** The number or address the one-time code goes to. */
    fun verificationTarget(): String? = flowActionViewModel?.flowData()?.getPhoneNumber()

    fun currentSignInStatus() = signInStatus
    fun setSignInStatus(status: SignInStatus) { signInStatus = status }
    fun attachFlowActionViewModel(viewModel: FlowActionViewModel) { flowActionViewModel = viewModel }
    fun showLoading(show: Boolean) { loadingStatus.value = show }

    /** The member's pick of a risk level, asked for by the service when it doubts a sign-in; the question closes. */
    fun selectRiskLevel(option: String) { riskLevelOptions.value = null }

    fun signInMethod(): MutableLiveData<SignInMethod> = signInMethod
    fun usernameSignInEnabled(): MutableLiveData<Boolean> = usernameSignInEnabled
    fun signInChannel(): MutableLiveData<String> = signInChannel
    fun flowTypeEvent(): MutableLiveData<FlowNavigator.FlowType?> = flowTypeEvent
    fun restartRequestEvent(): LiveData<Boolean> = restartRequestEvent
    fun riskLevelOptions(): LiveData<List<String>?> = riskLevelOptions
    fun getNavigateToMethod(): MutableLiveData<SignInMethod> = navigateToMethod
    fun getLoginMethodChange(): LiveData<String> = loginMethodChange
    fun getHighlightButton(): LiveData<String?> = highlightButton
    fun getRefreshSignInMethods(): LiveData<Boolean> = refreshSignInMethods
}
