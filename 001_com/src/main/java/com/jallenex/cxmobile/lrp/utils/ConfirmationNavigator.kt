package com.jallenex.cxmobile.lrp.utils

import android.content.Context
import com.jallenex.cxauthsdk.handler.AuthHandler

/** The confirmations a sign-in step carries out before it goes on. */
object ConfirmationNavigator {
    enum class ConfirmationType { SIGNOUT_BEFORE_SIGNIN }

    /** Before a new sign-in, the member signed in so far is signed out (their auth state forgotten). */
    fun perform(context: Context, showConfirmation: Boolean, type: ConfirmationType) {
        when (type) {
            ConfirmationType.SIGNOUT_BEFORE_SIGNIN -> AuthHandler.storeAuthState(context, null)
        }
    }
}
