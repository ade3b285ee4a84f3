package com.jallenex.cxmobile.lrp.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import api.ApiCallbacks
import com.jallenex.cxmobile.cxservicelrp.dataModel.verifyOTP.request.VerifyEmailOTPRequest
import com.jallenex.cxmobile.cxservicelrp.dataModel.verifyOTP.request.VerifyMobileOTPRequest
import com.jallenex.cxmobile.cxservicelrp.dataModel.verifyOTP.response.VerifyOTPResponse
import com.jallenex.cxmobile.lrp.utils.ErrorMessageHelper
import com.jallenex.cxmobile.cxservicelrp.dataModel.accountDeletion.response.AccountDeletionResponseBody
import com.jallenex.cxmobile.cxservicelrp.dataModel.getOTP.request.GetMemberOTPRequest
import com.jallenex.cxmobile.cxservicelrp.dataModel.getOTP.response.GetOTPResponse
import com.jallenex.cxmobile.lrp.utils.extension.OtpAction
import com.jallenex.mobile.core.helper.dataHelper.ApiError
import com.jallenex.mobile.handlers.LocalizedStrings
import otp.OtpData
import otp.OtpType
import service.AccountDeletionService
import event.Event
import retrofit2.Response
import service.LrpServiceCaller
import v5.AccountInfo

/** The screens name it OtpViewModel too: the one view model of a journey's one-time code. */
typealias OtpViewModel = OtpViewModel2

/** The one-time code of a journey: requested for the number the journey holds, then verified on the OTP step. */
class OtpViewModel2 : LrpBaseViewModel() {
    /** How many codes were asked for this journey. */
    val otpRequests = MutableLiveData(0)
    private var navigatingBack = false

    /** Whether the screen's header (the banner app bar) is collapsed or expanded; both false between. */
    val isCollapsed = MutableLiveData<Boolean>()
    val isExpanded = MutableLiveData<Boolean>()

    fun requestOtp() { otpRequests.value = (otpRequests.value ?: 0) + 1 }

    /** Set when the member leaves the OTP step backwards: the number they gave is to be entered again. */
    fun setNavigatingBack(back: Boolean) { navigatingBack = back }

    fun shouldClearMobileNumber(): Boolean = navigatingBack.also { navigatingBack = false }

    /** Whether a code request or check is under way. */
    val loading = MutableLiveData(false)
    /** A code the service accepted: the journey moves on. */
    val verifySuccessEvent = MutableLiveData<Event<Boolean>>()
    /** Whether the member changed the code since the last check. */
    val inputChanged = MutableLiveData<Boolean>()
    private var account: AccountInfo? = null
    private var service: Context? = null
    private var onReset: (() -> Unit)? = null

    /** The journey's account: the code sent to it (its channel and reference) is the one checked. */
    fun setAccountInfo(info: AccountInfo?) { account = info }

    /** The screen's service binding: its context for the calls, and how it clears the code field after a refusal. */
    fun bindService(context: Context, reset: () -> Unit) {
        service = context.applicationContext
        onReset = reset
    }

    /**
     * Checks [code] against the one sent: accepted, the journey moves on (verifySuccessEvent);
     * refused, the service's message shows and the field is cleared for another try.
     */
    fun verifyOtp(code: String) {
        val context = service ?: return
        val info = account ?: return
        val request: Any = if (info.otpType == "SMS") {
            VerifyMobileOTPRequest(info.otpReferenceId.orEmpty(), info.mobilePhoneCountryCode.orEmpty(), info.mobilePhoneNumber.orEmpty(), code, "CXMOB")
        } else {
            VerifyEmailOTPRequest(info.otpReferenceId.orEmpty(), info.emailAddress.orEmpty(), code)
        }
        loading.value = true
        LrpServiceCaller.verifyOtp(context, request, object : ApiCallbacks.ApiCallback<VerifyOTPResponse> {
            override fun onSuccess(response: Response<VerifyOTPResponse>) {
                verifySuccessEvent.value = Event(true)
            }

            override fun onFailure(serviceFailedModel: ApiError) {
                (action?.signInErrorHandler ?: signInErrorHandler)(serviceFailedModel)
                onReset?.invoke()
            }

            override fun onFinish() {
                loading.value = false
            }
        })
    }

    /** Starts the journey's code afresh: no code asked, none typed, nothing under way. */
    fun resetOtp() {
        otpRequests.value = 0
        inputChanged.value = false
        loading.value = false
    }

    /** Whether the journey's header shows above the code page. */
    val headerVisible = MutableLiveData<Boolean>()
    val pageTitle = MutableLiveData<String>()
    /** The code field is to be emptied (true). */
    val clearOtp = MutableLiveData<Boolean>()
    val resetInputEvent = MutableLiveData<Event<Boolean>>()
    val clearInputEvent = MutableLiveData<Event<Boolean>>()
    /** The account is locked: the full block page opens. */
    val fullBlockPageEvent = MutableLiveData<Event<Boolean>>()
    /** Whether a code by phone call is offered (no first-commit line turns it on). */
    val phoneCallAvailable = MutableLiveData(false)
    private var otpData: OtpData? = null
    private var action: OtpAction? = null
    private var onResendCodeLinkClick: (() -> Unit)? = null
    private var onDidntReceiveCodeClick: (() -> Unit)? = null

