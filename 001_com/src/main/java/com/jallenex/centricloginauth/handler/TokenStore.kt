package com.jallenex.centricloginauth.handler

/** The signed-in member's session (AuthHandler's), as the profile and sign-in screens ask for it. */
object TokenStore {
    @JvmStatic
    fun getToken(): AuthSession? = AuthHandler.getSession()
}
