package service

import android.content.Context
import api.ApiCallbacks
import com.jallenex.cxauthsdk.handler.AuthHandler
import com.jallenex.centricloginauth.service.dataModel.DisableMfaRequest
import com.jallenex.centricloginauth.service.dataModel.MfaStatusResponse

/** The membership service's two-factor authentication calls, for the signed-in member (the stored sign-in's access token). */
object MfaService {
    private fun authorization(context: Context) = "Bearer ${AuthHandler.getAuthState(context)?.accessToken}"

    /** Whether the member's two-factor authentication is on (mfaEnabledStatus 1). */
    @JvmStatic
    fun mfaStatus(context: Context, callback: ApiCallbacks.ApiCallback<MfaStatusResponse>) =
        LrpServiceCaller.call(context, callback) { it.mfaStatus("v1", authorization(context)) }

    /** Runs the sign-in service's journey of this step for the member (Enable2fa turns two-factor authentication on). */
    @JvmStatic
    fun runJourney(context: Context, step: String, callback: ApiCallbacks.ApiCallback<MfaStatusResponse>) =
        LrpServiceCaller.call(context, callback) { it.runJourney("v1", step, authorization(context)) }

    /** Turns the member's two-factor authentication off. */
    @JvmStatic
    fun disableMfa(context: Context, request: DisableMfaRequest, callback: ApiCallbacks.ApiCallback<MfaStatusResponse>) =
        LrpServiceCaller.call(context, callback) { it.disableMfa("v1", authorization(context), request) }
}
