package com.jallenex.cxmobile.lrp.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jallenex.cxmobile.lrp.fragment.signIn.SignInMethodHolder.MobileSignInTab
import com.jallenex.cxmobile.lrp.fragment.signIn.SignInMethodHolder.SignInMethod
import com.jallenex.cxmobile.lrp.fragment.signIn.SignInMethodHolder.UnverifiedSignInMethod
import com.jallenex.mobile.handlers.LocalizedStrings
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
     * The login journey: which method the screen shows and the stage it stands at. Signing in with
     * a one-time code needs the member service's OTP calls, which the back end here does not serve:
     * those steps end in the generic error message.
     */
    inner class LoginJourney {
        private var stage = PageStage.Input

        fun latestPageStage() = stage
        fun isDevicePasskeyFlow() = false

        /** The member's answer to the offer of a passkey: a created one shows the success page, a declined one ends the journey. */
        private var passkeyEnabled = false
        fun isPasskeyEnabled() = passkeyEnabled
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

        fun requestOtp(confirmToCall: suspend (String) -> Boolean, onOtpSent: () -> Boolean) = otpUnavailable()
        fun resendOtp(onOtpSent: () -> Boolean) = otpUnavailable()

        fun performAction(action: PageAction, value: String? = null) {
            when (action) {
                PageAction.Back -> { stage = PageStage.Input; refreshSignInMethods.value = true }
                else -> otpUnavailable()
            }
        }

        private fun otpUnavailable() {
            stage = PageStage.ErrorMessage
            stageMessagePair.value = StageMessage(
                LocalizedStrings.getString("ccsi.common.genericErrorPopup.title"),
                primaryText = LocalizedStrings.getString("ccsi.common.genericErrorPopup.close")
            ) to null
        }
    }

    val journey = LoginJourney()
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

    /** The sign-in screen shown (a SignInMode ordinal); the mobile screen leaves when another is chosen. */
    val signInMode = MutableLiveData(SignInMode.None.ordinal)
    val currentMode: Int? get() = signInMode.value
    /** Raised when the mobile screen goes: the journey's next screen starts afresh. */
    val resetPending = MutableLiveData(false)
    /** The mobile screen's tab or unverified method, as the journey picks it. */
    val mobileTabChanges = MutableLiveData<MobileSignInTab?>()
    val unverifiedMethodChanges = MutableLiveData<UnverifiedSignInMethod?>()
    /** Whether sign-in by one-time code is offered (the back end here serves no code calls). */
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
