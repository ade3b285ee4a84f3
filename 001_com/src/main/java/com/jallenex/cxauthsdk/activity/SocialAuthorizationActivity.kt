package com.jallenex.cxauthsdk.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.jallenex.cxauthsdk.config.MlcConfig
import com.jallenex.cxauthsdk.dataModel.SocialAuthResponseV2
import com.jallenex.cxauthsdk.exceptions.MLCErrorException
import com.jallenex.cxauthsdk.exceptions.TokenExchangeException
import com.jallenex.cxauthsdk.handler.AuthHandler
import com.jallenex.cxauthsdk.api.MLCServiceHandler
import com.jallenex.cxauthsdk.api.callback.AuthCallback as SocialAuthCallback
import com.jallenex.cxauthsdk.auth.AuthConstants
import net.openid.appauth.AppAuthConfiguration
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.CodeVerifierUtil
import net.openid.appauth.TokenRequest
import net.openid.appauth.TokenResponse

/**
 * Activity base that runs an OAuth authorization-code flow with PKCE through AppAuth and reports
 * its outcome to the caller through setResult and finish. Subclasses call the send methods and
 * pass the server response to the matching handle method.
 */
open class SocialAuthorizationActivity : AppCompatActivity() {

    companion object {
        /**
         * Result code for failures, separate from Activity.RESULT_OK (-1) and RESULT_CANCELED (0).
         * Each failure path puts the cause into the result intent, either as EXTRA_EXCEPTION (an
         * exception object) or as EXTRA_EXCEPTION_JSON (a serialized AuthorizationException).
         */
        const val RESULT_ERROR = -2
    }

    /**
     * Each of these configuration strings is read once from MlcConfig in onCreate. They stay null
     * until then.
     */
    private var clientId : String? = null
    private var clientSecret : String? = null
    private var scope : String? = null
    private var redirectUri : String? = null
    private var redirectUriDeepLink : String? = null
    private var authEndpointUri : String? = null
    private var tokenEndpointUri: String? = null
    protected lateinit var serviceConfig: AuthorizationServiceConfiguration
    protected lateinit var mAuthService: AuthorizationService
    /**
     * Holds the extras from the launching intent plus trace-id and os_type. The linkage branch of
     * handleSocialAuthResponse copies this map into the parameters it hands to AuthHandler.
     */
    private val additionalParameters: HashMap<String, String> = HashMap()
    private lateinit var authState: AuthState
    protected lateinit var traceId: String
    /**
     * Passed through to AuthHandler.linkSocialProfile. It is 0 when the launching intent has no
     * such extra.
     */
    private var closeButtonIconResId: Int = 0
    protected lateinit var method: String
    
    // PKCE parameters kept from the auth request for handling its response
    private var codeVerifier: String? = null
    /**
     * Set only by sendSocialAuthRequest. handleSocialAuthResponse reads them with !! in its
     * linkage branch, so that send must have run earlier on the same instance.
     */
    private var codeChallenge: String? = null
    private var codeChallengeMethod: String? = null

    /**
     * Returns the live map, not a copy, so changes a subclass makes here reach the linkage
     * request.
     */
    protected fun getAdditionalParameters(): HashMap<String, String> {
        // returns a map includes extra parameters
        return additionalParameters
    }

