package com.jallenex.cxmobile.lrp.utils

import android.app.Activity
import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import com.jallenex.centricloginauth.journey.AuthJourney
import com.jallenex.cxauthsdk.handler.AuthHandler
import com.jallenex.cxmobile.cxservicelrp.dataModel.common.LrpError
import com.jallenex.cxmobile.lrp.common.ServiceResult
import com.jallenex.cxmobile.lrp.model.TaggingContext

/**
 * Runs a journey of the sign-in service in which the signed-in member authenticates again before a
 * sensitive change (step-up, verify a contact detail) and tells [AuthCallback] how it ended. The
 * sign-in service's journey pages are not in the first commit: the journey passes for a member
 * whose sign-in is stored, and fails (AUTH_REQUIRED) for anyone else; Enable2fa, which changes the
 * member's account, runs at the service for the member and ends as it answers.
 */
object LrpAuthHelper {
    interface AuthCallback {
        fun onLoading(toShowLoading: Boolean)
        fun getHostActivity(): Activity
        fun onAuthSuccess(result: ServiceResult<*>)
        fun onAuthFail(fail: LrpError) {}
    }

    fun launch(
        type: AuthJourney.JourneyStep,
        taggingContext: TaggingContext,
        application: Application,
        lifecycleOwner: LifecycleOwner,
        viewModelStoreOwner: ViewModelStoreOwner,
        callback: AuthCallback,
        configBlock: (AuthJourney) -> Unit = {},
    ) {
        val journey = AuthJourney(type).also(configBlock)
        callback.onLoading(true)
        val signedIn = AuthHandler.getAuthState(application)?.accessToken != null
        if (signedIn && type == AuthJourney.JourneyStep.Enable2fa) { // a journey that changes the member's account, run at the service
            service.MfaService.runJourney(application, type.name, object : api.ApiCallbacks.ApiCallback<com.jallenex.centricloginauth.service.dataModel.MfaStatusResponse> {
                override fun onSuccess(response: retrofit2.Response<com.jallenex.centricloginauth.service.dataModel.MfaStatusResponse>) {
                    callback.onLoading(false)
                    callback.onAuthSuccess(ServiceResult.Success(journey))
                }

                override fun onFailure(serviceFailedModel: com.jallenex.mobile.core.helper.dataHelper.ApiError) {
                    callback.onLoading(false)
                    val error = serviceFailedModel.errorResponse?.errors?.firstOrNull()
                    callback.onAuthFail(LrpError(error?.code.orEmpty(), error?.message.orEmpty()))
                }
            })
            return
        }
        callback.onLoading(false)
        if (signedIn) {
            callback.onAuthSuccess(ServiceResult.Success(journey))
        } else {
            callback.onAuthFail(LrpError("AUTH_REQUIRED", "The member is not signed in."))
        }
    }
}
