/*
 * Refreshes OAuth tokens through AuthHandler around each OkHttp request that carries an
 * Authorization header. Before sending, it runs a non-forced refresh and rewrites the auth headers
 * from the current auth state. On a 401 or 403 it forces a refresh and retries once, or returns a
 * synthetic response with code 0 when refreshing fails. refreshToken blocks the calling thread on
 * a latch until AuthHandler's callback runs.
 */
package com.jallenex.cxauthsdk.interceptor

import android.content.Context
import android.text.TextUtils
import com.jallenex.cxauthsdk.handler.AuthHandler
import com.jallenex.mobile.core.utils.user.UserSessionManager
import java.io.InterruptedIOException
import java.util.concurrent.CountDownLatch
import net.openid.appauth.AuthorizationException
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody

open class RefreshTokenInterceptor(private val context: Context) : Interceptor {
    companion object {
        /**
         * Code 0 is not a real HTTP status, so callers can tell a failed refresh apart from any
         * server response.
         */
        private const val REFRESH_TOKEN_FAIL_API_RESPONSE_CODE = 0
        private var HEADER_AUTH = "Authorization"
        private var HEADER_ID_TOKEN = "Id-Token"
        private var X_CORRELATIONID = "X-correlationId"
    }

    /**
     * Only called when the Authorization header is present, so the non-null assertion on
     * oldAuthToken holds. With an empty access token, authToken is "" and contains("") is true, so
     * the old header is kept.
     */
    private fun updateRequest(request: Request): Request {
        var request = request
        val authState = AuthHandler.getAuthState(context)
        val accessToken = authState?.accessToken
        //new header
        val authToken =
            if (TextUtils.isEmpty(accessToken)) "" else "Bearer $accessToken"
        //old header
        val oldAuthToken = request.header(HEADER_AUTH)
        //replace the header if the token changed
        if (!oldAuthToken!!.contains(authToken)) {
            request = request.newBuilder().removeHeader(HEADER_AUTH).addHeader(
                HEADER_AUTH,
                authToken
            ).build()
        }
        val idToken = AuthHandler.getAuthState(context)?.idToken ?: ""
        // Id-Token is only replaced when the request already has one; it is never added.
        if (!TextUtils.isEmpty(request.header(HEADER_ID_TOKEN))) {
            val oldIdToken = request.header(HEADER_ID_TOKEN)!!
            if (!oldIdToken!!.contains(idToken)) {
                request = request.newBuilder().removeHeader(HEADER_ID_TOKEN).addHeader(
                    HEADER_ID_TOKEN,
                    idToken
                ).build()
            }
        }
        return request
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        //original request
        var request = chain.request()
        // Requests without Authorization skip refreshing and pass through unchanged.
        if (!TextUtils.isEmpty(request.header(HEADER_AUTH))) {
            // A non-forced refresh; on failure no network call is made at all.
            if (!refreshToken(false, request.header(X_CORRELATIONID))) {
                //cancel interceptor
                return buildRefreshTokenFailResponse(request)
            }
            request = updateRequest(request)
        }
        var response = chain.proceed(request)
        // There is only one retry: a second 401 or 403 is returned as it is.
        if (response.code == 401 || response.code == 403) {
            if (!TextUtils.isEmpty(request.header(HEADER_AUTH))) {
                if (refreshToken(true, request.header(X_CORRELATIONID))) {
                    //request again with the refreshed tokens; OkHttp 4 sends no new request while the
                    // rejected response is open
                    response.close()
                    request = updateRequest(request)
                    response = chain.proceed(request)
                } else {
                    response.close()
                    response = buildRefreshTokenFailResponse(request)
                }
            } else if (UserSessionManager.isLoggedIn(context) && UserSessionManager.isMember(context)) {
                response.close()
                response = buildRefreshTokenFailResponse(request)
            }
        }
        return response
    }

    private fun buildRefreshTokenFailResponse(request: Request): Response {
        return Response.Builder()
            .request(request)
            .protocol(Protocol.HTTP_1_0)
            .message("")
            .code(REFRESH_TOKEN_FAIL_API_RESPONSE_CODE)
            .body(ResponseBody.create("application/json".toMediaTypeOrNull(), ""))
            .build()
    }

    //refresh the tokens, blocking on a latch until the callback finishes
    private fun refreshToken(forceRefresh: Boolean, traceId: String?): Boolean {
        var isRefreshSuccess = false
        val latch = CountDownLatch(1)
        // With no X-correlationId header, an empty trace id is passed.
        AuthHandler.refreshTokensIfNeeded(context, forceRefresh, traceId?:"",
            object : AuthHandler.RefreshTokensCallback {
                override fun onResult(ex: Exception?) {
                    val authState = AuthHandler.getAuthState(context)
                    // A null auth state leaves isRefreshSuccess false. Any exception type other
                    // than a token error still counts as success.
                    if (authState != null) {
                        //only a token error counts as a failed refresh
                        val authorizationException = authState.authorizationException
                        if (authorizationException == null || authorizationException.type != AuthorizationException.TYPE_OAUTH_TOKEN_ERROR) {
                            isRefreshSuccess = true
                        }
                    }
                    latch.countDown()
                }
            })
        try {
            // Blocks until onResult counts the latch down.
            latch.await()
        } catch (e: InterruptedException) {
            // Restores the interrupt flag and rethrows as an IOException subtype, so OkHttp fails
            // the call as an I/O error.
            Thread.currentThread().interrupt()
            throw InterruptedIOException()
        }
        return isRefreshSuccess
    }
}
