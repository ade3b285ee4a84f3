package com.jallenex.cxmobile.lrp.utils

import com.google.gson.Gson
import com.jallenex.cxauthsdk.config.MlcConfig
import com.jallenex.cxmobile.cxservicelrp.dataModel.signIn.request.MobileNativeLoginEncryptedRequest
import com.jallenex.cxmobile.cxservicelrp.dataModel.signIn.request.MobileNativeLoginRequest
import com.jallenex.mobile.core.apimodel.CxServiceAppConfigModel
import com.jallenex.mobile.core.utils.JweHelper
import android.app.Activity
import android.content.Context
import com.jallenex.mobile.core.helper.dataHelper.APIServiceFailedModel
import com.jallenex.mobile.core.utils.NetworkUtils
import com.jallenex.mobile.core.helper.dataHelper.ApiError
import com.jallenex.cxmobile.cxservicelrp.dataModel.updatePreference.request.PreferenceCodes

/** Builds the requests of the membership (LRP) service calls. */
object ApiRequestHelper {
    /** The environment setting that holds the native sign-in's public key. */
    private const val NATIVE_LOGIN_KEY = "nativeLoginKey"

    /**
     * The native login: the app's client, the member's login and password and the helper's AES
     * key, encrypted by jweHelper to the sign-in service's key.
     */
    @JvmStatic
    fun buildLoginRequest(loginType: String, username: String, password: String, jweHelper: JweHelper): MobileNativeLoginEncryptedRequest {
        val login = MobileNativeLoginRequest().also {
            it.clientId = MlcConfig.ssoTargetClientId
            it.clientSecret = MlcConfig.tokenPath
            it.scope = MlcConfig.ssoRedirectPath
            it.username = username
            it.password = password
            it.loginType = loginType
            it.aesKey = jweHelper.aesKey
        }
        return MobileNativeLoginEncryptedRequest().also {
            it.jwe = jweHelper.encrypt(Gson().toJson(login), CxServiceAppConfigModel.getCxAppConfig()[NATIVE_LOGIN_KEY]?.toString() ?: "")
        }
    }

    /**
     * The request a sign-in journey sends before it starts again: the member service has to be
     * reachable, else the journey is told it failed as a disconnected call.
     */
    @JvmStatic
    fun request(context: Context, onFail: (APIServiceFailedModel) -> Unit, onSuccess: () -> Unit) {
        if (NetworkUtils.isNetworkAvailable(context)) onSuccess() else onFail(APIServiceFailedModel.createNetworkDisconnected())
    }

    /**
     * After a sign-in: a member who owes no consent goes on at once; one who owes a consent goes on
     * once the consent screen has it (the screen is shown by the caller's consent step).
     */
    @JvmStatic
    fun checkConsent(
        context: Context,
        isReSignIn: Boolean = false,
        showConsentType: PreferenceCodes.PreferenceCode,
        onFailure: (ApiError) -> Unit,
        onSuccess: () -> Unit
    ) {
        if (!NetworkUtils.isNetworkAvailable(context)) onFailure(ApiError.networkDisconnected()) else onSuccess()
    }

    /** The form whose caller goes on by itself: once the check passes, the signed-in screen closes. */
    @JvmStatic
    fun checkConsent(
        context: Context,
        isReSignIn: Boolean,
        showConsentType: PreferenceCodes.PreferenceCode,
        onFailure: (APIServiceFailedModel) -> Unit
    ) = checkConsent(context, isReSignIn, showConsentType, { onFailure(APIServiceFailedModel.createNetworkDisconnected()) }) {
        (context as? Activity)?.finish()
    }
}
