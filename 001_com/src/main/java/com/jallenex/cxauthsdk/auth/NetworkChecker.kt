package com.jallenex.cxauthsdk.auth

import android.content.Context
import android.net.ConnectivityManager

object NetworkChecker {
    /** True when the device has a connected network. */
    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return manager.activeNetworkInfo?.isConnected == true
    }
}
