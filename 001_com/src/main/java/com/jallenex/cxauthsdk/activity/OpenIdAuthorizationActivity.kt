/*
 * Runs an OpenID authorization flow with AppAuth inside a short-lived activity and hands the
 * outcome back to its caller through setResult and finish. onCreate loads the launch extras into
 * AuthRequestBuilder, rejects unsupported methods or a missing network, and otherwise calls
 * doAuth, which starts either WebViewActivity or a Custom Tab authorization intent under RC_AUTH.
 * onActivityResult branches on the configured method. Login results become an
 * AuthorizationResponse that doExchangeToken trades for tokens, METHOD_LOGIN_V2 results are parsed
 * from the returned URI by handleSocialAuthResponseForNative, and METHOD_GET_PROFILE returns
 * social data directly. Failures use RESULT_ERROR with EXTRA_EXCEPTION or EXTRA_EXCEPTION_JSON,
 * while isDoAuthProcceed survives recreation so the flow is launched only once and the shared
 * mAuthService is disposed in onDestroy.
 */
package com.jallenex.cxauthsdk.activity

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.jallenex.cxauthsdk.R
import com.jallenex.cxauthsdk.auth.AuthConstants
import com.jallenex.cxauthsdk.auth.AuthRequestBuilder
import com.jallenex.cxauthsdk.auth.NetworkChecker
import com.jallenex.cxauthsdk.dataModel.SocialAuthResponseV2
import com.jallenex.cxauthsdk.exceptions.ClientSecretNotFoundException
import com.jallenex.cxauthsdk.exceptions.MLCErrorException
import com.jallenex.cxauthsdk.exceptions.MassResetPasswordException
import com.jallenex.cxauthsdk.exceptions.NoNetworkException
import com.jallenex.cxauthsdk.exceptions.NoSupportedBrowserException
import com.jallenex.cxauthsdk.exceptions.TokenExchangeException
import com.jallenex.cxauthsdk.handler.AuthHandler
import com.jallenex.lrploginauth.activity.WebViewActivity
import net.openid.appauth.AppAuthConfiguration
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationService
import net.openid.appauth.TokenRequest
import net.openid.appauth.TokenResponse
import net.openid.appauth.ClientSecretBasic

/**
 * Every path that ends the flow sets a result before calling finish, so the caller always receives
 * one of RESULT_OK, RESULT_CANCELED or RESULT_ERROR with the matching extras.
 */
class OpenIdAuthorizationActivity : AppCompatActivity() {
    companion object {
        /**
         * The same request code is used for both the WebView and the Custom Tab launch, so
         * onActivityResult cannot tell them apart and handles both alike.
         */
        const val RC_AUTH = 100
        /**
         * -2 is chosen to differ from the platform's RESULT_OK (-1) and RESULT_CANCELED (0).
         */
        const val RESULT_ERROR = -2
    }

    /**
     * Constructed with this during field initialization, before onCreate runs; it only becomes
     * usable after configure is called in onCreate, and its method, platform and clientSecret are
     * read throughout the result handling.
     */
    private val mAuthorizationHelper = AuthRequestBuilder(this)
    /**
     * Zero means the extra was absent, and doAuth then leaves the toolbar colour and close icon at
     * their defaults.
     */
    private var customTabColor: Int = 0
    private var closeButtonIconResId: Int = 0


    /**
     * Created in doAuth or lazily in the token paths, reused for the token request, and released
     * in onDestroy.
     */
    private var mAuthService: AuthorizationService? = null

    /**
     * Saved in onSaveInstanceState so a recreated activity waits for its pending result instead of
     * launching a second authorization.
     */
    private var isDoAuthProcceed = false

    /**
     * The state built in doAuth; result handling falls back to it when the returned intent carries
     * no EXTRA_AUTH_STATE.
     */
    private var authState: AuthState? = null

