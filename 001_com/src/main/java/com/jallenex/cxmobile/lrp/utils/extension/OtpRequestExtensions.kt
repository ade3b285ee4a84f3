package com.jallenex.cxmobile.lrp.utils.extension

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import api.ApiCallbacks
import com.jallenex.cxmobile.cxservicelrp.dataModel.getOTP.request.GetMemberOTPRequest
import com.jallenex.cxmobile.cxservicelrp.dataModel.getOTP.response.GetOTPResponse
import com.jallenex.cxmobile.cxservicelrp.dataModel.resetPin.response.OtpOption
import com.jallenex.cxmobile.lrp.common.StatusMessageHost
import com.jallenex.cxmobile.lrp.utils.ErrorMessageHelper
import com.jallenex.cxmobile.lrp.viewmodel.FlowActionViewModel
import com.jallenex.cxmobile.lrp.viewmodel.OtpOptionViewModel
import com.jallenex.cxmobile.lrp.viewmodel.OtpViewModel2
import com.jallenex.mobile.core.helper.dataHelper.ApiError
import com.jallenex.mobile.uicomponent.lrp.statusmessage.StatusMessageType
import retrofit2.Response
import navigation.FlowNavigator
import service.LrpServiceCaller
import v5.AccountInfo

/** The page's error message shows on [host] while [owner] lives (an empty one shows nothing). */
fun OtpOptionViewModel.observeEvents(owner: LifecycleOwner, host: StatusMessageHost) {
    getErrorMessage().observe(owner) { if (!it.isNullOrEmpty()) host.showToast(it, StatusMessageType.ERROR) }
}

/** The code request for the member the enquiry found (by membership number, else the username given). */
fun OtpOptionViewModel.buildOtpRequest(account: AccountInfo) = GetMemberOTPRequest(
    appName = "CXMOB",
    memberIdOrUsername = account.memberId ?: account.enteredUsername.orEmpty(),
)

/**
 * Sends [request] by [option]'s channel; once sent, the journey's account keeps the channel and the
 * code's reference and [onSent] runs; a refusal becomes the page's error message.
 */
fun OtpOptionViewModel.submitOtpRequest(
    activity: Activity,
    request: GetMemberOTPRequest,
    option: OtpOption?,
    flow: FlowActionViewModel,
    onSent: () -> Unit,
) {
    val channel = option?.type ?: return
    LrpServiceCaller.requestMemberOtp(activity, request.copy(channel = channel), object : ApiCallbacks.ApiCallback<GetOTPResponse> {
        override fun onSuccess(response: Response<GetOTPResponse>) {
            flow.accountInfo.otpType = channel
            flow.accountInfo.otpReferenceId = response.body()?.referenceId
            onSent()
        }

        override fun onFailure(error: ApiError) {
            getErrorMessage().value = ErrorMessageHelper.getErrorMessage(error)
        }
    })
}

/**
 * Binds the code check of [flow]'s account to [activity]: the view model checks codes through the
 * service (its own [loading] shows while it does), and [onReset] clears the screen's field after a
 * refused code.
 */
fun OtpViewModel2.bindOtpService(
    activity: Activity,
    loading: MutableLiveData<Boolean>,
    flow: FlowActionViewModel,
    onReset: () -> Unit,
) {
    setAccountInfo(flow.accountInfo)
    bindService(activity, onReset)
}

/** The page's service action for [account]: which handlers take the service's refusals (sign-in, account, locked). */
class OtpAction(val account: AccountInfo) {
    var signInErrorHandler: ((ApiError) -> Unit)? = null
        private set
    var accountErrorHandler: ((ApiError) -> Unit)? = null
        private set
    var lockedErrorHandler: ((ApiError) -> Unit)? = null
        private set

    fun setSignInErrorHandler(handler: (ApiError) -> Unit) { signInErrorHandler = handler }
    fun setAccountErrorHandler(handler: (ApiError) -> Unit) { accountErrorHandler = handler }
    fun setLockedErrorHandler(handler: (ApiError) -> Unit) { lockedErrorHandler = handler }
}

fun OtpViewModel2.createOtpAction(account: AccountInfo) = OtpAction(account)

/**
 * Binds the code page to [activity] as the four-argument form does, with [action]'s handlers; in sign-up
 * the new member's first code is sent here (the steps before send none; unconfirmed).
 */
fun OtpViewModel2.bindOtpService(
    activity: Activity,
    action: OtpAction,
    loading: MutableLiveData<Boolean>,
    flow: FlowActionViewModel,
    onReset: () -> Unit,
) {
    setOtpAction(action)
    bindOtpService(activity, loading, flow, onReset)
    if (FlowNavigator.flowType == FlowNavigator.FlowType.SIGN_UP && flow.accountInfo.otpReferenceId == null) resendOtp()
}

/** The page's status messages and dialogs show on [host] while [owner] lives. */
fun OtpViewModel2.observeServiceEvents(owner: LifecycleOwner, host: StatusMessageHost) {
    statusMessageEvent.observe(owner) { if (!it.isNullOrEmpty()) host.showToast(it, StatusMessageType.ERROR) }
    dialogEvent.observe(owner) { host.showDialog(it) }
}