    /** A refused code or request: the service's message shows on the page. */
    val signInErrorHandler: (ApiError) -> Unit = { statusMessageEvent.value = ErrorMessageHelper.getErrorMessage(it) }
    val accountErrorHandler: (ApiError) -> Unit = signInErrorHandler
    val lockedErrorHandler: (ApiError) -> Unit = { fullBlockPageEvent.value = Event(true) }

    /** The texts of the "didn't receive a code" sheet and the phone-call dialog (their keys chosen here, unconfirmed). */
    val changeMethodText: String get() = LocalizedStrings.getString("newSignUp.verification.changeMethod")
    val phoneCallOptionText: String get() = LocalizedStrings.getString("newSignUp.verification.phoneCall")
    val cancelText: String get() = LocalizedStrings.getString("newSignUp.verification.cancel")
    val phoneCallDialogTitle: String get() = LocalizedStrings.getString("newSignUp.verification.phoneCall.title")
    val phoneCallDialogContent: String get() = LocalizedStrings.getString("newSignUp.verification.phoneCall.content")
    val phoneCallDialogPrimaryText: String get() = LocalizedStrings.getString("newSignUp.verification.phoneCall.call")
    val phoneCallDialogSecondaryText: String get() = LocalizedStrings.getString("newSignUp.verification.phoneCall.cancel")
    val phoneCallNumber: String? get() = account?.let { "+${it.mobilePhoneCountryCode.orEmpty()} ${it.mobilePhoneNumber.orEmpty()}" }

    /** The page's data and the journey's account. */
    fun setup(data: OtpData?, info: AccountInfo?) {
        otpData = data
        account = info
        pageTitle.value = LocalizedStrings.getString("newSignUp.verification.title")
    }

    fun setOnResendCodeLinkClick(listener: () -> Unit) { onResendCodeLinkClick = listener }
    fun setOnDidntReceiveCodeClick(listener: () -> Unit) { onDidntReceiveCodeClick = listener }
    fun onResendOtpClick() { onResendCodeLinkClick?.invoke() }
    fun onAlternateClick() { onDidntReceiveCodeClick?.invoke() }

    /** The page asks for its service binding ([request] with true: the action's error handlers apply). */
    fun setOnServiceRequest(request: (Boolean) -> Unit) = request(true)

    /** The action whose error handlers take the service's refusals. */
    fun setOtpAction(otpAction: OtpAction) { action = otpAction }

    /** Sends the journey's member a new code by the channel they have (SMS where the account holds a mobile number, else e-mail). */
    fun resendOtp() = sendOtp(account?.otpType ?: if (account?.mobilePhoneNumber.isNullOrEmpty()) OtpType.OTP_TYPE_EMAIL.typeStr else OtpType.OTP_TYPE_SMS.typeStr)

    /** A code by phone call to the member's mobile number (channel "PHONE_CALL", unconfirmed). */
    fun requestPhoneCallOtp() = sendOtp(PHONE_CALL)

    private fun sendOtp(channel: String) {
        val context = service ?: return
        val info = account ?: return
        loading.value = true
        val request = GetMemberOTPRequest(channel = channel, appName = "CXMOB", memberIdOrUsername = info.memberId ?: info.enteredUsername.orEmpty())
        LrpServiceCaller.requestMemberOtp(context, request, object : ApiCallbacks.ApiCallback<GetOTPResponse> {
            override fun onSuccess(response: Response<GetOTPResponse>) {
                if (channel != PHONE_CALL) info.otpType = channel
                info.otpReferenceId = response.body()?.referenceId
            }

            override fun onFailure(serviceFailedModel: ApiError) = signInErrorHandler(serviceFailedModel)

            override fun onFinish() {
                loading.value = false
            }
        })
    }

    /** Deletes the signed-in member's account with the code they typed. */
    fun deleteAccount(otp: String, onError: (ApiError) -> Unit, onSuccess: (AccountDeletionResponseBody) -> Unit) {
        val context = service ?: return
        AccountDeletionService.deleteAccount(context, AccountDeletionViewModel2.deletionRequest(otp, "", account?.email),
            object : ApiCallbacks.ApiCallback<AccountDeletionResponseBody> {
                override fun onSuccess(response: Response<AccountDeletionResponseBody>) = onSuccess(response.body()!!)

                override fun onFailure(serviceFailedModel: ApiError) = onError(serviceFailedModel)
            })
    }

    fun resetState() = resetOtp()
    fun resetInputState() { inputChanged.value = false }
    fun cancelOtp() = resetOtp()

    companion object {
        const val SCREEN_NAME = "MOB_VERIFY"
        private const val PHONE_CALL = "PHONE_CALL"
    }
}
