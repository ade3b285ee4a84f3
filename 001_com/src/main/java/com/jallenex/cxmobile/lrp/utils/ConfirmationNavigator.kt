package com.jallenex.cxmobile.lrp.utils

import android.content.Context
import com.jallenex.cxauthsdk.handler.AuthHandler
import com.jallenex.mobile.handlers.LoginHandler
import com.jallenex.mobile.utils.CxUtils

/** The confirmations a sign-in step carries out before it goes on. */
object ConfirmationNavigator {
    enum class ConfirmationType { SIGNOUT_BEFORE_SIGNIN }

    /** The confirmations a page records as the member leaves it. */
    enum class Type { ACCOUNT_DELETION_CONFIRMATION, TRANSITION_FIRST_SIGNIN_VIEW }

    /** Before a new sign-in, the member signed in so far is signed out (their auth state forgotten). */
    fun perform(context: Context, showConfirmation: Boolean, type: ConfirmationType) {
        when (type) {
            ConfirmationType.SIGNOUT_BEFORE_SIGNIN -> AuthHandler.storeAuthState(context, null)
        }
    }

    /** A deleted account's member is signed out on the device as the drawer's Sign out does (auth state, id, session and trips forgotten); a transition page's leaves all as it is. */
    fun navigate(context: Context, showConfirmation: Boolean, type: Type) {
        when (type) {
            Type.ACCOUNT_DELETION_CONFIRMATION -> AuthHandler.storeAuthState(context, null).also {
                LoginHandler.getInstance().setMemberId(context, "") // as the drawer's Sign out does: the member's id, session and trips forgotten
                CxUtils.logoutAndNavigate(context, false)
            }
            // A member leaving the first sign-in's transition page stays signed in: nothing is forgotten.
            Type.TRANSITION_FIRST_SIGNIN_VIEW -> Unit
        }
    }
}