    /**
     * Reads configuration and intent extras, then builds the AppAuth service and state that every
     * later method relies on. EXTRA_TRACE_ID and EXTRA_METHOD are required: a missing one makes !!
     * throw, and the activity fails during creation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        clientId = MlcConfig.getSsoTargetClientId()
        clientSecret = MlcConfig.getTokenPath()
        scope = MlcConfig.getSsoRedirectPath()
        redirectUri = MlcConfig.getExchangeOneTimeTokenPath()
        redirectUriDeepLink = MlcConfig.getMlcHost()
        authEndpointUri = MlcConfig.getAuthorizationPath()
        tokenEndpointUri = MlcConfig.getMlcClientSecret()

        if (intent.hasExtra("EXTRA_ADDITIONAL_PARAMETERS")) {
            // This is an unchecked cast. If the extra is not a HashMap, a ClassCastException is
            // thrown here.
            val extraParams = intent.getSerializableExtra("EXTRA_ADDITIONAL_PARAMETERS") as HashMap<String, String>
            additionalParameters.putAll(extraParams)
        }

        traceId = intent.getStringExtra("EXTRA_TRACE_ID")!!
        // These writes come after putAll, so they overwrite any trace-id or os_type keys that
        // arrived in the intent extras.
        additionalParameters["trace-id"] = traceId
        additionalParameters["os_type"] = "android"
        closeButtonIconResId = intent.getIntExtra("EXTRA_CUSTOM_TAB_CLOSE_ICON_RES_ID", 0)

        // The browser matcher decides which browsers AppAuth may open. AuthHandler's list is used
        // when it is set, and the one in AuthConstants otherwise.
        val appAuthConfig =
            AppAuthConfiguration.Builder()
                .setBrowserMatcher(AuthHandler.browserWhitelist ?: AuthConstants.INSTANCE.browserWhitelist)
                .build()

        mAuthService = AuthorizationService(this, appAuthConfig)

        val authEndpoint = Uri.parse(authEndpointUri)
        val tokenEndpoint = Uri.parse(tokenEndpointUri)

        // Only the authorization and token endpoints are given, so no discovery document is
        // fetched. authState starts from this configuration and later holds the authorization and
        // token responses.
        serviceConfig = AuthorizationServiceConfiguration(
            authEndpoint,
            tokenEndpoint
        )
        authState = AuthState(serviceConfig)
        method = intent.getStringExtra("EXTRA_METHOD")!!
    }

    /**
     * Releases AppAuth's browser and custom tab resources. It relies on onCreate having assigned
     * mAuthService.
     */
    override fun onDestroy() {
        super.onDestroy()
        mAuthService.dispose()
    }

    /**
     * Maps the three token-exchange outcomes to results. With no exception and a token, the state
     * is updated and returned as JSON under EXTRA_AUTH_STATE with RESULT_OK. With neither a token
     * nor an exception, the result is a TokenExchangeException. With an exception, the result is
     * its JSON form.
     */
    private fun handleCodeExchangeResponse(tokenResponse: TokenResponse?, exception: AuthorizationException?) {
        if (exception == null) {
            if (tokenResponse != null) {
                authState.update(tokenResponse, exception)

                this.setResult(Activity.RESULT_OK,
                        Intent().putExtra("EXTRA_AUTH_STATE", authState.jsonSerializeString())
                )
                this.finish()
            } else {
                this.setResult(RESULT_ERROR, Intent().putExtra("EXTRA_EXCEPTION", TokenExchangeException()))
                this.finish()
            }
        } else {
            this.setResult(RESULT_ERROR, Intent().putExtra("EXTRA_EXCEPTION_JSON", exception.toJsonString()))
            this.finish()
        }
    }

    /**
     * Sends a social auth request.
     * The callback is used to handle the response.
     *
     * @param accessToken the access token from the social platform
     * @param code the authorization code from the social platform
     * @param socialIdp the social identity provider
     * @param additionalParameters the extra parameters to be added to the request
     * @param callback The callback to handle the response
     */
    protected fun sendSocialAuthRequest(
        accessToken: String?, 
        code: String?, 
        socialIdp: String, 
        additionalParameters: HashMap<String, String>?, 
        callback: SocialAuthCallback
    ) {
        // A blank clientId or scope goes to the builder as an empty string when the config value
        // is null.
        val serviceConfig = this.serviceConfig
        val clientId = this.clientId ?: ""
        val redirectUri = Uri.parse(this.redirectUri)
        val scope = this.scope ?: ""
        
        val authRequestBuilder = AuthorizationRequest.Builder(
            serviceConfig,
            clientId,
            "code",
            redirectUri
        ).setScope(scope)
        
        // login_hint is handed to the builder on its own, the rest as additional parameters
        additionalParameters?.let { params ->
            params["login_hint"]?.let { authRequestBuilder.setLoginHint(it); params.remove("login_hint") }
            authRequestBuilder.setAdditionalParameters(params)
        }
        
        // PKCE parameters for authorization request
        codeVerifier = CodeVerifierUtil.generateRandomCodeVerifier()
        codeChallenge = CodeVerifierUtil.deriveCodeVerifierChallenge(codeVerifier)
        codeChallengeMethod = CodeVerifierUtil.getCodeVerifierChallengeMethod()
        authRequestBuilder.setCodeVerifier(codeVerifier, codeChallenge, codeChallengeMethod)
        
        val authorizationRequest: AuthorizationRequest = authRequestBuilder.build()

        // The request is not sent through AppAuth's browser flow. The built request, including its
        // PKCE challenge, goes to MLCServiceHandler, and the callback receives the server's
        // answer.
        val authHandler = MLCServiceHandler(this)
        authHandler.sendSocialProfileRequest(authorizationRequest, socialIdp, accessToken, code, callback)
    }

