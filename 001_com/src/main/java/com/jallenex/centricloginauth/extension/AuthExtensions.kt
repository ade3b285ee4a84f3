package com.jallenex.centricloginauth.extension

import com.jallenex.centricloginauth.handler.AuthSession
import com.jallenex.cxauthsdk.auth.getIdTokenSubject

object AuthExtensions {
    /** The member id of a session: the subject of the sign-in's ID token. */
    @JvmStatic
    fun getMemberId(session: AuthSession): String? = session.state.getIdTokenSubject()
}
