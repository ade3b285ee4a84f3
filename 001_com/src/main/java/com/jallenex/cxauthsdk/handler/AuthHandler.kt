package com.jallenex.cxauthsdk.handler

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import com.jallenex.cxauthsdk.auth.NetworkChecker
import com.jallenex.cxauthsdk.authState.AuthStateStorage
import com.jallenex.cxauthsdk.config.MlcConfig
import com.jallenex.cxauthsdk.dataModel.SocialAuthResponseV2
import com.jallenex.cxauthsdk.api.MLCServiceHandler
import com.jallenex.cxauthsdk.api.callback.LogoutCallback
import com.jallenex.cxauthsdk.api.callback.TokenCallback
import com.jallenex.cxauthsdk.exceptions.NoNetworkException
import com.jallenex.cxauthsdk.exceptions.TokenNotFoundException
import com.jallenex.cxauthsdk.fragment.AuthorizationCallerFragment
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.io.Serializable
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationService
import net.openid.appauth.ClientSecretBasic
import net.openid.appauth.browser.BrowserWhitelist

object AuthHandler {

    const val EXTRA_AUTH_STATE = "EXTRA_AUTH_STATE"
    const val EXTRA_EXCEPTION = "EXTRA_EXCEPTION"
    const val META_MAP = "META_MAP"
    const val EXTRA_SOCIAL_AUTH_DATA = "EXTRA_SOCIAL_AUTH_DATA"
    internal var browserWhitelist: BrowserWhitelist? = null
    internal var weChatIntentListener: WeChatIntentListener? = null

    interface WeChatIntentListener {
        fun onIntentReceived(intent: Intent)
    }

    interface OpenIdLoginCallback : Serializable {
        fun onSuccess()
        fun onError(ex: Exception?)
        fun onCancel()
    }

    interface SocialLoginCallback : Serializable {
        fun authSuccess(platform: String)
        fun authSuccessWithNoLinkage(socialAuthReponseV2: SocialAuthResponseV2?, platform: String)
        fun onError(ex: Exception?)
        fun onCancel()
    }

    interface GetSocialProfileCallback : Serializable {
        fun onGetSocialProfileSuccess(platform: Platform, encryptedSocialProfile: String)
        fun onError(ex: Exception?)
        fun onCancel()
    }

    interface RefreshTokensCallback {
        fun onResult(ex: Exception?)
    }


    @JvmStatic
    fun getAuthState(context: Context): AuthState? = AuthStateStorage.getInstance().getAuthState(context)

    @JvmStatic
    fun storeAuthState(context: Context?, authState: AuthState?) = AuthStateStorage.getInstance().setAuthState(context, authState)

    @JvmStatic
    fun clearAuthState(context: Context) = AuthStateStorage.getInstance().clearAuthState(context)

    @JvmStatic
    fun isWeChatInstalled(context: Context): Boolean {
        // creates the WeChat API handle and asks whether the WeChat app is installed
        val weChatApi = WXAPIFactory.createWXAPI(context, "")
        return weChatApi.isWXAppInstalled
    }

    /**
     * start login process
     * @param callback callback to receive the call from the handler
     * @param activity caller activity
     * @param traceId trace-id
     * @param customTabCloseIconResId pass the id of drawable you want to use as close button for the custom chrome tab
     * @param additionalParameters any additional parameters you want to send
     * */
    @JvmStatic
    fun login(
        callback: OpenIdLoginCallback,
        activity: AppCompatActivity,
        traceId: String,
        customTabCloseIconResId: Int,
        additionalParameters: HashMap<String, String>? = null
    ) {
        // Login runs inside a fragment attached to the activity's supportFragmentManager, so the
        // activity must be able to commit fragment transactions when this is called.
        showLoginFragment(
            callback,
            activity.supportFragmentManager,
            traceId,
            customTabCloseIconResId,
            additionalParameters
        )
    }

    /**
     * start social profile linking process
     * @param callback the callback to responds to the result(success/failure) of the linking process
     * @param traceId trace-id
     * @param fragmentManager fragment manager
     * @param closeButtonIconResId pass the id of drawable you want to use as close button for the custom chrome tab
     * @param additionalParameters any additional parameters you want to send
     * @param platform Social login platform
     * */
    internal fun linkSocialProfile(
        callback: OpenIdLoginCallback,
        fragmentManager: FragmentManager,
        traceId: String,
        closeButtonIconResId: Int,
        additionalParameters: HashMap<String, String>? = null,
        platform: String
    ) {
        // Same single-instance guard as the login flow, sharing the same tag. A link request is
        // dropped while a login fragment is still attached, and the reverse also holds.
        val taggedFragment = fragmentManager.findFragmentByTag(
            AuthorizationCallerFragment.tag
        )
        if (taggedFragment == null) {
            val authCallerFragment =
                AuthorizationCallerFragment.newInstance(
                    "METHOD_LINK_PROFILE",
                    callback,
                    platform,
                    closeButtonIconResId,
                    traceId,
                    additionalParameters
                )
            fragmentManager
                .beginTransaction()
                .add(
                    authCallerFragment,
                    AuthorizationCallerFragment.tag
                ).commit()
        }
    }

