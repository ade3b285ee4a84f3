package com.jallenex.cxauthsdk.config

import com.jallenex.mobile.appconfig.CxAppConfig

/**
 * Settings of the member sign-in service (MLC), read from the chosen environment of CxAppConfig:
 * its "signIn" object holds the host, the client and the paths. The names are those the SDK reads
 * them under (as properties and as getters); each comment tells what the SDK uses the value as.
 */
class MlcConfig {
    companion object {
        private fun value(key: String): String {
            val signIn = CxAppConfig.allEnvs.configProperties["signIn"] as? Map<*, *>
            return signIn?.get(key)?.toString() ?: ""
        }

        /** A path of the sign-in host as a full address; empty when the environment has no host. */
        private fun url(key: String): String = if (value("host").isEmpty()) "" else value("host") + value(key)

        /** Base address of the sign-in host, for its Retrofit client. */
        val ssoRedirectHost: String get() = value("host")
        /** The app's client id. */
        val ssoTargetClientId: String get() = value("clientId")
        /** The app's client secret. */
        val tokenPath: String get() = value("clientSecret")
        /** The scope asked for. */
        val ssoRedirectPath: String get() = value("scope")
        /** The redirect URI of the authorization request. */
        val exchangeOneTimeTokenPath: String get() = value("redirectUri")
        /** The redirect URI of the one-time-token (single sign-on) login. */
        val mlcClientId: String get() = value("redirectUri")
        /** The authorization endpoint. */
        val authorizationPath: String get() = url("authorizationPath")
        /** The token endpoint. */
        val mlcClientSecret: String get() = url("tokenPath")
        /** The revocation endpoint. */
        val revokeTokenPath: String get() = url("revokePath")
        /** The one-time-token endpoint. */
        val revokePath: String get() = url("oneTimeTokenPath")
        /** The page that signs in with a one-time token. */
        val metaKeyScope: String get() = url("oneTimeTokenLoginPath")
        /** The client id of the web site that single sign-on opens. */
        val ssoConfig: String get() = value("ssoTargetClientId")

        /** The redirect URI of the social profile request. */
        @JvmStatic fun getMlcHost(): String = value("redirectUriDeepLink")
        @JvmName("clientId") fun getSsoTargetClientId() = ssoTargetClientId
        @JvmName("clientSecret") fun getTokenPath() = tokenPath
        @JvmName("scope") fun getSsoRedirectPath() = ssoRedirectPath
        @JvmName("redirectUri") fun getExchangeOneTimeTokenPath() = exchangeOneTimeTokenPath
        @JvmName("authorizationEndpoint") fun getAuthorizationPath() = authorizationPath
        @JvmName("tokenEndpoint") fun getMlcClientSecret() = mlcClientSecret
    }
}
