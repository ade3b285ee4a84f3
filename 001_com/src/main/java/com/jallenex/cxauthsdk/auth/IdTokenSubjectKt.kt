@file:JvmName("IdTokenSubjectKt")

package com.jallenex.cxauthsdk.auth

import com.auth0.android.jwt.JWT
import net.openid.appauth.AuthState

fun AuthState.getIdTokenSubject(): String? {
    // Yields null when idToken is null or the token carries no subject claim.
    val jwt = this.idToken?.let { JWT(it) }
    return jwt?.subject
}