    /**
     * This method is used to handle the response from the social auth request.
     *
     * @param responseString The response data of the social auth request
     */
    protected fun handleSocialAuthResponse(
            responseString: String,
            authRequest: AuthorizationRequest,
            socialIdp: String) {

        // Takes the redirect-style response string, records it in authState, and then takes one of
        // three paths. It returns a failure, links the social profile through AuthHandler, or
        // exchanges the code for tokens.
        var responseUri = Uri.parse(responseString)
        // When an "error" parameter is present, this returns before the response is parsed or the
        // auth state is touched. ERR_MLC_001 is returned as MLCErrorException.
        if (responseUri?.queryParameterNames?.contains("error") == true) {
            // For example, error=ERR_MLC_001 gives an MLCErrorException. Any other value, such as
            // error=access_denied, is turned into an AuthorizationException from the redirect's
            // error parameters and returned as JSON.
            if (responseUri.getQueryParameter("error") == "ERR_MLC_001") setResult(RESULT_ERROR, Intent().putExtra("EXTRA_EXCEPTION", MLCErrorException()))
            else setResult(RESULT_ERROR, Intent().putExtra("EXTRA_EXCEPTION_JSON", AuthorizationException.fromOAuthRedirect(responseUri).toJsonString()))
            finish()
            return
        }

        // The builder reads the response fields (such as state and code) from the URI against the
        // original request. authState then keeps that response for the token exchange and for
        // serialization.
        val authorizationResponse: AuthorizationResponse? = AuthorizationResponse.Builder(authRequest)
            .fromUri(Uri.parse(responseString))
            .build()

        authState.update(authorizationResponse, null)

        val type = responseUri.getQueryParameter("type")
        val state = responseUri.getQueryParameter("state")
        val error = responseUri.getQueryParameter("error")
        // This is true only for the exact string "true". Values such as "TRUE" or "1" lead to the
        // token-exchange branch.
        val socialLoggedButNoCLSLinkageIndicator = responseUri.getQueryParameter("socialLoggedButNoCLSLinkageIndicator") == "true"


        if (error != null) {
            if (error == "ERR_MLC_001") {
                setResult(RESULT_ERROR, Intent().putExtra("EXTRA_EXCEPTION", MLCErrorException()))
                finish()
            }else {
                setResult(RESULT_ERROR, Intent().putExtra("EXTRA_EXCEPTION", Exception(error)))
                finish()
            }
        } else if (socialLoggedButNoCLSLinkageIndicator) {
            //        login auth with mobile_request & dataFromSocial
            val dataFromSocial = responseUri.getQueryParameter("dataFromSocial")
            val mobileRequest = responseUri.getQueryParameter("mobile_request")
            // The map starts from the activity's parameters and then adds the response values,
            // with missing ones as empty strings. It also adds the stored PKCE values, so the
            // linking step can continue the same PKCE exchange.
            val extraParams = HashMap<String, String>()
            extraParams.putAll(additionalParameters)
            extraParams["mobile_request"] = mobileRequest ?: ""
            extraParams["dataFromSocial"] = dataFromSocial ?: ""
            extraParams["socialLoggedButNoCLSLinkageIndicator"] = socialLoggedButNoCLSLinkageIndicator.toString()
            extraParams["type"] = type ?: ""
            extraParams["state"] = state ?: ""
            extraParams["codeVerifier"] = codeVerifier!!
            extraParams["codeChallenge"] = codeChallenge!!
            extraParams["codeChallengeMethod"] = codeChallengeMethod!!
            // Each callback outcome becomes this activity's result: success returns the current
            // auth state JSON, and cancel returns RESULT_CANCELED. An error returns JSON when it
            // is an AuthorizationException and the exception object otherwise.
            AuthHandler.linkSocialProfile(object : AuthHandler.OpenIdLoginCallback {
                override fun onSuccess() {
                    setResult(Activity.RESULT_OK, Intent().putExtra("EXTRA_AUTH_STATE", authState.jsonSerializeString()))
                    finish()
                }
                override fun onError(exception: Exception?) {
                    if (exception is AuthorizationException) {
                        setResult(RESULT_ERROR, Intent().putExtra("EXTRA_EXCEPTION_JSON", exception.toJsonString()))
                    } else {
                        setResult(RESULT_ERROR, Intent().putExtra("EXTRA_EXCEPTION", exception))
                    }
                    finish()
                }

                override fun onCancel() {
                    setResult(RESULT_CANCELED)
                    finish()
                }
            },supportFragmentManager, traceId, closeButtonIconResId, extraParams, "openId")
        } else {

            // Otherwise exchange the auth code for a token
            val oauth = responseUri.getQueryParameter("code")
            // Builds a standard authorization_code grant from the original request. It reuses the
            // request's redirect URI, code verifier and additional parameters, so the token
            // endpoint can check them against the authorization step.
            val tokenRequest = TokenRequest.Builder(authRequest.configuration, authRequest.clientId)
                .setGrantType("authorization_code")
                .setRedirectUri(authRequest.redirectUri)
                .setCodeVerifier(authRequest.codeVerifier)
                .setAuthorizationCode(oauth)
                .setAdditionalParameters(authRequest.additionalParameters)
                .build()
            
            // ClientSecretBasic sends the client id and this secret in an HTTP Basic Authorization
            // header. An empty secret is used when the config value is null.
            val clientAuth : net.openid.appauth.ClientSecretBasic = net.openid.appauth.ClientSecretBasic(clientSecret ?: "")
            // The request runs asynchronously. The callback hands the result to
            // handleCodeExchangeResponse, which sets the result and finishes the activity.
            mAuthService.performTokenRequest(
                tokenRequest,
                clientAuth,
                object : AuthorizationService.TokenResponseCallback {
                    override fun onTokenRequestCompleted(
                            tokenResponse: TokenResponse?,
                            exception: AuthorizationException?
                    ) {
                        this@SocialAuthorizationActivity.handleCodeExchangeResponse(tokenResponse, exception)

                    }
                }
            )

        }
    }

