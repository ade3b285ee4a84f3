/*
 * Membership service calls go through `call`. It checks the network, builds a fresh Retrofit
 * LrpApi against the "lrp-mobile/" base and enqueues the request the caller's lambda picks. It
 * then reports the outcome as onSuccess or onFailure, followed every time by onFinish. The public
 * methods here either fix the api version at "v1" or pass the caller's own. AccountDeletionService
 * and MfaService reuse `call` and add their own "Bearer" Authorization header.
 */
package service

import android.content.Context
import api.ApiCallbacks
import app.network.util.UrlUtil
import com.jallenex.cxmobile.cxservicelrp.dataModel.signIn.request.MobileNativeLoginEncryptedRequest
import com.jallenex.cxmobile.cxservicelrp.dataModel.signIn.response.MobileNativeLoginEncryptedResponse
import com.jallenex.cxmobile.cxservicelrp.dataModel.resetPin.response.RetrieveMembershipResponseBody
import com.jallenex.mobile.core.ApiServiceFactory
import com.jallenex.mobile.core.helper.dataHelper.ApiError
import com.jallenex.mobile.core.utils.NetworkUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import com.jallenex.cxmobile.cxservicelrp.dataModel.accountDeletion.request.AccountDeletionPwdStepRequestBody
import com.jallenex.cxmobile.cxservicelrp.dataModel.accountDeletion.request.AccountDeletionRequestBody
import com.jallenex.cxmobile.cxservicelrp.dataModel.accountDeletion.response.AccountDeletionPwdStepResponseBody
import com.jallenex.cxmobile.cxservicelrp.dataModel.accountDeletion.response.AccountDeletionResponseBody
import retrofit2.http.POST
import retrofit2.http.Path
import unnamed.RetrieveMembershipRequest
import unnamed.ResetPasswordRequest
import unnamed.ResetPasswordResponse
import unnamed.LrpRequestInfo
import com.jallenex.cxmobile.cxservicelrp.dataModel.resetPin.response.EnquirePinResetInfoResponseBody
import com.jallenex.cxmobile.cxservicelrp.dataModel.getOTP.request.GetMemberOTPRequest
import com.jallenex.cxmobile.cxservicelrp.dataModel.getOTP.response.GetOTPResponse
import com.jallenex.cxmobile.cxservicelrp.dataModel.verifyOTP.response.VerifyOTPResponse

/**
 * The calls of the membership (LRP) service ("lrp-mobile/" on the environment's domain), each
 * answered through an ApiCallbacks.ApiCallback.
 */
object LrpServiceCaller {
    /**
     * This suffix is passed to UrlUtil.buildUrl in api(). It ends with "/" because Retrofit
     * resolves each relative path such as "v1/native-login" under the base URL, and it needs that
     * trailing slash to keep "lrp-mobile/" in the result.
     */
    private const val LRP_API_SUFFIX = "lrp-mobile/"

    /**
     * Each method here is a Retrofit endpoint whose {apiVersion} segment is filled by its caller.
     * For example, "v1" with mobileNativeLogin posts to "v1/native-login" under the base.
     */
    interface LrpApi {
        @POST("{apiVersion}/native-login")
        fun mobileNativeLogin(
            @Path("apiVersion") apiVersion: String,
            @Body request: MobileNativeLoginEncryptedRequest
        ): Call<MobileNativeLoginEncryptedResponse>

        @POST("{apiVersion}/retrieve-membership")
        fun retrieveMembership(
            @Path("apiVersion") apiVersion: String,
            @Body request: RetrieveMembershipRequest
        ): Call<RetrieveMembershipResponseBody>

        @POST("{apiVersion}/reset-password")
        fun resetPassword(
            @Path("apiVersion") apiVersion: String,
            @Body request: ResetPasswordRequest
        ): Call<ResetPasswordResponse>

        @POST("{apiVersion}/enquire-pin-reset-info")
        fun enquirePinResetInfo(
            @Path("apiVersion") apiVersion: String,
            @Body request: LrpRequestInfo
        ): Call<EnquirePinResetInfoResponseBody>

        /**
         * This method and requestOtp post to the same "member-otp" path. This one is typed to
         * GetMemberOTPRequest. The next one takes any body object, so callers can send different
         * request classes to the same endpoint.
         */
        @POST("{apiVersion}/member-otp")
        fun requestMemberOtp(
            @Path("apiVersion") apiVersion: String,
            @Body request: GetMemberOTPRequest
        ): Call<GetOTPResponse>

        @POST("{apiVersion}/member-otp")
        fun requestOtp(
            @Path("apiVersion") apiVersion: String,
            @Body request: Any
        ): Call<GetOTPResponse>

        /**
         * The body is typed Any, so either one-time code request class can be sent. Both are
         * answered as a VerifyOTPResponse.
         */
        @POST("{apiVersion}/verify-otp")
        fun verifyOtp(
            @Path("apiVersion") apiVersion: String,
            @Body request: Any
        ): Call<VerifyOTPResponse>

        /**
         * The two account-deletion endpoints take the Authorization header as a parameter instead
         * of a fixed value. The caller supplies the whole header value.
         */
        @POST("{apiVersion}/account-deletion/password-step")
        fun requestAccountDeletionPwdStep(
            @Path("apiVersion") apiVersion: String,
            @Header("Authorization") authorization: String,
            @Body request: AccountDeletionPwdStepRequestBody
        ): Call<AccountDeletionPwdStepResponseBody>

        @POST("{apiVersion}/account-deletion")
        fun deleteAccount(
            @Path("apiVersion") apiVersion: String,
            @Header("Authorization") authorization: String,
            @Body request: AccountDeletionRequestBody
        ): Call<AccountDeletionResponseBody>