    private fun doAuth() {
        // Set before anything can fail, so even an activity that finishes with an error is not
        // relaunched on recreation.
        isDoAuthProcceed = true
        try {
            // getAuthConfig reads the same resource flag, so the service configuration always
            // matches the chosen launcher.
            val useWebView = resources.getBoolean(R.bool.login_by_webView)
            // Both branches build the state and service, so the fallback state and the later token
            // exchange exist even in WebView mode.
            authState = AuthState(mAuthorizationHelper.buildServiceConfiguration())
            mAuthService = AuthorizationService(this, getAuthConfig())
            if (useWebView) {
                doAuthWithWebView()
            } else {
                val request = mAuthorizationHelper.buildAuthRequest()
                // An empty vararg passes no likely-to-load URIs to the Custom Tabs builder.
                val builder = mAuthService!!.createCustomTabsIntentBuilder(*arrayOf())
                if (customTabColor != 0) {
                    builder.setToolbarColor(customTabColor)
                }
                if (closeButtonIconResId != 0) {
                    builder.setCloseButtonIcon(BitmapFactory.decodeResource(resources, closeButtonIconResId))
                }
                val customTabsIntent = builder.build()
                val bundle = Bundle()
                bundle.putString("hide-app-banner", "true")
                // Browsers that honour the com.android.browser.headers extra send every entry of
                // the bundle as an HTTP request header, here hide-app-banner: true.
                customTabsIntent.intent.putExtra("com.android.browser.headers", bundle)
                // AppAuth wraps the request in its own handling intent; the redirect result comes
                // back through onActivityResult under RC_AUTH.
                val intent = mAuthService!!.getAuthorizationRequestIntent(
                    request,
                    customTabsIntent
                )
                startActivityForResult(intent, RC_AUTH)
            }
        } catch (e: Exception) {
            // A missing activity to handle the intent becomes NoSupportedBrowserException. Any
            // other exception travels as-is in EXTRA_EXCEPTION, and both cases finish immediately.
            if (e is ActivityNotFoundException) {
                setResult(
                    RESULT_ERROR,
                    Intent().putExtra("EXTRA_EXCEPTION", NoSupportedBrowserException())
                )
            } else {
                setResult(RESULT_ERROR, Intent().putExtra("EXTRA_EXCEPTION", e))
            }
            finish()
        }
    }

    private fun doAuthWithWebView() {
        val intent = Intent(this, WebViewActivity::class.java)
        // All launch extras, including method, platform and trace id, are copied so
        // WebViewActivity sees the same configuration as this activity.
        val extras = getIntent().extras

        extras?.let {
            intent.putExtras(it)
        }

        startActivityForResult(intent, RC_AUTH)
    }

    /**
     * In WebView mode the default configuration is used. Otherwise the browser matcher from
     * AuthHandler.browserWhitelist applies, or the AuthConstants default when that is null.
     */
    private fun getAuthConfig(): AppAuthConfiguration {
        val loginByWebView = resources.getBoolean(R.bool.login_by_webView)
        if (loginByWebView) {
            return AppAuthConfiguration.Builder().build()
        }
        val configuration: AppAuthConfiguration
        configuration = AppAuthConfiguration.Builder().setBrowserMatcher(
                AuthHandler.browserWhitelist ?: AuthConstants.INSTANCE.browserWhitelist
        ).build()
        return configuration
    }

