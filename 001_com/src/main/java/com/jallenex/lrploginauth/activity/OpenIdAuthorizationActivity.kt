/*
 * Runs an OpenID login with the AppAuth library and returns the outcome to the caller as an
 * activity result. onCreate reads client and endpoint settings and intent extras, sets up
 * AuthorizationHelper, and starts the flow once, guarded by a flag kept across recreation. A
 * boolean resource picks either a Custom Tab or WebViewActivity, and both report back through
 * onActivityResult under RC_AUTH. A successful authorization response is then exchanged for
 * tokens. Every path ends by setting a result and finishing: RESULT_OK with the serialized
 * AuthState, RESULT_CANCELED, or RESULT_ERROR with an exception or exception JSON.
 */
package com.jallenex.lrploginauth.activity

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.jallenex.cxauthsdk.auth.AuthConstants
import com.jallenex.cxauthsdk.auth.AuthRequestBuilder
import com.jallenex.cxauthsdk.auth.NetworkChecker
import com.jallenex.cxauthsdk.config.MlcConfig
import com.jallenex.cxauthsdk.exceptions.TokenExchangeException as AuthIncompleteException
import com.jallenex.cxauthsdk.exceptions.NoSupportedBrowserException as BrowserNotFoundException
import com.jallenex.cxauthsdk.exceptions.NoNetworkException as LoginUnavailableException
import com.jallenex.cxauthsdk.exceptions.MassResetPasswordException as MemberAccountException
import com.jallenex.cxauthsdk.exceptions.ClientSecretNotFoundException as MissingClientSecretException
import com.jallenex.cxauthsdk.handler.AuthHandler
import com.jallenex.lrploginauth.R
import net.openid.appauth.AppAuthConfiguration
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.TokenResponse
import net.openid.appauth.ClientSecretBasic

class OpenIdAuthorizationActivity : AppCompatActivity() {
    companion object {
        /**
         * Request code that onActivityResult uses to recognise the browser or WebView result.
         */
        const val RC_AUTH = 100

        // Result constants
        const val RESULT_ERROR = -2
    }

    /**
     * Set in onCreate and replaced in startAuthFlow. handleAuthResult falls back to it when the
     * returned intent carries no serialized state.
     */
    private var authState: AuthState? = null
    private var serviceConfig: AuthorizationServiceConfiguration? = null

    private lateinit var mAuthService: AuthorizationService
    private var mAuthRequest: AuthorizationRequest? = null

    private var clientId: String = ""
    private var clientSecret: String = ""
    private var scope: String = ""
    private var redirectUri: String = ""
    private var redirectUriDeepLink: String = ""
    private var authEndpointUri: String = ""
    private var tokenEndpointUri: String = ""
    private var method: String = ""
    /**
     * Starts with the caller's extras, then gets trace-id and os_type, plus PKCE values in WebView
     * mode, before being forwarded to WebViewActivity.
     */
    private val additionalParameters = HashMap<String, String>()
    private val headers = HashMap<String, String>()

    // Intent related
    private var traceId: String = ""
    /**
     * Zero means not set. startAuthFlow applies these values only when they are nonzero.
     */
    private var customTabColor: Int = 0
    private var closeButtonIconResId: Int = 0

    /**
     * Set at the start of startAuthFlow and saved in onSaveInstanceState. A recreated activity
     * therefore does not launch a second flow while the first one's result is still pending.
     */
    private var isDoAuthProcceed = false

    private val mAuthorizationHelper = AuthRequestBuilder(this)

