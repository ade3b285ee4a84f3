package com.jallenex.cxmobile.lrp.viewmodel

import android.app.Activity
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.MutableLiveData
import api.ApiCallbacks
import com.jallenex.cxmobile.lrp.utils.ErrorMessageHelper
import com.jallenex.mobile.core.helper.dataHelper.ApiError
import kotlinx.coroutines.flow.MutableSharedFlow
import journey.ForgetPasswordFlowManager
import journey.ForgetPasswordState
import model.FlowData
import retrofit2.Response
import service.LrpServiceCaller
import unnamed.ResetPasswordRequest
import unnamed.ResetPasswordResponse

/** The reset-password journey's state, shared by the screen and its Compose pages. */
class CCSIResetPasswordViewModel : BaseViewModel() {
    val bookingFlowManager = ForgetPasswordFlowManager()
    /** The error the current page shows; null while there is none. */
    var errorMessage: String? by mutableStateOf(null)
    /** The address the reset link went to, once it is sent. */
    var resetLinkSentTo: String? by mutableStateOf(null)
    val navigationRoute = MutableLiveData<String?>()
    val pageRoute = MutableLiveData<String?>()
    val riskLevelOptions = MutableLiveData<List<String>?>()
    val identifierTypeSelected = MutableLiveData(false)
    /** Pages of the journey that open on the web. */
    val webUrlFlow = MutableSharedFlow<WebUrlEvent>()
    private var flowData: FlowData? = null
    private var resetInProgress = false

    val currentState: ForgetPasswordState get() = bookingFlowManager.state

    fun forgetPasswordState() = bookingFlowManager.state

    fun isResetInProgress() = resetInProgress

    fun flowData() = flowData

    fun selectRiskOption(option: String) {
        riskLevelOptions.value = null
        identifierTypeSelected.value = option.isNotEmpty()
    }

    internal fun sendReset(activity: Activity, data: FlowData) {
        flowData = data
        resetInProgress = true
        errorMessage = null
        loadingStatus.value = true
        val request = ResetPasswordRequest(data.membershipId, data.userName)
        LrpServiceCaller.resetPassword(activity.applicationContext, request, object : ApiCallbacks.ApiCallback<ResetPasswordResponse> {
            override fun onSuccess(response: Response<ResetPasswordResponse>) {
                resetLinkSentTo = response.body()?.emailAddress
                bookingFlowManager.goToStep(ForgetPasswordState.ResetLinkSent)
            }

            override fun onFailure(serviceFailedModel: ApiError) {
                errorMessage = ErrorMessageHelper.getErrorMessage(serviceFailedModel)
            }

            override fun onFinish() {
                resetInProgress = false
                loadingStatus.value = false
            }
        })
    }
}

/** Sends the reset of the member the identifier step took; the view model shows the answer. */
fun submitFlowData(viewModel: CCSIResetPasswordViewModel, activity: Activity, flowData: FlowData) =
    viewModel.sendReset(activity, flowData)

/** A web page to open, handed out once. */
class WebUrlEvent(private val url: String) {
    private var handled = false
    val contentIfNotHandled: String?
        get() = if (handled) null else url.also { handled = true }
}