    /**
     * A RESULT_OK result is dispatched on the configured method and a RESULT_CANCELED result is
     * passed straight through; every branch that handles a result ends in finish.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes are ignored.
        if (requestCode == RC_AUTH) {
            if (resultCode == RESULT_OK) {
                // builder, authException and authState feed the token exchange below, and all stay
                // null when the result carries no data.
                val builder: AuthorizationResponse?
                val enumMethod: String?
                val authException: AuthorizationException?
                var authState: AuthState?
                if (data != null) {
                    // A null method reports NoSuchMethodException. setResult and finish both
                    // return Unit, so the return exits onActivityResult after both run.
                    val method =
                        mAuthorizationHelper.method ?: return setResult(
                            RESULT_ERROR,
                            Intent().putExtra(
                                "EXTRA_EXCEPTION",
                                NoSuchMethodException()
                            )
                        ).let { finish() }

                    // Only METHOD_LOGIN and METHOD_LINK_PROFILE fall through to the shared token
                    // exchange below; every other branch returns.
                    when (method) {
                        "METHOD_LOGIN", "METHOD_LINK_PROFILE" -> {
                            // Handled after the when block
                        }
                        "METHOD_LOGIN_V2" -> {
                            // The intent is serialized with its data URI first, so the query
                            // parameters read later by Uri.parse are those of the redirect URI.
                            val dataString = data.toUri(0)
                            // Priority is the serialized state in the extra, then the state from
                            // doAuth, then a freshly built one, so a state is always present.
                            val authStateFromData =
                                data.getStringExtra("EXTRA_AUTH_STATE")?.let { AuthState.jsonDeserialize(it) }
                                    ?: this.authState
                                    ?: AuthState(mAuthorizationHelper.buildServiceConfiguration())
                            // The request is rebuilt from the helper and used as the base for
                            // parsing the redirect into an AuthorizationResponse.
                            val startPaymentRequest = mAuthorizationHelper.buildAuthRequest()
                            val socialIdpName = mAuthorizationHelper.platform ?: ""
                            handleSocialAuthResponseForNative(
                                responseString = dataString,
                                authRequest = startPaymentRequest,
                                socialIdp = socialIdpName,
                                authState = authStateFromData
                            )

                            return
                        }
                        "METHOD_GET_PROFILE" -> {
                            // An error parameter takes precedence over dataFromSocial. For
                            // example, error=ERR_MLC_SNS_004 yields RESULT_CANCELED, while error=X
                            // yields Exception("X").
                            val uriData: Uri? = data.data
                            val err = uriData?.getQueryParameter("error")
                            val dataFromSocial = uriData?.getQueryParameter("dataFromSocial")
                            if (err != null) {
                                if (err == "ERR_MLC_SNS_004") {
                                    setResult(Activity.RESULT_CANCELED)
                                } else {
                                    setResult(
                                        RESULT_ERROR,
                                        Intent().putExtra(
                                            "EXTRA_EXCEPTION",
                                            Exception(err)
                                        )
                                    )
                                }
                            } else if (dataFromSocial != null) {
                                // On success the raw dataFromSocial string is returned together
                                // with the configured platform.
                                setResult(
                                    Activity.RESULT_OK,
                                    Intent().putExtra(
                                        "EXTRA_DATA_FROM_SOCIAL",
                                        dataFromSocial
                                    ).putExtra(
                                        "EXTRA_PLATFORM",
                                        mAuthorizationHelper.platform
                                    )
                                )
                            } else {
                                // A redirect with neither an error nor dataFromSocial is reported
                                // as an invalid server response.
                                setResult(
                                    RESULT_ERROR,
                                    Intent()
                                        .putExtra(
                                            "EXTRA_EXCEPTION",
                                            IllegalArgumentException("Invalid server response")
                                        )
                                )
                            }

                            finish()
                            return
                        }
                        else -> return setResult(
                            RESULT_ERROR,
                            Intent().putExtra(
                                "EXTRA_EXCEPTION",
                                NoSuchMethodException()
                            )
                        ).let { finish() }
                    }

                    // AppAuth reads the response and the exception from the intent extras; either
                    // one may be null.
                    builder = AuthorizationResponse.fromIntent(data)
                    authException = AuthorizationException.fromIntent(data)
                    enumMethod = data.getStringExtra("EXTRA_AUTH_STATE")
                    // enumMethod holds the serialized auth state JSON, not a method name; it is
                    // null when the extra is absent.
                    authState = enumMethod?.let { AuthState.jsonDeserialize(it) }
                } else {
                    builder = null
                    enumMethod = null
                    authException = null
                    authState = null
                }

                // Falls back to the state built in doAuth, which is null if the activity was
                // recreated since then.
                if (authState == null) {
                    authState = this.authState
                }

                // The token exchange needs both a state and a response; update records the
                // response and any exception on the state first.
                if (authState != null && builder != null) {
                    authState.update(builder, authException)
                    doExchangeToken(builder, authState!!)
                } else {
                    // Return mlc error if exists
                    val uri = data?.data
                    // For example, ?error=ERR_MLC_MOB_001&memberId=42 returns
                    // MassResetPasswordException("42"); without memberId the id is "".
                    uri?.let {
                        val memberId = it.getQueryParameter("memberId") ?: ""
                        it.getQueryParameter("error")?.let { error ->
                            if (error == "ERR_MLC_MOB_001") {
                                setResult(
                                    RESULT_ERROR, Intent()
                                        .putExtra(
                                            "EXTRA_EXCEPTION",
                                            MassResetPasswordException(memberId)
                                        )
                                )
                                finish()

                                return
                            }
                        }
                    }

                    // ERR_MLC_SNS_004 is treated as a user cancel. Any other AppAuth error is
                    // returned as JSON, and a missing exception becomes "Unknown error".
                    authException?.let {
                        if (it.error == "ERR_MLC_SNS_004") {
                            setResult(Activity.RESULT_CANCELED)
                        } else {
                            setResult(
                                RESULT_ERROR, Intent().putExtra(
                                    "EXTRA_EXCEPTION_JSON",
                                    it.toJsonString()
                                )
                            )
                        }
                    } ?: setResult(
                        RESULT_ERROR,
                        Intent().putExtra(
                            "EXTRA_EXCEPTION",
                            Exception("Unknown error")
                        )
                    )

                    finish()
                }
            } else if (resultCode == Activity.RESULT_CANCELED) {
                // Closing the Custom Tab or the WebView arrives here and is passed on unchanged.
                setResult(Activity.RESULT_CANCELED)
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val authorizationHelper = this.mAuthorizationHelper
        // All three strings are non-null-asserted and the map is cast to a non-null type, so a
        // missing extra throws before any result is set.
        authorizationHelper.configure(
            this.getIntent().getStringExtra("EXTRA_METHOD")!!,
            this.getIntent().getStringExtra("EXTRA_PLATFORM")!!,
            this.getIntent().getStringExtra("EXTRA_TRACE_ID")!!,
                this.getIntent().getSerializableExtra("EXTRA_ADDITIONAL_PARAMETERS") as HashMap<String, String>
        )

        // Zero is the default for both extras and means no customization.
        customTabColor =
            this.getIntent().getIntExtra("EXTRA_CUSTOM_TAB_COLOR", 0)
        closeButtonIconResId =
            this.getIntent()
                .getIntExtra("EXTRA_CUSTOM_TAB_CLOSE_ICON_RES_ID", 0)
        // Only a saved flag is restored; a first launch keeps the false default and starts the
        // flow.
        if (savedInstanceState != null && savedInstanceState.containsKey("isDoAuthProcceed")) {
            isDoAuthProcceed = savedInstanceState.getBoolean("isDoAuthProcceed")
        }
        if (!isDoAuthProcceed) {
            // Only these three methods may start a flow; any other, including METHOD_LINK_PROFILE,
            // ends with NoSuchMethodException.
            if (mAuthorizationHelper.method != "METHOD_LOGIN" && mAuthorizationHelper.method != "METHOD_GET_PROFILE" && mAuthorizationHelper.method != "METHOD_LOGIN_V2") {
                setResult(
                    RESULT_ERROR,
                    Intent().putExtra(
                        "EXTRA_EXCEPTION",
                        NoSuchMethodException()

                    )
                )
                finish()
                return
            }
            // The network check runs before any browser or WebView is launched, so offline callers
            // get NoNetworkException immediately.
            if (NetworkChecker.isNetworkAvailable(this)) {
                doAuth()
            } else {
                setResult(
                    RESULT_ERROR,
                    Intent().putExtra("EXTRA_EXCEPTION", NoNetworkException())
                )
                finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Null-safe because the service exists only once doAuth or a token path has run.
        mAuthService?.dispose()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Pairs with the restore in onCreate to prevent a duplicate launch after recreation.
        outState.putBoolean("isDoAuthProcceed", isDoAuthProcceed)
    }



    /**
     * A null clientSecret ends the flow with ClientSecretNotFoundException. Otherwise AppAuth
     * sends the code exchange request built from the response, authenticating with HTTP Basic
     * client credentials.
     */
    private fun doExchangeToken(
        response: AuthorizationResponse,
        authState: AuthState
    ) {
        if (mAuthorizationHelper.clientSecret != null) {
            val clientSecretBasic = ClientSecretBasic(
                mAuthorizationHelper.clientSecret ?: ""
            )

            // The service is recreated when it is missing, for example after the activity was
            // rebuilt while the browser was open.
            if (null == mAuthService) {
                mAuthService = AuthorizationService(this, getAuthConfig())
            }

            mAuthService!!.performTokenRequest(
                response.createTokenExchangeRequest(),
                clientSecretBasic,
                AuthorizationService.TokenResponseCallback { response, ex ->
                    handleCodeExchangeResponse(
                        response,
                        ex,
                        authState
                    )
                }
            )
        } else {
            setResult(
                RESULT_ERROR,
                Intent().putExtra(
                    "EXTRA_EXCEPTION",
                    ClientSecretNotFoundException()
                )
            )
            finish()
        }
    }

