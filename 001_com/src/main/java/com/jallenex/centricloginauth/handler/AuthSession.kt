package com.jallenex.centricloginauth.handler

import com.jallenex.centricloginauth.extension.AuthExtensions
import net.openid.appauth.AuthState

/**
 * A signed-in member's session: the OpenID auth state of the sign-in, its access token (as the
 * app's services send it, also read as e()) and the member id (the ID token's subject, also b()).
 */
class AuthSession internal constructor(internal val state: AuthState) {
    val accessToken: String = state.accessToken.orEmpty()
    val userId: String = AuthExtensions.getMemberId(this).orEmpty()

    fun e(): String = accessToken

    fun b(): String = userId
}
