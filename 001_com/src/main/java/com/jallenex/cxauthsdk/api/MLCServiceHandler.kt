/*
 * Builds one Retrofit client for an auth API and wraps four of its calls: a one-time-token single
 * sign-on that yields a login URL, two social sign-in requests whose result arrives in a
 * redirect's Location header, and refresh-token revocation. Endpoint values are read from
 * MlcConfig when set there and otherwise fall back to this class's own string fields, through the
 * resolve helpers. Each request is enqueued asynchronously, and an inline object or one of the
 * nested Callback classes turns the HTTP outcome into success or failure calls on the caller's
 * TokenCallback, AuthCallback or LogoutCallback.
 */
package com.jallenex.cxauthsdk.api

import android.content.Context
import com.jallenex.cxauthsdk.config.MlcConfig
import com.jallenex.cxauthsdk.api.callback.AuthCallback
import com.jallenex.cxauthsdk.api.callback.LogoutCallback
import com.jallenex.cxauthsdk.api.callback.TokenCallback
import com.jallenex.cxauthsdk.token.model.OneTimeTokenRequest
import com.jallenex.cxauthsdk.token.model.OneTimeTokenResponse
import com.jallenex.cxauthsdk.token.model.RevokeTokenResponse
import net.openid.appauth.AuthorizationRequest
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.net.URLEncoder
import java.util.concurrent.TimeUnit

class MLCServiceHandler(private val context: Context) {
    /**
     * host, clientId, redirectUri, oneTimeTokenEndpointPath, oneTimeTokenLoginUri and
     * revokeTokenPath are the fallbacks the resolve helpers return when the matching MlcConfig
     * entry is null or empty.
     */
    private val host: String = ""
    private val clientId: String = ""
    private val redirectUri: String = ""
    private val redirectUriDeepLink: String = ""
    private val oneTimeTokenEndpointPath: String = ""
    private val oneTimeTokenLoginUri: String = ""
    private val revokeTokenPath: String = ""
    private val authEndpointUri: String = ""
    private val tokenEndpointUri: String = ""
    private val scope: String = ""
    private val clientSecret: String = ""

    /**
     * Both are built once in init, so every request from this instance shares the same client,
     * timeouts and base URL.
     */
    private  val retrofit: Retrofit
    private val service: AuthApi

    init {
        val interceptor = HttpLoggingInterceptor()
        // Level NONE makes the interceptor log nothing, so it has no effect on requests.
        interceptor.level = HttpLoggingInterceptor.Level.NONE

        // A server slower than 60 seconds to connect or to answer makes the call end in onFailure
        // with the timeout exception.
        val okHttpClient = OkHttpClient.Builder().connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS).addInterceptor(interceptor).build()

        // The host is resolved only here, so changing MlcConfig.ssoRedirectHost later does not
        // move this instance to a new base URL; Retrofit's baseUrl throws if the string is not a
        // valid HTTP URL, which fails construction.
        retrofit = Retrofit.Builder().baseUrl(resolveHost()).addConverterFactory(GsonConverterFactory.create())
            .client(okHttpClient).build()