    /**
     * Any exception during setup or launch becomes RESULT_ERROR and the activity finishes.
     * ActivityNotFoundException, raised when nothing can handle the Custom Tab intent, is reported
     * as BrowserNotFoundException.
     */
    fun startAuthFlow() {
        isDoAuthProcceed = true
        try {
            val isWebViewMode = this.resources.getBoolean(R.bool.login_by_webView)
            authState = AuthState(mAuthorizationHelper.buildServiceConfiguration())

            val appAuthConfig = createAuthConfiguration()
            // Replaces the service built in onCreate. The token exchange and onDestroy use this
            // instance from here on.
            mAuthService.dispose()
            mAuthService = AuthorizationService(this, appAuthConfig)

            mAuthRequest = mAuthorizationHelper.buildAuthRequest()

            if (isWebViewMode) {
                startWebViewAuth()
                return
            } else {
                val builder = mAuthService.createCustomTabsIntentBuilder()

                if (customTabColor != 0) builder.setToolbarColor(customTabColor)
                if (closeButtonIconResId != 0) {
                    builder.setCloseButtonIcon(
                        BitmapFactory.decodeResource(
                            this.resources,
                            closeButtonIconResId
                        )
                    )
                }

                val customTabsIntent = builder.build()

                val additionalPar = Bundle()
                additionalPar.putString("hide-app-banner", "true")
                // "com.android.browser.headers" is Android's Browser.EXTRA_HEADERS key. Its Bundle
                // holds extra HTTP headers for the browser to send with the request.
                customTabsIntent.intent.putExtra("com.android.browser.headers", additionalPar)

                // If mAuthRequest were null, the !! would throw, and the catch below would report
                // that as RESULT_ERROR.
                startActivityForResult(
                    mAuthService.getAuthorizationRequestIntent(mAuthRequest!!, customTabsIntent),
                    RC_AUTH
                )
            }
        } catch (e: Exception) {
            if (e is ActivityNotFoundException) {
                setResult(
                    RESULT_ERROR,
                    Intent().putExtra("EXTRA_EXCEPTION", BrowserNotFoundException())
                )
            } else {
                setResult(RESULT_ERROR, Intent().putExtra("EXTRA_EXCEPTION", e))
            }
            finish()
        }
    }

    /**
     * Copies all of the caller's extras first. The putExtra that follows then overwrites
     * EXTRA_ADDITIONAL_PARAMETERS with the merged map. PKCE values are added only when a code
     * verifier exists, and the challenge and method are each added only when present.
     */
    fun startWebViewAuth() {
        val intent = Intent(this, WebViewActivity::class.java)
        this.intent.extras?.let { intent.putExtras(it) }

        mAuthRequest?.let { request ->
            request.codeVerifier?.let { codeVerifier ->
                additionalParameters["codeVerifier"] = codeVerifier
                request.codeVerifierChallenge?.let { challenge ->
                    additionalParameters["codeChallenge"] = challenge
                }
                request.codeVerifierChallengeMethod?.let { method ->
                    additionalParameters["codeChallengeMethod"] =
                        method
                }
            }
        }

        intent.putExtra("EXTRA_ADDITIONAL_PARAMETERS", additionalParameters)
        startActivityForResult(intent, RC_AUTH)
    }

    /**
     * Needs a client secret from the helper. The token request is asynchronous, and its callback
     * sets the result and finishes. Without a secret, the method fails at once with
     * MissingClientSecretException.
     */
    fun performTokenExchange(response: AuthorizationResponse, authState: AuthState) {
        if (mAuthorizationHelper.clientSecret != null) {
            val clientAuth = ClientSecretBasic(mAuthorizationHelper.clientSecret.orEmpty())
            val params = response.createTokenExchangeRequest()
            mAuthService.performTokenRequest(params, clientAuth) { tokenResponse, exception ->
                finishWithTokenResult(tokenResponse, exception, authState)
            }
            return
        }
        setResult(RESULT_ERROR, Intent().putExtra("EXTRA_EXCEPTION", MissingClientSecretException()))
        finish()
    }

    /**
     * WebView mode uses the default configuration. Otherwise the browser matcher comes from
     * LoginAuthConfig, falling back to BrowserMatcherFactory when that returns null.
     */
    fun createAuthConfiguration(): AppAuthConfiguration {
        val isWebViewMode = this.resources.getBoolean(R.bool.login_by_webView)
        return when (isWebViewMode) {
            true -> AppAuthConfiguration.Builder().build()
            false -> AppAuthConfiguration.Builder()
                .setBrowserMatcher(AuthHandler.browserWhitelist ?: AuthConstants.INSTANCE.browserWhitelist)
                .build()
        }
    }

