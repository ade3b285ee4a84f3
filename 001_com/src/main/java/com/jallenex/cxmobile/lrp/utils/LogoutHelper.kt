package com.jallenex.cxmobile.lrp.utils

import android.content.Context
import com.jallenex.cxauthsdk.handler.AuthHandler

/** Signs the member out on the device: their auth state and the account detail loaded for them are forgotten. */
object LogoutHelper {
    /** Why the member is signed out. */
    enum class LogoutReason { SESSION_EXPIRED }

    @JvmStatic
    fun logout(context: Context, isForced: Boolean, reason: LogoutReason) {
        AuthHandler.storeAuthState(context, null)
        ProfileCache.getInstance().setAccountDetail(null)
    }
}
