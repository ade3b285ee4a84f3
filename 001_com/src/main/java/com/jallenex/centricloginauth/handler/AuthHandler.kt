package com.jallenex.centricloginauth.handler

import com.auth0.android.jwt.JWT
import java.util.UUID
import net.openid.appauth.AuthorizationException
import com.jallenex.cxauthsdk.handler.AuthHandler as OpenIdAuthHandler

/**
 * The member's session as the app's screens and services read it: the auth state that the OpenID
 * sign-in (cxauthsdk, AppAuth) stores, read with the context given to Handler.initialize. No
 * session while no member is signed in, the sign-in failed, or the handler is not initialized.
 */
object AuthHandler {

    @JvmStatic
    fun getSession(): AuthSession? {
        val context = Handler.context ?: return null
        val state = OpenIdAuthHandler.getAuthState(context) ?: return null
        return if (state.isAuthorized && state.accessToken != null) AuthSession(state) else null
    }

    @JvmStatic
    fun getAccessToken(): AuthSession? = getSession()

    @JvmStatic
    fun getCurrentToken(): AuthSession? = getSession()

    @JvmStatic
    fun getAuthMethod(): AuthMethod? {
        val idToken = getSession()?.state?.idToken ?: return null
        val amr = JWT(idToken).getClaim("amr").asList(String::class.java)
        return AuthMethod.of(amr)
    }

    /**
     * Renews the session's tokens once they have expired and keeps the renewed state; a session
     * whose refresh the sign-in service refuses (revoked or expired refresh token) is ended.
     */
    @JvmStatic
    fun checkSession() {
        val context = Handler.context ?: return
        val state = getSession()?.state ?: return
        if (!state.needsTokenRefresh) return
        OpenIdAuthHandler.refreshTokensIfNeeded(context, false, UUID.randomUUID().toString(),
            object : OpenIdAuthHandler.RefreshTokensCallback {
                override fun onResult(ex: Exception?) {
                    when {
                        ex == null -> OpenIdAuthHandler.storeAuthState(context, state)
                        (ex as? AuthorizationException)?.type == AuthorizationException.TYPE_OAUTH_TOKEN_ERROR ->
                            OpenIdAuthHandler.clearAuthState(context)
                    }
                }
            })
    }
}
