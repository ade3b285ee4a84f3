package com.jallenex.cxauthsdk.activity

import android.content.Intent
import android.os.Bundle
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.jallenex.cxauthsdk.api.callback.AuthCallback
import net.openid.appauth.AuthorizationRequest

/**
 * Facebook sign-in: the Facebook login asks for the member's public profile and e-mail, and its access token goes
 * to the sign-in service for the caller's method (the social profile for METHOD_GET_PROFILE, else a login), whose
 * answer ends the activity through SocialAuthorizationActivity's handlers. A cancelled Facebook login ends it
 * cancelled, a failed one with RESULT_ERROR and the exception.
 */
class FacebookAuthorizationActivity : SocialAuthorizationActivity() {
    private val callbackManager = CallbackManager.Factory.create()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LoginManager.getInstance().registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(result: LoginResult) = signIn(result.accessToken.token)

            override fun onCancel() {
                setResult(RESULT_CANCELED)
                finish()
            }

            override fun onError(error: FacebookException) = fail(error)
        })
        LoginManager.getInstance().logInWithReadPermissions(this, listOf("public_profile", "email"))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }

    private fun signIn(accessToken: String) {
        val callback = object : AuthCallback {
            override fun onAuthSuccess(token: String, authState: AuthorizationRequest) = when (method) {
                "METHOD_GET_PROFILE" -> handleSocialProfileResponse(token, "Facebook")
                "METHOD_LOGIN_V2" -> handleSocialAuthResponseV2(token, authState, "Facebook")
                else -> handleSocialAuthResponse(token, authState, "Facebook")
            }

            override fun onError(e: Exception) = fail(e)
        }
        if (method == "METHOD_GET_PROFILE") {
            sendSocialProfileRequest(accessToken, null, "Facebook", getAdditionalParameters(), callback)
        } else {
            sendSocialAuthRequest(accessToken, null, "Facebook", getAdditionalParameters(), callback)
        }
    }

    private fun fail(e: Exception) {
        setResult(RESULT_ERROR, Intent().putExtra("EXTRA_EXCEPTION", e))
        finish()
    }
}
