/*
 * Runs a social or OpenID authorization flow and routes its result to a callback. newInstance
 * builds the fragment with an argument bundle and sets the callback and method fields on it.
 * onCreate starts one of three authorization activities, chosen by platform, and passes it the
 * arguments plus the method. onActivityResult picks one of three handlers by method. Each handler
 * turns cancel, OK or error into a callback call, stores an AuthState where the flow returns one,
 * and then removes the fragment. Only platform and method are written to saved state.
 */
package com.jallenex.cxauthsdk.fragment

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.jallenex.cxauthsdk.activity.FacebookAuthorizationActivity
import com.jallenex.cxauthsdk.activity.OpenIdAuthorizationActivity
import com.jallenex.cxauthsdk.activity.WeChatAuthorizationActivity
import com.jallenex.cxauthsdk.dataModel.SocialAuthResponseV2
import com.jallenex.cxauthsdk.exceptions.NoSupportedBrowserException
import com.jallenex.cxauthsdk.handler.AuthHandler
import com.jallenex.cxauthsdk.handler.AuthHandler.GetSocialProfileCallback
import com.jallenex.cxauthsdk.handler.AuthHandler.OpenIdLoginCallback
import com.jallenex.cxauthsdk.handler.AuthHandler.Platform
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationException
import net.openid.appauth.browser.BrowserSelector
import org.json.JSONException
import java.util.HashMap

open class AuthorizationCallerFragment : Fragment() {
    /**
     * Callback for METHOD_LOGIN and METHOD_LINK_PROFILE results. Only newInstance assigns it, so
     * handleLoginResult checks isInitialized before calling it.
     */
    private lateinit var loginCallback: OpenIdLoginCallback
    /**
     * Receives METHOD_GET_PROFILE results. handleGetProfileResult skips every callback call while
     * this is unassigned.
     */
    private lateinit var getSocialProfileCallback: GetSocialProfileCallback
    /**
     * Receives METHOD_LOGIN_V2 results. handleSocialNativeLoginResult skips every callback call
     * while this is unassigned.
     */
    private lateinit var socialNativeLoginCallback: AuthHandler.SocialLoginCallback
    /**
     * Selects which authorization activity onCreate launches, and is passed back to the
     * METHOD_LOGIN_V2 success callbacks.
     */
    private lateinit var platform: String
    /**
     * Decides which result handler onActivityResult uses, and is forwarded to the launched
     * activity as EXTRA_METHOD.
     */
    private lateinit var method: String

    companion object Companion {
        /**
         * Every handler treats all three codes alike, so the code only tells which activity was
         * started, not how its result is read.
         */
        const val REQUEST_CODE_OPEN_ID = 100
        const val REQUEST_CODE_FACEBOOK = 101
        const val REQUEST_CODE_WECHAT = 102
        private val TAG = AuthorizationCallerFragment::class.java.simpleName
        /**
         * Public read-only access to the class's simple name held in TAG.
         */
        val tag: String
            get() = TAG

        fun newInstance(
            method: String,
            loginCallback: OpenIdLoginCallback,
            platform: String,
            closeButtonResId: Int,
            traceId: String,
            additionalParameters: HashMap<String, String>?
        ): AuthorizationCallerFragment {
            // The callback and method are set on the instance, not put in the bundle, so the
            // argument bundle alone cannot rebuild them.
            return createFragment(platform, closeButtonResId, traceId, additionalParameters)
                .apply {
                    this.loginCallback = loginCallback
                    this.method = method
                }
        }

        private fun createFragment(
            platform: String,
            closeButtonResId: Int,
            traceId: String,
            additionalParameters: HashMap<String, String>?
        ): AuthorizationCallerFragment {
            // onCreate copies this whole bundle into the launch intent's extras, so these keys
            // reach the authorization activity unchanged.
            val bundle = Bundle().apply {
                putInt("EXTRA_CUSTOM_TAB_CLOSE_ICON_RES_ID", closeButtonResId)
                putString("EXTRA_TRACE_ID", traceId)
                putString("EXTRA_PLATFORM", platform)
                // A null map leaves the key out of the bundle entirely instead of storing a null
                // value.
                additionalParameters?.let { putSerializable("EXTRA_ADDITIONAL_PARAMETERS", it) }
            }
            return AuthorizationCallerFragment().apply {
                arguments = bundle
                // The platform goes into both the bundle and the field; onCreate's launch branch
                // reads the field.
                this.platform = platform
            }
        }
    }

