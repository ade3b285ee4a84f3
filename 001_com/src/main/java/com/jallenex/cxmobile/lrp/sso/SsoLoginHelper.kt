/* The sign-on of a link opened for a signed-in member (SsoHelper does the sign-on). */
package com.jallenex.cxmobile.lrp.sso

object SsoLoginHelper {

    /** Told the url to open once the sign-on is done: the signed-on one, or the plain one when the sign-on failed. */
    interface SsoLoginCallback {
        fun onSsoLoginResult(url: String)
    }
}