    /**
     * An exception takes priority even if tokens came back. No exception and no token response
     * gives AuthIncompleteException. On success, authState absorbs the tokens and is returned as a
     * JSON string.
     */
    fun finishWithTokenResult(
        tokenResponse: TokenResponse?,
        exception: AuthorizationException?,
        authState: AuthState
    ) {
        if (exception == null) {
            if (tokenResponse != null) {
                authState.update(tokenResponse, exception)
                setResult(Activity.RESULT_OK, Intent().putExtra("EXTRA_AUTH_STATE", authState.jsonSerializeString()))
            } else {
                setResult(RESULT_ERROR, Intent().putExtra("EXTRA_EXCEPTION", AuthIncompleteException()))
            }
        } else {
            // The error goes back as JSON under a separate key, not as the exception object.
            setResult(RESULT_ERROR, Intent().putExtra("EXTRA_EXCEPTION_JSON", exception.toJsonString()))
        }
        finish()
    }

    /**
     * Only sets the result, so the caller must call finish. The error code ERR_MLC_SNS_004 is
     * returned as a plain cancel with no data. A null exception becomes a generic error.
     */
    fun handleAuthError(exception: AuthorizationException?) {
        if (exception == null) {
            setResult(RESULT_ERROR, Intent().putExtra("EXTRA_EXCEPTION", Exception("Unknown error")))
        } else if (exception.error == "ERR_MLC_SNS_004") {
            setResult(Activity.RESULT_CANCELED)
        } else {
            setResult(RESULT_ERROR, Intent().putExtra("EXTRA_EXCEPTION_JSON", exception.toJsonString()))
        }
    }

    /**
     * Only METHOD_LOGIN is handled. Any other method falls through to NoSuchMethodException. An
     * AuthState serialized in the returned intent takes priority over the activity's own.
     */
    fun handleAuthResult(data: Intent) {
        when (mAuthorizationHelper.method) {
            "METHOD_LOGIN" -> {
                val response = AuthorizationResponse.fromIntent(data)
                val exception = AuthorizationException.fromIntent(data)
                var authState = data.getStringExtra("EXTRA_AUTH_STATE")?.let { AuthState.jsonDeserialize(it) }

                if (authState == null) {
                    authState = this.authState
                }

                // When the state or the response is missing, the callback URI is checked first.
                // Its error ERR_MLC_MOB_001 becomes MemberAccountException with the memberId
                // parameter, or an empty string if that is absent. Any other case goes to
                // handleAuthError.
                if (authState == null || response == null) {
                    val callbackUri = data.data
                    if (callbackUri != null) {
                        val memberId = callbackUri.getQueryParameter("memberId").orEmpty()
                        val isError = "ERR_MLC_MOB_001" == callbackUri.getQueryParameter("error")
                        if (isError) {
                            setResult(RESULT_ERROR, Intent().putExtra("EXTRA_EXCEPTION", MemberAccountException(memberId)))
                            finish()
                            return
                        }
                    }
                    handleAuthError(exception)
                    finish()
                    return
                } else {
                    // Updating the state first means the state passed to the token exchange
                    // already holds the authorization response.
                    authState.update(response, exception)
                    // The token exchange callback sets the result and finishes
                    performTokenExchange(response, authState)
                    return
                }
            }
        }

        setResult(RESULT_ERROR, Intent().putExtra("EXTRA_EXCEPTION", NoSuchMethodException()))
        finish()
    }

    fun processResultData(data: Intent?) {
        if (data != null) {
            handleAuthResult(data)
        } else {
            setResult(RESULT_ERROR, Intent().putExtra("EXTRA_EXCEPTION", Exception("Unknown error")))
            finish()
        }
    }

