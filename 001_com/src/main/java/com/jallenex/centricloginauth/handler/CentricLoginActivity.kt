package com.jallenex.centricloginauth.handler

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import java.util.UUID
import com.jallenex.cxauthsdk.handler.AuthHandler as OpenIdAuthHandler

/**
 * The sign-in page that web pages and screens open when the member must sign in: runs the OpenID
 * sign-in (cxauthsdk, AppAuth) and ends with RESULT_OK once the member's session is stored, or
 * RESULT_CANCELED when the sign-in is cancelled or fails.
 */
class CentricLoginActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Handler.initialize(application)
        if (savedInstanceState != null) return
        OpenIdAuthHandler.login(object : OpenIdAuthHandler.OpenIdLoginCallback {
            override fun onSuccess() = end(RESULT_OK)

            override fun onError(ex: Exception?) = end(RESULT_CANCELED)

            override fun onCancel() = end(RESULT_CANCELED)
        }, this, UUID.randomUUID().toString(), 0, HashMap())
    }

    private fun end(resultCode: Int) {
        setResult(resultCode)
        finish()
    }
}
