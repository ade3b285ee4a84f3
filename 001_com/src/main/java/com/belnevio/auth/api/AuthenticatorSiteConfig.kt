package com.belnevio.auth.api

/** Where the relying party's passkey server is, from the app's inmobile.properties. */
data class AuthenticatorSiteConfig(
    val passkeyRegistrationURL: String,
    val passkeyAuthenticationURL: String,
    val domain: String,
)
