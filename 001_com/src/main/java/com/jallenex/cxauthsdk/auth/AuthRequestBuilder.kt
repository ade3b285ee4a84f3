/*
 * Collects login settings in configure and turns them into an AppAuth authorization request, so
 * configure must run before either build method, since the endpoint, client and redirect fields
 * stay null until then. The authorization endpoint is picked from app meta-data or MlcConfig by
 * method and platform, and one parameter map carries extra query parameters plus values that
 * buildAuthRequest moves into dedicated request fields.
 */
package com.jallenex.cxauthsdk.auth

import android.content.Context
import android.net.Uri
import com.jallenex.cxauthsdk.config.MlcConfig
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationServiceConfiguration

/**
 * This builds the Authorization Request object
 */
class AuthRequestBuilder(context: Context) {

    private val mContext: Context
    /**
     * configure only adds to this map and never clears it, so keys from an earlier call persist
     * unless overwritten.
     */
    private val additionalParameters: HashMap<String, String> = HashMap()

    var platform: String? = null
        private set
    var redirectUri: String? = null
        private set
    var clientSecret: String? = null
        private set
    private var tokenEndpointUri: String? = null
    private var authEndpointUri: String? = null
    var method: String? = null
        private set
    private var traceId: String? = null
    private var clientId: String? = null

    private var scope: String? = null

    /**
     * Exact, case-sensitive match; any other platform string takes the plain path.
     */
    private val isSocialLogin: Boolean
        get() = platform == "LinkedIn" || platform == "Twitter"


    init {
        mContext = context
    }

    fun configure(
        method: String,
        platform: String,
        traceId: String,
        additionalParameters: HashMap<String, String>
    ) {

        this.method = method
        this.platform = platform
        this.traceId = traceId
        this.additionalParameters.putAll(additionalParameters)
        // Set after putAll, so these override same-named keys from the caller.
        this.additionalParameters["trace-id"] = traceId
        this.additionalParameters["os_type"] = "android"

        if (isSocialLogin) {
            this.additionalParameters["social_idp"] = platform
            if (method == "METHOD_LOGIN") {
                this.additionalParameters["action_type"] = "login"
            } else if (method == "METHOD_GET_PROFILE") {
                this.additionalParameters["action_type"] = "register"
            }
        }

        clientId = MlcConfig.ssoTargetClientId
        clientSecret = MlcConfig.tokenPath
        scope = MlcConfig.ssoRedirectPath
        redirectUri = MlcConfig.exchangeOneTimeTokenPath

        // METHOD_LINK_PROFILE is checked first, so linking a LinkedIn account still uses the
        // binding URI; a missing meta value leaves the endpoint null.
        authEndpointUri = if (method == "METHOD_LINK_PROFILE") {
            MetaDataReader.getMetaValue(mContext, MetaDataReader.META_KEY_SOCIAL_BINDING_URI)
        } else if (this.isSocialLogin) {
            MetaDataReader.getMetaValue(
                mContext,
                MetaDataReader.META_KEY_SOCIAL_IDP_REDIRECT_ENDPOINT_URI
            )
        } else {
            MlcConfig.authorizationPath
        }

        tokenEndpointUri = MlcConfig.mlcClientSecret
    }

    /**
     * Uri.parse rejects null, so calling this before configure throws.
     */
    fun buildServiceConfiguration(): AuthorizationServiceConfiguration {
        return AuthorizationServiceConfiguration(
            Uri.parse(authEndpointUri), // authorization endpoint
            Uri.parse(tokenEndpointUri) // token endpoint
        )
    }

    fun buildAuthRequest(): AuthorizationRequest {
        val serviceConfig = buildServiceConfiguration()
        val authRequestBuilder = AuthorizationRequest.Builder(
            serviceConfig,
            clientId ?: "",
            "code",
            Uri.parse(redirectUri)
        )
        authRequestBuilder.setScope(scope ?: "")
        // The hint moves from the map into its own field so it is not sent twice; because the map
        // is mutated, a second build without reconfiguring loses it.
        val loginHint = additionalParameters["login_hint"]
        if (loginHint != null) {
            authRequestBuilder.setLoginHint(loginHint)
            additionalParameters.remove("login_hint")
        }
        // Only when linking are state and PKCE values lifted out; otherwise such keys pass through
        // as plain additional parameters.
        if (method == "METHOD_LINK_PROFILE") {
            val nonce = additionalParameters["state"]
            val codeVerifier = additionalParameters["codeVerifier"]
            val codeChallenge = additionalParameters["codeChallenge"]
            val codeChallengeMethod = additionalParameters["codeChallengeMethod"]
            if (nonce != null) {
                authRequestBuilder.setState(nonce)
                additionalParameters.remove("state")
            }

            // Without codeVerifier the challenge keys are not removed and are sent as extra
            // parameters.
            if (codeVerifier != null) {
                authRequestBuilder.setCodeVerifier(codeVerifier, codeChallenge, codeChallengeMethod)
                additionalParameters.remove("codeVerifier")
                additionalParameters.remove("codeChallenge")
                additionalParameters.remove("codeChallengeMethod")
            }
        }
        authRequestBuilder.setAdditionalParameters(additionalParameters)
        return authRequestBuilder.build()
    }
}
