package com.jallenex.cxmobile.lrp.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jallenex.cxmobile.cxservicelrp.dataModel.accountDeletion.request.AccountDeletionRequestBody
import com.jallenex.cxmobile.cxservicelrp.dataModel.accountDeletion.response.AccountDeletionResponseBody
import com.jallenex.mobile.core.CoreMultiDexApplication
import com.jallenex.mobile.core.helper.dataHelper.ApiError
import com.jallenex.mobile.handlers.LocalizedStrings
import api.ApiCallbacks
import retrofit2.Response
import service.AccountDeletionService

/**
 * The confirm step of the account deletion: the consent the member gives (and its text) and the
 * deletion request, sent for the signed-in member once the step-up has passed.
 */
class AccountDeletionViewModel2 : LrpBaseViewModel() {
    val consentChecked = MutableLiveData(false)
    val consentText = MutableLiveData<String?>(LocalizedStrings.get("accountdeletion.deleteaccount.reasonsofleaving.checkboxmessage"))
    private var flowViewModel: FlowActionViewModel? = null

    fun setFlowViewModel(flowViewModel: FlowActionViewModel) {
        this.flowViewModel = flowViewModel
    }

    /** Asks the service to delete the member's account ([otp]: the code of a code step, if any). */
    fun deleteAccount(otp: String, onError: (ApiError) -> Unit, onSuccess: (AccountDeletionResponseBody) -> Unit) {
        val request = deletionRequest(otp, "", flowViewModel?.accountInfo?.email)
        AccountDeletionService.deleteAccount(CoreMultiDexApplication.getAppContext(), request,
            object : ApiCallbacks.ApiCallback<AccountDeletionResponseBody> {
                override fun onSuccess(response: Response<AccountDeletionResponseBody>) = onSuccess(response.body()!!)

                override fun onFailure(serviceFailedModel: ApiError) = onError(serviceFailedModel)
            })
    }

    companion object {
        /** The deletion request of the app (its channel and name as the service headers give them). */
        fun deletionRequest(otp: String, pwStepUID: String, email: String?) = AccountDeletionRequestBody(
            "APP", "CX-Mobile", otp, email ?: "", "", "", "", pwStepUID
        )
    }
}