    /***
     * Get sso tokens
     * @param callback to receive the callback & error
     * @param context context
     * @param targetUrl target url of the application
     * @param traceId generated trace-id
     * @param targetClientId target client-id
     * */
    @JvmStatic
    fun singleSignOn(
        callback: TokenCallback,
        context: Context,
        targetUrl: String,
        targetClientId: String,
        traceId: String
    ) {
        // The network is checked before any service handler is built, so offline callers get
        // NoNetworkException rather than a request failure.
        if (!NetworkChecker.isNetworkAvailable(context)) {
            callback.onFailure(NoNetworkException())
            return
        }

        val provider = MLCServiceHandler(context)

        // The id token is read twice. The non-null assertion below relies on the stored state not
        // changing between the check and the call.
        if (getAuthState(context)?.idToken == null) {
            callback.onFailure(TokenNotFoundException())
        } else {
            provider.singleSignOn(
                callback,
                getAuthState(context)?.idToken!!,
                targetUrl,
                targetClientId,
                traceId
            )
        }
    }


    /***
     * Log out process
     * @param callback callback to receive the callback
     * @param context context
     * @param traceId generated trace-id
     * */
    @JvmStatic
    fun logout(callback: LogoutCallback, context: Context, traceId: String) {
        // The network is checked first, so offline callers get NoNetworkException and no revoke
        // request is attempted.
        if (!NetworkChecker.isNetworkAvailable(context)) {
            callback.onLogoutFailure(NoNetworkException())
            return
        }

        val provider = MLCServiceHandler(context)

        // The refresh token is read twice. The non-null assertion below relies on the stored state
        // not changing between the check and the call.
        if (getAuthState(context)?.refreshToken == null) {
            callback.onLogoutFailure(TokenNotFoundException())
        } else {
            provider.revokeTokens(
                callback,
                getAuthState(context)?.refreshToken!!,
                traceId
            )
        }
    }

    /**
     * A method to refresh tokens - id_token and refresh_token
     * @param context context
     * @param traceId generated trace-id
     * @param refreshTokensCallback to listen to callbacks
     * */
    @JvmStatic
    fun refreshTokensIfNeeded(
        context: Context,
        forceRefresh: Boolean,
        traceId: String,
        refreshTokensCallback: RefreshTokensCallback
    ) {
        // With null extra parameters, only the trace-id parameter is sent with the refresh.
        refreshTokensIfNeeded(context, forceRefresh, traceId, null, refreshTokensCallback)
    }


    /**
     * A method to refresh tokens - id_token and refresh_token
     * @param context context
     * @param traceId generated trace-id
     * @param extraParameters additionalParameters
     * @param refreshTokensCallback to listen to callbacks
     * */
    @JvmStatic
    fun refreshTokensIfNeeded(
        context: Context,
        forceRefresh: Boolean,
        traceId: String,
        extraParameters: Map<String, String>?,
        refreshTokensCallback: RefreshTokensCallback
    ) {
        if (!NetworkChecker.isNetworkAvailable(context)) {
            refreshTokensCallback.onResult(NoNetworkException())
            return
        }
        // If the configured token path is null, an empty string is passed in its place, so this
        // call always gets a non-null argument.
        val clientAuth = ClientSecretBasic(MlcConfig.getTokenPath() ?: "")

        if (forceRefresh) {
            // The flag is set on the state returned here, and the refresh below fetches the state
            // again. Forcing only takes effect if both calls return the same object.
            getAuthState(context)?.needsTokenRefresh = true
        }

        val additionalParameters = HashMap<String, String>()
        // trace-id is put first, so a "trace-id" entry in extraParameters overwrites it through putAll. For
        // example, {"trace-id": "b"} replaces the traceId argument "a".
        additionalParameters["trace-id"] = traceId
        if (extraParameters != null)
            additionalParameters.putAll(extraParameters)

        // When no auth state is stored, refreshTokensCallback receives TokenNotFoundException.
        val authState = getAuthState(context)
        if (authState == null) {
            refreshTokensCallback.onResult(TokenNotFoundException())
            return
        }
        val authService = AuthorizationService(context)
        authState.performActionWithFreshTokens(
            authService,
            clientAuth,
            additionalParameters,
            object : AuthState.AuthStateAction {
                override fun execute(
                    accessToken: String?,
                    idToken: String?,
                    ex: AuthorizationException?,
                ) {
                    // The tokens are not forwarded. A null ex means success, and callers read the
                    // new tokens back through getAuthState.
                    authService.dispose()
                    refreshTokensCallback.onResult(ex)
                }
            })
    }


    /**
     * show Login (Service Provider) fragment
     * @param callback callback to receive the call from the handler
     * @param fragmentManager fragment manager
     * @param traceId trace-id
     * @param customTabCloseIconResId pass the id of drawable you want to use as close button for the custom chrome tab
     * @param additionalParameters any additional parameters you want to send
     * */
    private fun showLoginFragment(
        callback: OpenIdLoginCallback,
        fragmentManager: FragmentManager,
        traceId: String,
        customTabCloseIconResId: Int,
        additionalParameters: HashMap<String, String>? = null
    ) {
        // Only one caller fragment may be attached under this tag. A second call while one is
        // present does nothing, and its callback is never called.
        val taggedFragment =
            fragmentManager.findFragmentByTag(
                AuthorizationCallerFragment.tag
            )
        if (taggedFragment == null) {
            val authCallerFragment =
                AuthorizationCallerFragment.newInstance(
                    "METHOD_LOGIN",
                    callback,
                    "openId",
                    customTabCloseIconResId,
                    traceId,
                    additionalParameters
                )
            // The fragment is added without a container, so it has no view. Plain commit() throws
            // IllegalStateException if the activity's state has already been saved.
            fragmentManager
                .beginTransaction()
                .add(
                    authCallerFragment,
                    AuthorizationCallerFragment.tag
                ).commit()
        }
    }

    enum class Platform {
        FACEBOOK,
        WECHAT,
        LINKEDIN,
        TWITTER,
    }
}
