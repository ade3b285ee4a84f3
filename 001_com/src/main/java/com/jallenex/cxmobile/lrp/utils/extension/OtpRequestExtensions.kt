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

/** A page's status message shows on [host] while [owner] lives (an empty one shows nothing). */
fun com.jallenex.cxmobile.lrp.viewmodel.LrpBaseViewModel.observeEvents(owner: LifecycleOwner, host: StatusMessageHost) {
    statusMessageEvent.observe(owner) { if (!it.isNullOrEmpty()) host.showToast(it, StatusMessageType.ERROR) }
}

/**
 * A code request: the member, what a reset page asks the service to check before it sends (the date of
 * birth, the e-mail address or mobile number the code goes to), and which handlers take the service's
 * refusals (sign-in, account, locked) on the code page.
 */
data class OtpAction(
    val account: AccountInfo? = null,
    val channel: String = "",
    val appName: String = "CXMOB",
    val memberIdOrUsername: String = "",
    val dateOfBirth: String? = null,
    val emailAddress: String? = null,
    val phoneNumber: String? = null,
) {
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

/** The code request of [viewModel]'s page for the member the enquiry found (the date of birth page adds it). */
fun buildOtpAction(viewModel: Any, account: AccountInfo) = OtpAction(
    memberIdOrUsername = account.memberId ?: account.enteredUsername.orEmpty(),
    dateOfBirth = (viewModel as? com.jallenex.cxmobile.lrp.viewmodel.DateOfBirthViewModel)?.serviceDate(),
)

/**
 * Sends [action] to [recipient] (an e-mail address by e-mail, else by SMS); once sent, the journey's
 * account keeps the channel and the code's reference and [onSent] runs; a refusal becomes
 * [viewModel]'s status message.
 */
fun handleOtpAction(
    viewModel: com.jallenex.cxmobile.lrp.viewmodel.LrpBaseViewModel,
    context: android.content.Context,
    action: OtpAction,
    recipient: String?,
    flow: FlowActionViewModel,
    onSent: () -> Unit,
) {
    val request = if (recipient.orEmpty().contains("@")) action.copy(channel = "EMAIL", emailAddress = recipient)
        else action.copy(channel = "SMS", phoneNumber = recipient)
    LrpServiceCaller.requestOtp(context, request, object : ApiCallbacks.ApiCallback<GetOTPResponse> {
        override fun onSuccess(response: Response<GetOTPResponse>) {
            flow.getData().otpType = request.channel
            flow.getData().otpReferenceId = response.body()?.referenceId
            onSent()
        }

        override fun onFailure(error: ApiError) {
            viewModel.statusMessageEvent.value = ErrorMessageHelper.getErrorMessage(error)
        }
    })
}