    /**
     * Handles METHOD_LOGIN_V2 results. On OK, a parcelled SocialAuthResponseV2 means success with
     * no linkage and nothing is stored; otherwise the AuthState is stored and authSuccess is
     * called.
     */
    private fun handleSocialNativeLoginResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (::socialNativeLoginCallback.isInitialized) {
            when (requestCode) {
                REQUEST_CODE_OPEN_ID,
                REQUEST_CODE_FACEBOOK,
                REQUEST_CODE_WECHAT
                -> {
                    when (resultCode) {
                        Activity.RESULT_CANCELED -> socialNativeLoginCallback.onCancel()
                        Activity.RESULT_OK -> {
                            val socialAuthOutput: SocialAuthResponseV2? =
                                data?.getParcelableExtra("EXTRA_SOCIAL_AUTH_DATA")

                            if (socialAuthOutput != null) {
                                socialNativeLoginCallback.authSuccessWithNoLinkage(socialAuthOutput, platform)
                            } else {
                                // authState is null when data or the EXTRA_AUTH_STATE extra is
                                // missing, and it is still passed to storeAuthState.
                                val authState = data?.getStringExtra("EXTRA_AUTH_STATE")?.let { authStateJson ->
                                    AuthState.jsonDeserialize(authStateJson)
                                }
                                AuthHandler.storeAuthState(context, authState)
                                socialNativeLoginCallback.authSuccess(platform)
                            }
                        }
                        // Error result: the exception is carried in the extras
                        OpenIdAuthorizationActivity.RESULT_ERROR -> {
                            // If both extras exist, the JSON one is read second and wins. If its
                            // parsing fails, the JSONException itself becomes the reported error,
                            // replacing the serialized one. If neither extra exists, onError
                            // receives null.
                            var exceptionData: Exception? = null

                            data?.run {
                                if (hasExtra("EXTRA_EXCEPTION")) {
                                    exceptionData = getSerializableExtra("EXTRA_EXCEPTION") as Exception?
                                }

                                if (hasExtra("EXTRA_EXCEPTION_JSON")) {
                                    val exceptionJsonString = getStringExtra("EXTRA_EXCEPTION_JSON")
                                    exceptionData = try {
                                        AuthorizationException.fromJson(exceptionJsonString!!)
                                    } catch (e: JSONException) {
                                        e
                                    }
                                }
                            }

                            // Adds browser and resolver details to the exception before it reaches
                            // the callback.
                            if (exceptionData is NoSupportedBrowserException) {
                                logNoSupportedBrowserException(exceptionData as NoSupportedBrowserException)
                            }

                            socialNativeLoginCallback.onError(exceptionData)
                        }

                        else -> {
                            // Do nothing
                        }
                    }
                }
                else -> {
                    // Do nothing
                }
            }
        }

