package com.jallenex.mobile.core.utils

import android.content.Context
import android.net.ConnectivityManager

object NetworkUtils {

    /**
     * True when there is an active network that is available and connected.
     */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun isNetworkAvailable(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = manager.activeNetworkInfo ?: return false
        return activeNetworkInfo.isAvailable && activeNetworkInfo.isConnected
    }
}
