package com.jallenex.cxmobile.lrp.sso

import android.content.Context
import com.jallenex.cxauthsdk.api.callback.TokenCallback
import com.jallenex.cxauthsdk.config.MlcConfig
import com.jallenex.cxauthsdk.handler.AuthHandler

/**
 * Single sign-on into a web page: asks the sign-in service for a signed-in address of [url]. The
 * callback gets that address, or the plain url with the error when there is no session or no
 * answer.
 */
object SsoHelper {
    fun startSso(context: Context, url: String, callback: (String, Exception?) -> Unit) {
        AuthHandler.singleSignOn(object : TokenCallback {
            override fun onSuccess(token: String) = callback(token, null)
            override fun onFailure(e: Exception) = callback(url, e)
        }, context, url, MlcConfig.ssoConfig, "")
    }
}