    /**
     * Handles the response from the social auth request and returns the social data
     * as a SocialAuthResponseV2 when the social login has no linked account.
     *
     * @param responseString The response data of the social auth request
     */
    protected fun handleSocialAuthResponseV2(
            responseString: String,
            authRequest: AuthorizationRequest,
            socialIdp: String) {

        // Follows the same error handling and code exchange as handleSocialAuthResponse. For an
        // unlinked social login, it returns the response data to the caller instead of calling
        // AuthHandler.
        val responseUri = Uri.parse(responseString)
        if (responseUri.queryParameterNames.contains("error")) {
            if (responseUri.getQueryParameter("error") == "ERR_MLC_001") setResult(RESULT_ERROR, Intent().putExtra("EXTRA_EXCEPTION", MLCErrorException()))
            else setResult(RESULT_ERROR, Intent().putExtra("EXTRA_EXCEPTION_JSON", AuthorizationException.fromOAuthRedirect(responseUri).toJsonString()))
            finish()
            return
        }

        val authorizationResponse: AuthorizationResponse? = AuthorizationResponse.Builder(authRequest)
            .fromUri(Uri.parse(responseString))
            .build()

        authState.update(authorizationResponse, null)

        val error = responseUri.getQueryParameter("error")
        val socialLoggedButNoCLSLinkageIndicator = responseUri.getQueryParameter("socialLoggedButNoCLSLinkageIndicator") == "true"

        if (error != null) {
            if (error == "ERR_MLC_001") {
                setResult(RESULT_ERROR, Intent().putExtra("EXTRA_EXCEPTION", MLCErrorException()))
                finish()
            } else {
                setResult(RESULT_ERROR, Intent().putExtra("EXTRA_EXCEPTION", Exception(error)))
                finish()
            }
        } else if (socialLoggedButNoCLSLinkageIndicator) {
            // Each field is copied straight from a query parameter, and a missing parameter stays
            // null. The object goes back under EXTRA_SOCIAL_AUTH_DATA with RESULT_OK, so the
            // caller decides how to continue.
            val socialAuthResponse = SocialAuthResponseV2()
            socialAuthResponse.dataFromSocial = responseUri.getQueryParameter("dataFromSocial")
            socialAuthResponse.mobileRequest = responseUri.getQueryParameter("mobile_request")
            socialAuthResponse.socialAccountName = responseUri.getQueryParameter("socialAccountName")
            socialAuthResponse.state = responseUri.getQueryParameter("state")
            socialAuthResponse.socialLoggedButNoCLSLinkageIndicator = socialLoggedButNoCLSLinkageIndicator
            socialAuthResponse.type = responseUri.getQueryParameter("type")
            val resultIntent = Intent()
            resultIntent.putExtra("EXTRA_SOCIAL_AUTH_DATA", socialAuthResponse)
            setResult(Activity.RESULT_OK, resultIntent)
            finish()
        } else {

            // Otherwise exchange the auth code for a token
            val oauth = responseUri.getQueryParameter("code")
            // This is the same authorization_code exchange as in handleSocialAuthResponse, using
            // the verifier carried inside authRequest.
            val tokenRequest = TokenRequest.Builder(authRequest.configuration, authRequest.clientId)
                .setGrantType("authorization_code")
                .setRedirectUri(authRequest.redirectUri)
                .setCodeVerifier(authRequest.codeVerifier)
                .setAuthorizationCode(oauth)
                .setAdditionalParameters(authRequest.additionalParameters)
                .build()

            // The same Basic client authentication is used as in the first handler, with an empty
            // secret when the config value is null.
            val clientAuth : net.openid.appauth.ClientSecretBasic = net.openid.appauth.ClientSecretBasic(clientSecret ?: "")
            mAuthService.performTokenRequest(
                tokenRequest,
                clientAuth,
                object : AuthorizationService.TokenResponseCallback {
                    override fun onTokenRequestCompleted(
                            tokenResponse: TokenResponse?,
                            exception: AuthorizationException?
                    ) {
                        this@SocialAuthorizationActivity.handleCodeExchangeResponse(tokenResponse, exception)

                    }
                }
            )

        }
    }