        service = retrofit.create(AuthApi::class.java)
    }

    /**
     * Each resolve helper returns the named MlcConfig value when it is non-null and non-empty,
     * else the field; for example a null or "" MlcConfig.metaKeyScope makes this return
     * oneTimeTokenLoginUri.
     */
    private fun resolveOneTimeTokenLoginUri(): String {
        return if (!MlcConfig.metaKeyScope.isNullOrEmpty()) MlcConfig.metaKeyScope else  oneTimeTokenLoginUri
    }

    private fun resolveRedirectUri(): String {
        return if (!MlcConfig.mlcClientId.isNullOrEmpty()) MlcConfig.mlcClientId else  redirectUri
    }

    private fun resolveRevokeTokenPath(): String {
        return if (!MlcConfig.revokeTokenPath.isNullOrEmpty()) MlcConfig.revokeTokenPath else  revokeTokenPath
    }

    private  fun resolveClientId(): String {
        return if (!MlcConfig.ssoTargetClientId.isNullOrEmpty()) MlcConfig.ssoTargetClientId else  clientId
    }

    private  fun resolveHost(): String {
        return if (!MlcConfig.ssoRedirectHost.isNullOrEmpty()) MlcConfig.ssoRedirectHost else  host
    }

    private  fun resolveOneTimeTokenEndpointPath(): String {
        return if (!MlcConfig.revokePath.isNullOrEmpty()) MlcConfig.revokePath else  oneTimeTokenEndpointPath
    }


    /**
     * Requests a one-time token from the MLC endpoint and passes the resulting login URL to the callback.
     * @param callback: TokenCallback - receives the login URL or the error
     * @param idToken: String - token sent with the one-time token request
     */
    fun singleSignOn(callback: TokenCallback, idToken: String, targetUrl:String, targetClientId :String ,traceId:String) {
        if(resolveHost() == null || resolveClientId() == null || resolveRedirectUri() == null || resolveOneTimeTokenEndpointPath() == null)
        {
            callback.onFailure(Exception())
        }
        else {
            // The path comes from resolveOneTimeTokenEndpointPath and the body carries the
            // resolved client id, idToken and traceId; targetUrl and targetClientId are used only
            // later, in the login URL.
            service.authenticate(resolveOneTimeTokenEndpointPath(), OneTimeTokenRequest(resolveClientId(),
                idToken, traceId)).enqueue(object : Callback<OneTimeTokenResponse> {
                override fun onFailure(call: Call<OneTimeTokenResponse>, t: Throwable) {
                    // Call failed with exception
                    t.printStackTrace()
                    // A Throwable that is not an Exception is replaced by a new Exception carrying
                    // only its localized message, so its stack trace is lost to the caller.
                    when (t) {
                        is Exception -> {
                            callback.onFailure(t)
                        }
                        else -> {
                            callback.onFailure(Exception(t.localizedMessage))
                        }
                    }
                }

                override fun onResponse(
                    call: Call<OneTimeTokenResponse>,
                    response: Response<OneTimeTokenResponse>
                ) {
                    if (response.isSuccessful) {
                        // Call has been successful
                        val oneTimeTokenResponseParams: OneTimeTokenResponse? = response.body()
                        val oneTimeToken: String? = oneTimeTokenResponseParams?.oneTimeToken

                        // Example: login URI L, client C, target client T, token K, redirect "a
                        // b", target URL "x&y" gives
                        // "L?client_id=C&target_client_id=T&one_time_token=K&redirect_uri=a+b&target_url=x%26y";
                        // only the redirect URI and target URL are form-encoded, the other values
                        // go in as they are.
                        val loginUrl =
                            "${resolveOneTimeTokenLoginUri()}?${"client_id="}${resolveClientId()}&${"target_client_id="}${targetClientId}&${"one_time_token="}${oneTimeToken}&${"redirect_uri="}${
                                URLEncoder.encode(
                                    resolveRedirectUri(),
                                    "UTF-8"
                                )
                            }&${"target_url="}${URLEncoder.encode(targetUrl, "UTF-8")}"

                        callback.onSuccess(loginUrl)
                    } else if (response.errorBody() != null) {
                        // string() reads the whole error body and consumes it, so it can be read
                        // only once per response.
                        val errMessage = response.errorBody()!!.string()
                        callback.onFailure(Exception(errMessage))
                    } else {
                        callback.onFailure(Exception())
                    }
                }

            })
        }
    }

    /**
     * The locals below shadow the class fields of the same names, so every value sent comes from
     * authRequest; scope!! throws a NullPointerException before any request if the request has no
     * scope.
     */
    fun sendSocialAuthRequest(
        authRequest: AuthorizationRequest,
        socialIdp: String,
        accessToken: String?,
        code: String?,
        callback: AuthCallback
    ) {
        val responseType = authRequest.responseType
        val scope = authRequest.scope!!
        val clientId = authRequest.clientId
        val redirectUri = authRequest.redirectUri.toString()
        val codeChallenge = authRequest.codeVerifierChallenge
        val codeChallengeMethod = authRequest.codeVerifierChallengeMethod
        val state = authRequest.state
        val customParams = authRequest.additionalParameters
        // The extracted values and the extra parameters go to registerSocial, and
        // SocialAuthResponseHandler turns the reply into an AuthCallback call.
        service.registerSocial(
            socialIdp,
            accessToken,
            code,
            responseType,
            scope,
            clientId,
            redirectUri,
            codeChallenge,
            codeChallengeMethod,
            state,
            customParams
        )
            .enqueue(SocialAuthResponseHandler(callback, authRequest));
    }

    fun revokeTokens(callback: LogoutCallback, refreshToken: String, traceId: String) {
        // a revoke token path is required
        if(resolveRevokeTokenPath() == null)
        {
            callback.onLogoutFailure(Exception())
        }
        else {
            // The literal "refresh_token" is sent next to the token, and traceId is passed through
            // unchanged.
            service.revokeToken(resolveRevokeTokenPath(),  refreshToken, "refresh_token", traceId)
                .enqueue(LogoutResponseHandler(callback))
        }
    }

    /**
     * Maps a revoke reply to LogoutCallback: success only when a 2xx body's message equals
     * "success" in any letter case.
     */
    class LogoutResponseHandler(private val callback: LogoutCallback) :
        Callback<RevokeTokenResponse> {

        override fun onFailure(call: Call<RevokeTokenResponse>, t: Throwable) {
            t.printStackTrace()
            // As in singleSignOn, a non-Exception Throwable is rewrapped with only its localized
            // message.
            when (t) {
                is Exception -> {
                    callback.onLogoutFailure(t)
                }
                else -> {
                    callback.onLogoutFailure(Exception(t.localizedMessage))
                }
            }
        }

        override fun onResponse(
            call: Call<RevokeTokenResponse>,
            response: Response<RevokeTokenResponse>
        ) {
            if (response.isSuccessful) {
                val data: RevokeTokenResponse? = response.body()
                // The nullable equals is false when the body or message is null, so a 2xx reply
                // with message "SUCCESS" succeeds, while "failed" or a missing body fails.
                if (data?.message.equals("success", true)) {
                    callback.onLogoutSuccess()
                } else {
                    // toString on a null message gives the text "null", so a missing body still
                    // produces a failure with a message.
                    callback.onLogoutFailure(Exception(data?.message.toString()))
                }
            } else {
                // A non-2xx reply reports its raw error body text, or an empty Exception when
                // there is none.
                if (response.errorBody() != null) {
                    val errorBody: String = response.errorBody()!!.string()
                    callback.onLogoutFailure(Exception(errorBody))

                } else {
                    callback.onLogoutFailure(Exception())
                }
            }

        }
    }

    /**
     * Extracts the same fields as sendSocialAuthRequest, with the same shadowing and scope!! rule,
     * but sends them through authorizeSocial and handles the reply with
     * SocialProfileResponseHandler.
     */
    fun sendSocialProfileRequest(
        authRequest: AuthorizationRequest,
        socialIdp: String,
        accessToken: String?,
        code: String?,
        callback: AuthCallback
    ) {
        val responseType = authRequest.responseType
        val scope = authRequest.scope!!
        val clientId = authRequest.clientId
        val redirectUri = authRequest.redirectUri.toString()
        val codeChallenge = authRequest.codeVerifierChallenge
        val codeChallengeMethod = authRequest.codeVerifierChallengeMethod
        val state = authRequest.state
        val customParams = authRequest.additionalParameters
        service.authorizeSocial(
            socialIdp,
            accessToken,
            code,
            responseType,
            scope,
            clientId,
            redirectUri,
            codeChallenge,
            codeChallengeMethod,
            state,
            customParams
        )
            .enqueue(SocialProfileResponseHandler(callback, authRequest));


    }

    /**
     * Only a 302 reply with a Location header counts as success; any other status, 200 included,
     * calls onError.
     */
    class SocialAuthResponseHandler(
        private val callback: AuthCallback,
        private val authRequest: AuthorizationRequest
    ) :
        Callback<Any> {

        override fun onFailure(call: Call<Any>, t: Throwable) {
            t.printStackTrace()
            // The whole Throwable is kept as the cause of the new Exception, unlike the logout
            // handler.
            callback.onError(Exception(t))
        }

        override fun onResponse(
            call: Call<Any>,
            response: Response<Any>
        ) {
            // only a redirect carries the result, in its Location header
            if (response.code() == 302) {
                val url = response.headers().get("Location")
                if (url != null) {
                    // The redirect URL is passed together with the original authorization request
                    // object given to the constructor.
                    callback.onAuthSuccess(url, authRequest)
                } else {
                    callback.onError(Exception())
                }
            } else {
                callback.onError(Exception())
            }

        }
    }

    /**
     * Applies the same rules as SocialAuthResponseHandler: a 302 with a Location header calls
     * onAuthSuccess, and everything else calls onError.
     */
    class SocialProfileResponseHandler(
        private val callback: AuthCallback,
        private val authRequest: AuthorizationRequest
    ) :
        Callback<Any> {

        override fun onFailure(call: Call<Any>, t: Throwable) {
            t.printStackTrace()
            // The Throwable is wrapped as the cause, so the caller can still reach the original
            // failure.
            callback.onError(Exception(t))
        }

        override fun onResponse(
            call: Call<Any>,
            response: Response<Any>
        ) {
            // only a redirect carries the result, in its Location header
            if (response.code() == 302) {
                val url = response.headers().get("Location")
                if (url != null) {
                    callback.onAuthSuccess(url, authRequest)
                } else {
                    callback.onError(Exception())
                }
            } else {
                callback.onError(Exception())
            }

        }
    }
}
