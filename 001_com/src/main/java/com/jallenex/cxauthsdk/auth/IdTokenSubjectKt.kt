package com.jallenex.cxauthsdk.auth

import com.auth0.android.jwt.JWT
import net.openid.appauth.d_2

fun d_2.getIdTokenSubject(): String? {
    // Yields null when a() returns null or the token carries no subject claim.
    val jwt = this.a()?.let { JWT(it) }
    return jwt?.subject
}