    /**
     * Sends a social profile request.
     * The callback is used to handle the response.
     *
     * @param accessToken the access token from the social platform
     * @param code the authorization code from the social platform
     * @param socialIdp the social identity provider
     * @param additionalParameters the extra parameters to be added to the request
     * @param callback The callback to handle the response
     */
    protected fun sendSocialProfileRequest(
            accessToken: String?, 
            code: String?, 
            socialIdp: String, 
            additionalParameters: HashMap<String, String>?, 
            callback: SocialAuthCallback
    ) {
        val serviceConfig = this.serviceConfig
        val clientId = this.clientId ?: ""
        // This method uses redirectUriDeepLink as the redirect, where sendSocialAuthRequest uses
        // redirectUri.
        val redirectUri = Uri.parse(this.redirectUriDeepLink)
        val scope = this.scope ?: ""
        
        val authRequestBuilder = AuthorizationRequest.Builder(
            serviceConfig,
            clientId,
            "code",
            redirectUri
        ).setScope(scope)
        
        // login_hint is handed to the builder on its own, the rest as additional parameters
        additionalParameters?.let { params ->
            params["login_hint"]?.let { authRequestBuilder.setLoginHint(it); params.remove("login_hint") }
            authRequestBuilder.setAdditionalParameters(params)
        }

        // PKCE parameters for authorization request
        val localCodeVerifier: String = CodeVerifierUtil.generateRandomCodeVerifier()
        val localCodeChallenge: String = CodeVerifierUtil.deriveCodeVerifierChallenge(localCodeVerifier)
        val localCodeChallengeMethod: String = CodeVerifierUtil.getCodeVerifierChallengeMethod()
        authRequestBuilder.setCodeVerifier(localCodeVerifier, localCodeChallenge, localCodeChallengeMethod)

        val authorizationRequest: AuthorizationRequest = authRequestBuilder.build()


        val authHandler = MLCServiceHandler(this)
        authHandler.sendSocialAuthRequest(authorizationRequest, socialIdp, accessToken, code, callback)
    }

    /**
     * This method is used to handle the response from the social profile request.
     *
     * @param responseString The response data of the social profile request
     */
    protected fun handleSocialProfileResponse(responseString: String, platform: String) {
        // Reads only the error and dataFromSocial parameters and does not touch authState.
        val responseUri = Uri.parse(responseString)
        val error = responseUri.getQueryParameter("error")
        val dataFromSocial = responseUri.getQueryParameter("dataFromSocial")
        // An error wins even when dataFromSocial is also present. For example,
        // ?error=x&dataFromSocial=y gives RESULT_ERROR with Exception("x").
        if (error != null) {
            setResult(RESULT_ERROR, Intent().putExtra("EXTRA_EXCEPTION", Exception(error)))
            finish()
        } else if (dataFromSocial != null) {
            // The platform string is returned as given, next to the social data, so the caller can
            // tell which provider produced it.
            setResult(Activity.RESULT_OK, Intent()
            .putExtra("EXTRA_DATA_FROM_SOCIAL", dataFromSocial)
            .putExtra("EXTRA_PLATFORM", platform))
            finish()
        } else {
            // This path is taken when the response has neither parameter, for example when it is
            // an empty string.
            setResult(RESULT_ERROR, Intent().putExtra("EXTRA_EXCEPTION", IllegalArgumentException("Invalid server response")))
            finish()
        }
    }
}
