package com.jallenex.cxauthsdk.activity

import android.content.Intent
import android.os.Bundle

/**
 * Facebook sign-in. It needs the Facebook login SDK, which this build does not have (sign-in
 * services are not rebuilt): it ends at once with RESULT_ERROR, as a failed Facebook sign-in does.
 */
class FacebookAuthorizationActivity : SocialAuthorizationActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setResult(RESULT_ERROR, Intent().putExtra("EXTRA_EXCEPTION", Exception("Facebook sign-in is not available")))
        finish()
    }
}
