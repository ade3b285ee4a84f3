/*
 * Starts a WeChat login using an app id read from metadata and returns the outcome to the caller
 * as an activity result. On creation it registers the app id with the WeChat API, checks that
 * WeChat is installed, registers itself with AuthHandler as the listener, and sends an auth
 * request. Any failure finishes at once with RESULT_ERROR and an exception under
 * "EXTRA_EXCEPTION".
 */
package com.jallenex.cxauthsdk.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.jallenex.cxauthsdk.auth.MetaDataReader
import com.jallenex.cxauthsdk.exceptions.WeChatAppIdNotFoundException
import com.jallenex.cxauthsdk.exceptions.WeChatNotInstalledException
import com.jallenex.cxauthsdk.handler.AuthHandler
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WeChatAuthorizationActivity : SocialAuthorizationActivity(), AuthHandler.WeChatIntentListener {

    companion object {
        const val META_KEY_WE_CHAT_APP_ID = "we_chat_app_id"
        const val REQ_STATE_LOGIN = "we_chat_mlc_login"
    }

    private lateinit var weChatAppId: String
    private lateinit var iwxapi: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing or empty app id is reported as WeChatAppIdNotFoundException
        MetaDataReader.getMetaValue(this, META_KEY_WE_CHAT_APP_ID)?.takeIf { it.isNotEmpty() }?.let {
            weChatAppId = it
            iwxapi = WXAPIFactory.createWXAPI(this, it)
            iwxapi.registerApp(it)

            // This check runs before the activity becomes the listener, so on this path no reply
            // is ever forwarded.
            if (!iwxapi.isWXAppInstalled) {
                val intent = Intent().putExtra("EXTRA_EXCEPTION", WeChatNotInstalledException())
                setResult(RESULT_ERROR, intent)
                finish()
                return
            }

            // Set before sendReq so that a reply arriving through AuthHandler can reach this
            // activity.
            AuthHandler.weChatIntentListener = this

            val req = SendAuth.Req()
            req.scope = "snsapi_userinfo"
            req.state = REQ_STATE_LOGIN
            iwxapi.sendReq(req)
        } ?: run {
            val intent = Intent().putExtra("EXTRA_EXCEPTION", WeChatAppIdNotFoundException())
            setResult(RESULT_ERROR, intent)
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the static reference stops a destroyed activity from being held or called back.
        AuthHandler.weChatIntentListener = null
    }

    override fun onIntentReceived(intent: Intent) {
        // The received intent is passed back unchanged as the result data.
        setResult(Activity.RESULT_OK, intent)
        finish()
    }
}
