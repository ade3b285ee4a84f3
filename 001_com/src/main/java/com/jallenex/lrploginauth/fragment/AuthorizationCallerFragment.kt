/*
 * Starts the OpenID authorization activity for a given platform and method, and calls
 * removeFragment when that activity returns. The fragment is retained across configuration
 * changes, and it saves platform and method to its state so they can be read back when it is
 * recreated.
 */
package com.jallenex.lrploginauth.fragment

import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.jallenex.lrploginauth.activity.OpenIdAuthorizationActivity

import com.jallenex.cxauthsdk.handler.AuthHandler.OpenIdLoginCallback

open class AuthorizationCallerFragment : Fragment() {

    companion object {
        private val TAG = AuthorizationCallerFragment::class.java.simpleName

        const val REQUEST_CODE_OPEN_ID = 100
    }

    private lateinit var platform: String

    private lateinit var method: String

    private var loginCallback: OpenIdLoginCallback? = null

    fun removeFragment(requestCode: Int, resultCode: Int, data: Intent?) {
        val fragmentManager = fragmentManager
        fragmentManager?.beginTransaction()?.remove(this)?.commit()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only the METHOD_LOGIN method reacts to the result. Any other method value ignores it.
        when (method) {
            "METHOD_LOGIN" -> {
                // for openId
                removeFragment(requestCode, resultCode, data)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        retainInstance = true
        // The activity is launched only when both lateinit fields hold values, because reading an
        // unassigned lateinit field throws.
        if (::platform.isInitialized && ::method.isInitialized) {
            when (platform) {
                "openId" -> {
                    val intent = Intent(context, OpenIdAuthorizationActivity::class.java)
                    // The fragment arguments are copied first and EXTRA_METHOD is put afterwards,
                    // so it replaces any argument with the same key.
                    arguments?.let { intent.putExtras(it) }
                    intent.putExtra("EXTRA_METHOD", method)
                    startActivityForResult(intent, REQUEST_CODE_OPEN_ID)
                }
            }
        } else {
            if (savedInstanceState != null) {
                // A missing key becomes an empty string, which matches no branch of the when
                // blocks above.
                platform = savedInstanceState.getString("platform") ?: ""
                method = savedInstanceState.getString("method") ?: ""
            } else {
                fragmentManager?.beginTransaction()?.remove(this)?.commit()
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("platform", platform)
        outState.putString("method", method)
    }
}
