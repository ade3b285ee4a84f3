package com.jallenex.centricloginauth.handler

/** How the member signed in, from the ID token's "amr" claim (RFC 8176 values). */
enum class AuthMethod(private val amr: List<String>) {
    Password(listOf("pwd")),
    MFA(listOf("mfa", "otp", "sms")),
    Passkey(listOf("hwk", "swk"));

    companion object {
        /** The strongest method among the claim's values; null when none is known. */
        fun of(amr: List<String>): AuthMethod? =
            listOf(Passkey, MFA, Password).firstOrNull { method -> method.amr.any { it in amr } }
    }
}
