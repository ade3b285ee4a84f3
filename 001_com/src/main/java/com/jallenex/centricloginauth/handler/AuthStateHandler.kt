package com.jallenex.centricloginauth.handler

import com.jallenex.cxauthsdk.handler.AuthHandler as OpenIdAuthHandler

/** Ends the member's session: the stored auth state of the sign-in is cleared. */
object AuthStateHandler {
    @JvmStatic
    fun reset() {
        Handler.context?.let { OpenIdAuthHandler.clearAuthState(it) }
    }
}