    /**
     * With no exception and a token response the state is updated and returned. With no exception
     * and no response the result is TokenExchangeException, and an exception is returned as JSON.
     */
    private fun handleCodeExchangeResponse(
        tokenResponse: TokenResponse?,
        exception: AuthorizationException?,
        authState: AuthState
    ) {
        if (exception == null) {
            if (tokenResponse != null) {
                // The token response is merged into the state, and the serialized JSON lets the
                // caller rebuild it with AuthState.jsonDeserialize.
                authState.update(tokenResponse, exception)
                setResult(
                    Activity.RESULT_OK,
                    Intent().putExtra(
                        "EXTRA_AUTH_STATE",
                        authState.jsonSerializeString()
                    )
                )
                finish()
            } else {
                setResult(
                    RESULT_ERROR,
                    Intent().putExtra("EXTRA_EXCEPTION", TokenExchangeException())
                )
                finish()
            }
        } else {
            setResult(
                RESULT_ERROR,
                Intent().putExtra(
                    "EXTRA_EXCEPTION_JSON",
                    exception.toJsonString()
                )
            )
            finish()
        }
    }

    /**
     * Checks run in a fixed order: ERR_MLC_001, any other error parameter, the no-linkage
     * indicator, and otherwise a token exchange for the code.
     */
    private fun handleSocialAuthResponseForNative(
        responseString: String,
        authRequest: AuthorizationRequest,
        socialIdp: String,
        authState: AuthState
    ) {

        val uri = Uri.parse(responseString)

        // This specific error gets its own exception type instead of the generic AppAuth JSON
        // below.
        if (uri.getQueryParameter("error") == "ERR_MLC_001") {
            setResult(
                RESULT_ERROR,
                Intent().putExtra(
                    "EXTRA_EXCEPTION",
                    MLCErrorException()
                )
            )
            finish()
            return
        }

        // Any other "error" parameter, even an empty one, is turned into an AppAuth exception and
        // returned as JSON. The method stops there.
        if (uri.queryParameterNames.contains(
                "error"
            )
        ) {
            // AppAuth builds the exception from the redirect's error, error_description and
            // error_uri parameters.
            val authException = AuthorizationException.fromOAuthRedirect(uri)
            setResult(
                RESULT_ERROR,
                Intent().putExtra(
                    "EXTRA_EXCEPTION_JSON",
                    authException.toJsonString()
                )
            )
            finish()
            return
        }
        // Reached only when the redirect has no error parameter; the URI is parsed against the
        // rebuilt request and recorded on the state.
        val response =
            AuthorizationResponse.Builder(authRequest)
                .fromUri(Uri.parse(responseString))
                .build()
        authState.update(
            response,
            null
        )

        val error = uri.getQueryParameter("error")

        // The comparison is exact and case-sensitive, so socialLoggedButNoCLSLinkageIndicator=TRUE
        // counts as false and leads to the token exchange.
        val scliNoLinkage =
            uri.getQueryParameter("socialLoggedButNoCLSLinkageIndicator") == "true"
        if (error != null) {

            if (error == "ERR_MLC_001") {
                setResult(
                    RESULT_ERROR,
                    Intent().putExtra(
                        "EXTRA_EXCEPTION",
                        MLCErrorException()
                    )
                )
                finish()
            } else {
                setResult(
                    RESULT_ERROR, Intent().putExtra(
                        "EXTRA_EXCEPTION",
                        Exception(error)
                    )
                )
                finish()
            }
        } else if (scliNoLinkage) {
            // Each field is copied from the query parameter of the same name, and any absent
            // parameter leaves its field null.
            val socialAuthData = SocialAuthResponseV2()
            socialAuthData.dataFromSocial = uri.getQueryParameter("dataFromSocial")
            socialAuthData.mobileRequest = uri.getQueryParameter("mobile_request")
            socialAuthData.socialAccountName =
                uri.getQueryParameter("socialAccountName")
            socialAuthData.state = uri.getQueryParameter("state")
            socialAuthData.socialLoggedButNoCLSLinkageIndicator = scliNoLinkage
            socialAuthData.type = uri.getQueryParameter("type")

            val intent = Intent()
            intent.putExtra("EXTRA_SOCIAL_AUTH_DATA", socialAuthData)
            setResult(RESULT_OK, intent)
            finish()
        } else {
            val authCode =
                uri.getQueryParameter("code")

            // build token request
            val tokenRequest = TokenRequest.Builder(
                authRequest.configuration,
                authRequest.clientId
            )
                .setGrantType("authorization_code")
                .setRedirectUri(authRequest.redirectUri)
                .setCodeVerifier(authRequest.codeVerifier)
                .setAuthorizationCode(authCode)
                .setAdditionalParameters(authRequest.additionalParameters)
                .build()
            // Unlike doExchangeToken, a missing client secret is not rejected here; an empty
            // secret is sent instead.
            val clientSecretBasic = ClientSecretBasic(
                mAuthorizationHelper.clientSecret ?: ""
            )

            if (null == mAuthService) {
                mAuthService = AuthorizationService(this, getAuthConfig())
            }

            // The exchange request comes from the parsed response, and the callback shares
            // handleCodeExchangeResponse with the login path, so both return the same extras.
            mAuthService!!.performTokenRequest(
                response.createTokenExchangeRequest(),
                clientSecretBasic,
                AuthorizationService.TokenResponseCallback { response, ex ->
                    handleCodeExchangeResponse(
                        response,
                        ex,
                        authState
                    )
                }
            )
        }
    }
}
