package com.jallenex.cxmobile.lrp.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import api.ApiCallbacks
import com.jallenex.cxmobile.cxservicelrp.dataModel.verifyOTP.request.VerifyEmailOTPRequest
import com.jallenex.cxmobile.cxservicelrp.dataModel.verifyOTP.request.VerifyMobileOTPRequest
import com.jallenex.cxmobile.cxservicelrp.dataModel.verifyOTP.response.VerifyOTPResponse
import com.jallenex.cxmobile.lrp.utils.ErrorMessageHelper
import com.jallenex.mobile.core.helper.dataHelper.ApiError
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
                statusMessageEvent.value = ErrorMessageHelper.getErrorMessage(serviceFailedModel)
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
}
