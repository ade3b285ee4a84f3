package com.belnevio.auth.api

/** The relying party's passkey server, reached by the ceremonies at the addresses of its site config. */
class AFAServerApi(val siteConfig: AuthenticatorSiteConfig)