        // Runs for every outcome, including unknown request or result codes and an unassigned
        // callback, so the fragment removes itself once a result arrives. Nothing happens if
        // fragmentManager is null.
        fragmentManager?.beginTransaction()?.remove(this)?.commit()
    }

    /**
     * Serves both METHOD_LOGIN and METHOD_LINK_PROFILE. On OK it always stores the deserialized
     * AuthState, which may be null, before calling onSuccess.
     */
    private fun handleLoginResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (::loginCallback.isInitialized) {
            when (requestCode) {
                REQUEST_CODE_OPEN_ID,
                REQUEST_CODE_FACEBOOK,
                REQUEST_CODE_WECHAT
                -> {
                    when (resultCode) {
                        Activity.RESULT_CANCELED -> loginCallback.onCancel()
                        Activity.RESULT_OK -> {
                            val authState = data?.getStringExtra("EXTRA_AUTH_STATE")?.let {
                                AuthState.jsonDeserialize(it)
                            }
                            // The state is stored before onSuccess, so the callback can already
                            // read it.
                            AuthHandler.storeAuthState(context, authState)
                            loginCallback.onSuccess()
                        }
                        // Error result: the exception is carried in the extras
                        OpenIdAuthorizationActivity.RESULT_ERROR -> {
                            var exceptionData: Exception? = null

                            data?.run {
                                if (hasExtra("EXTRA_EXCEPTION")) {
                                    exceptionData = getSerializableExtra("EXTRA_EXCEPTION") as Exception?
                                }

                                if (hasExtra("EXTRA_EXCEPTION_JSON")) {
                                    val exceptionJsonString = getStringExtra("EXTRA_EXCEPTION_JSON")
                                    exceptionData = try {
                                        AuthorizationException.fromJson(exceptionJsonString!!)
                                    } catch (e: JSONException) {
                                        e
                                    }
                                }
                            }

                            if (exceptionData is NoSupportedBrowserException) {
                                logNoSupportedBrowserException(exceptionData as NoSupportedBrowserException)
                            }

                            loginCallback.onError(exceptionData)
                        }

                        else -> {
                            // Do nothing
                        }
                    }
                }
                else -> {
                    // Do nothing
                }
            }
        }

        fragmentManager?.beginTransaction()?.remove(this)?.commit()
    }

    /**
     * Handles METHOD_GET_PROFILE results. On OK both EXTRA_DATA_FROM_SOCIAL and EXTRA_PLATFORM
     * must be present; if either is missing, no callback fires at all.
     */
    private fun handleGetProfileResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (::getSocialProfileCallback.isInitialized) {
            when (requestCode) {
                REQUEST_CODE_OPEN_ID,
                REQUEST_CODE_FACEBOOK,
                REQUEST_CODE_WECHAT
                -> {
                    when (resultCode) {
                        Activity.RESULT_CANCELED -> getSocialProfileCallback.onCancel()
                        Activity.RESULT_OK -> {
                            val socialDataStr = data?.getStringExtra("EXTRA_DATA_FROM_SOCIAL")
                            val platformStr = data?.getStringExtra("EXTRA_PLATFORM")
                            if (socialDataStr != null && platformStr != null) {
                                // The name maps to Platform exactly; for example, "Facebook" gives
                                // Platform.FACEBOOK, while "openId" or "facebook" gives null and
                                // leads to the IllegalArgumentException.
                                val platformData = when (platformStr) {
                                    "WeChat" -> Platform.WECHAT
                                    "Facebook" -> Platform.FACEBOOK
                                    "Twitter" -> Platform.TWITTER
                                    "LinkedIn" -> Platform.LINKEDIN
                                    else -> null
                                }
                                if (platformData != null) {
                                    getSocialProfileCallback.onGetSocialProfileSuccess(platformData, socialDataStr)
                                } else {
                                    getSocialProfileCallback.onError(IllegalArgumentException("Invalid platform"))
                                }
                            }
                        }
                        // Error result: the exception is carried in the extras
                        OpenIdAuthorizationActivity.RESULT_ERROR -> {
                            var exceptionData: Exception? = null

                            data?.run {
                                if (hasExtra("EXTRA_EXCEPTION")) {
                                    exceptionData = getSerializableExtra("EXTRA_EXCEPTION") as Exception?
                                }

                                if (hasExtra("EXTRA_EXCEPTION_JSON")) {
                                    val exceptionJsonString = getStringExtra("EXTRA_EXCEPTION_JSON")
                                    // Unlike the two login handlers, a JSON parse failure here
                                    // keeps whatever exception EXTRA_EXCEPTION supplied, or null.
                                    try {
                                        exceptionData = AuthorizationException.fromJson(exceptionJsonString!!)
                                    } catch (e: JSONException) {
                                        // Keep the exception read from EXTRA_EXCEPTION
                                    }
                                }
                            }

                            if (exceptionData is NoSupportedBrowserException) {
                                logNoSupportedBrowserException(exceptionData as NoSupportedBrowserException)
                            }

                            getSocialProfileCallback.onError(exceptionData)
                        }

                        else -> {
                            // Do nothing
                        }
                    }
                }
                else -> {
                    // Do nothing
                }
            }
        }

        fragmentManager?.beginTransaction()?.remove(this)?.commit()
    }

    /**
     * Fills the exception's diagnostic lists with every installed browser and every activity that
     * resolves a VIEW intent for an http URL. It throws NullPointerException when context is null
     * or the query returns null.
     */
    private fun logNoSupportedBrowserException(exception: NoSupportedBrowserException) {
        exception.browserDescriptorList = BrowserSelector.getAllBrowsers(context)

        exception.resolvedActivityList = context?.packageManager
            ?.queryIntentActivities(
                Intent(Intent.ACTION_VIEW, Uri.parse("http://www.example.com")),
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // On API 23 and above, MATCH_ALL turns off the default filtering of matches,
                    // so every handler is listed, each with its resolved intent filter.
                    PackageManager.MATCH_ALL or PackageManager.GET_RESOLVED_FILTER
                } else {
                    PackageManager.GET_RESOLVED_FILTER
                }
            )
            ?.toList()
            ?: throw NullPointerException()
    }

    /**
     * METHOD_LOGIN and METHOD_LINK_PROFILE share one handler. Any other method string, such as the
     * empty string restored from saved state, matches nothing, so the fragment is not removed
     * here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (method) {
            "METHOD_LOGIN_V2" -> handleSocialNativeLoginResult(requestCode, resultCode, data)
            "METHOD_LOGIN" -> handleLoginResult(requestCode, resultCode, data)
            "METHOD_LINK_PROFILE" -> handleLoginResult(requestCode, resultCode, data)
            "METHOD_GET_PROFILE" -> handleGetProfileResult(requestCode, resultCode, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A retained instance keeps its fields, callbacks included, across configuration changes,
        // so a pending result can still reach the original callback.
        retainInstance = true
        // Three cases: a fresh instance from newInstance launches the flow; an instance rebuilt
        // from saved state only restores its strings and does not relaunch; anything else removes
        // itself at once.
        when {
            ::platform.isInitialized && ::method.isInitialized -> {
                // OpenID, Twitter and LinkedIn all use OpenIdAuthorizationActivity. An unlisted
                // platform launches nothing and leaves the fragment attached.
                when (platform) {
                    "openId", "Twitter", "LinkedIn" -> {
                        Intent(context, OpenIdAuthorizationActivity::class.java).apply {
                            arguments?.let { putExtras(it) }
                            putExtra("EXTRA_METHOD", method)
                            // Starting from the fragment, not the activity, sends the result to
                            // this fragment's onActivityResult under the given request code.
                            startActivityForResult(this, REQUEST_CODE_OPEN_ID)
                        }
                    }
                    "Facebook" -> {
                        Intent(context, FacebookAuthorizationActivity::class.java).apply {
                            arguments?.let { putExtras(it) }
                            putExtra("EXTRA_METHOD", method)
                            startActivityForResult(this, REQUEST_CODE_FACEBOOK)
                        }
                    }
                    "WeChat" -> {
                        Intent(context, WeChatAuthorizationActivity::class.java).apply {
                            arguments?.let { putExtras(it) }
                            putExtra("EXTRA_METHOD", method)
                            startActivityForResult(this, REQUEST_CODE_WECHAT)
                        }
                    }
                }
            }
            savedInstanceState != null -> {
                // A missing key defaults to "", which matches no platform and no method branch
                // later.
                platform = savedInstanceState.getString("platform") ?: ""
                method = savedInstanceState.getString("method") ?: ""
            }
            else -> {
                fragmentManager?.beginTransaction()?.remove(this)?.commit()
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only these two strings persist. The callbacks are not saved, so after recreation the
        // result handlers skip the callbacks and only remove the fragment.
        outState.putString("platform", platform)
        outState.putString("method", method)
    }
}