    /**
     * Only RC_AUTH results are handled, and only for RESULT_OK and RESULT_CANCELED.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == RC_AUTH) {
            when (resultCode) {
                Activity.RESULT_OK -> processResultData(data)
                Activity.RESULT_CANCELED -> {
                    setResult(Activity.RESULT_CANCELED)
                    finish()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        clientId = MlcConfig.ssoTargetClientId
        clientSecret = MlcConfig.tokenPath
        scope = MlcConfig.ssoRedirectPath
        redirectUri = MlcConfig.exchangeOneTimeTokenPath
        redirectUriDeepLink = MlcConfig.getMlcHost()
        authEndpointUri = MlcConfig.authorizationPath
        tokenEndpointUri = MlcConfig.mlcClientSecret

        (intent.getSerializableExtra("EXTRA_ADDITIONAL_PARAMETERS") as? HashMap<String, String>)?.let {
            additionalParameters.putAll(it)
        }
        (intent.getSerializableExtra("EXTRA_HEADERS") as? HashMap<String, String>)?.let {
            headers.putAll(it)
        }

        traceId = intent.getStringExtra("EXTRA_TRACE_ID").orEmpty()
        // Added even when the extra is missing, so the key is always present.
        additionalParameters["trace-id"] = traceId

        additionalParameters["os_type"] = "android"

        closeButtonIconResId =
            intent.getIntExtra("EXTRA_CUSTOM_TAB_CLOSE_ICON_RES_ID", 0)

        // Builds a service with a browser matcher whatever the mode. startAuthFlow later replaces
        // it with a mode-specific one.
        val appAuthConfiguration =
            AppAuthConfiguration.Builder()
                .setBrowserMatcher(AuthHandler.browserWhitelist ?: AuthConstants.INSTANCE.browserWhitelist)
                .build()
        mAuthService = AuthorizationService(this, appAuthConfiguration)

        val configuration =
            AuthorizationServiceConfiguration(Uri.parse(authEndpointUri), Uri.parse(tokenEndpointUri))
        serviceConfig = configuration
        // Built from the configured endpoints. startAuthFlow replaces it with a state built on the
        // helper's service configuration.
        authState = AuthState(configuration)

        method = intent.getStringExtra("EXTRA_METHOD").orEmpty()

        // The helper gets the caller's map as passed, without the trace-id and os_type entries
        // added above.
        mAuthorizationHelper.configure(
            intent.getStringExtra("EXTRA_METHOD").orEmpty(),
            intent.getStringExtra("EXTRA_PLATFORM").orEmpty(),
            intent.getStringExtra("EXTRA_TRACE_ID").orEmpty(),
            intent.getSerializableExtra("EXTRA_ADDITIONAL_PARAMETERS")
                    as? HashMap<String, String>
                ?: HashMap()
        )

        customTabColor =
            intent.getIntExtra("EXTRA_CUSTOM_TAB_COLOR", 0)
        closeButtonIconResId =
            intent.getIntExtra("EXTRA_CUSTOM_TAB_CLOSE_ICON_RES_ID", 0)

        if (savedInstanceState != null && savedInstanceState.containsKey("isDoAuthProcceed")) {
            isDoAuthProcceed = savedInstanceState.getBoolean("isDoAuthProcceed")
        }

        // A new flow starts only when none has started yet, the method is METHOD_LOGIN, and
        // LoginPrecheck.canStart passes. Every other case finishes with RESULT_ERROR.
        if (!isDoAuthProcceed) {
            when (mAuthorizationHelper.method) {
                "METHOD_LOGIN" -> {
                    if (NetworkChecker.isNetworkAvailable(this@OpenIdAuthorizationActivity)) {
                        startAuthFlow()
                    } else {
                        setResult(RESULT_ERROR, Intent().putExtra("EXTRA_EXCEPTION", LoginUnavailableException()))
                        finish()
                    }
                }
                else -> {
                    setResult(RESULT_ERROR, Intent().putExtra("EXTRA_EXCEPTION", NoSuchMethodException()))
                    finish()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // mAuthService is assigned in onCreate before any path that finishes, so the lateinit is
        // set when this runs.
        mAuthService.dispose()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("isDoAuthProcceed", isDoAuthProcceed)
    }
}