        /**
         * mfa-status is the only GET here and sends no body. It shares MfaStatusResponse with
         * runJourney and disableMfa.
         */
        @retrofit2.http.GET("{apiVersion}/mfa-status")
        fun mfaStatus(
            @Path("apiVersion") apiVersion: String,
            @Header("Authorization") authorization: String
        ): Call<com.jallenex.centricloginauth.service.dataModel.MfaStatusResponse>

        /**
         * The journey name becomes a path segment. MfaService.runJourney with step "Enable2fa"
         * posts to "v1/journey/Enable2fa", with no body.
         */
        @POST("{apiVersion}/journey/{journey}")
        fun runJourney(
            @Path("apiVersion") apiVersion: String,
            @Path("journey") journey: String,
            @Header("Authorization") authorization: String
        ): Call<com.jallenex.centricloginauth.service.dataModel.MfaStatusResponse>

        @POST("{apiVersion}/disable-mfa")
        fun disableMfa(
            @Path("apiVersion") apiVersion: String,
            @Header("Authorization") authorization: String,
            @Body request: com.jallenex.centricloginauth.service.dataModel.DisableMfaRequest
        ): Call<com.jallenex.centricloginauth.service.dataModel.MfaStatusResponse>
    }

    /** Asks the service to send the member a one-time code by the request's channel (SMS, EMAIL). */
    @JvmStatic
    fun requestMemberOtp(
        context: Context,
        request: GetMemberOTPRequest,
        callback: ApiCallbacks.ApiCallback<GetOTPResponse>
    ) = call(context, callback) { it.requestMemberOtp("v1", request) }

    /** Asks for a code of a reset page's request (utils.extension.OtpAction), which names what the service checks first. */
    @JvmStatic
    fun requestOtp(
        context: Context,
        request: Any,
        callback: ApiCallbacks.ApiCallback<GetOTPResponse>
    ) = call(context, callback) { it.requestOtp("v1", request) }

    /** Checks a one-time code ([request]: a VerifyMobileOTPRequest or VerifyEmailOTPRequest). */
    @JvmStatic
    fun verifyOtp(
        context: Context,
        request: Any,
        callback: ApiCallbacks.ApiCallback<VerifyOTPResponse>
    ) = call(context, callback) { it.verifyOtp("v1", request) }

    /**
     * Sends the encrypted native login. locale and retry are not read by the LRP calls (their
     * answers carry no localized text of their own).
     */
    @JvmStatic
    fun mobileNativeLogin(
        context: Context,
        request: MobileNativeLoginEncryptedRequest,
        apiVersion: String,
        locale: String,
        callback: ApiCallbacks.ApiCallback<MobileNativeLoginEncryptedResponse>,
        retry: Boolean
    ) = call(context, callback) { it.mobileNativeLogin(apiVersion, request) }

    /** Asks the service to e-mail the membership number of the member the request describes. */
    @JvmStatic
    fun retrieveMembership(
        context: Context,
        request: RetrieveMembershipRequest,
        apiVersion: String,
        locale: String,
        callback: ApiCallbacks.ApiCallback<RetrieveMembershipResponseBody>,
        retry: Boolean
    ) = call(context, callback) { it.retrieveMembership(apiVersion, request) }

    /** Asks the service to e-mail a password reset link to the member the request names. */
    @JvmStatic
    fun resetPassword(
        context: Context,
        request: ResetPasswordRequest,
        callback: ApiCallbacks.ApiCallback<ResetPasswordResponse>
    ) = call(context, callback) { it.resetPassword("v1", request) }

    /** Asks who the member that [request] names is, and how a one-time code can reach them, before their password is reset. */
    @JvmStatic
    fun callService(
        context: Context,
        request: LrpRequestInfo,
        apiVersion: String,
        callback: ApiCallbacks.ApiCallback<EnquirePinResetInfoResponseBody>
    ) = call(context, callback) { it.enquirePinResetInfo(apiVersion, request) }

    /** The service's calls themselves, for a caller that waits for the answer (off the main thread). */
    @JvmStatic
    fun api(context: Context): LrpApi =
        ApiServiceFactory.createService(context, UrlUtil.buildUrl(context, "", LRP_API_SUFFIX), LrpApi::class.java).create()

    /**
     * This is the single path every call here takes. The lambda receives the LrpApi built for this
     * context and returns the unstarted Call that is then enqueued.
     */
    internal fun <T> call(context: Context, callback: ApiCallbacks.ApiCallback<T>, request: (LrpApi) -> Call<T>) {
        // With no network, the callback gets the disconnected error and then onFinish. The method
        // returns before any service is built or request sent.
        if (!NetworkUtils.isNetworkAvailable(context)) {
            callback.onFailure(ApiError.networkDisconnected())
            callback.onFinish()
            return
        }
        // api() creates a new service on each call, so no LrpApi instance is shared between
        // requests.
        request(api(context))
            .enqueue(object : Callback<T> {
                override fun onResponse(call: Call<T>, response: Response<T>) {
                    // Success needs both a 2xx status and a non-null body. A 2xx answer with no
                    // body, such as a 204, is reported through onFailure via
                    // ApiError.fromResponse.
                    if (response.isSuccessful && response.body() != null) {
                        callback.onSuccess(response)
                    } else {
                        callback.onFailure(ApiError.fromResponse(response))
                    }
                    // onFinish follows whichever of onSuccess or onFailure ran. Callers can rely
                    // on it exactly once per call.
                    callback.onFinish()
                }

                // Retrofit reaches this when no HTTP response was produced, for example a
                // connection failure or a body that could not be converted. The throwable is
                // mapped into an ApiError.
                override fun onFailure(call: Call<T>, t: Throwable) {
                    callback.onFailure(ApiError.fromThrowable(t))
                    callback.onFinish()
                }
            })
    }
}
