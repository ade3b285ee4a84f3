/*
 * Builds an error message on demand that names the unexpected AuthenticatorResponse's runtime
 * class, acting as a () -> String supplier.
 */
package com.belnevio.auth

import com.google.android.gms.fido.fido2.api.common.AuthenticatorResponse

@JvmInline
internal value class UnexpectedResponseMessageProvider(private val response: AuthenticatorResponse) :
    () -> String {
    override fun invoke(): String {
        val qualifiedName = response::class.qualifiedName
        return "Unexpected FIDO2 response type: $qualifiedName"
    }
}
