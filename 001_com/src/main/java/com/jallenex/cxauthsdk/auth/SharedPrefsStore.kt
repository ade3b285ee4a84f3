/*
 * Reads string values from the private "cxauth" SharedPreferences file, returning null for any key
 * never stored.
 */
package com.jallenex.cxauthsdk.auth

import android.content.Context

class SharedPrefsStore(private val context: Context) {

    private val PREFS_NAME = "cxauth"
    private val sharedPref = this.context.getSharedPreferences(
        PREFS_NAME,
        Context.MODE_PRIVATE
    )

    fun getPref(key: String): String? {
        return sharedPref.getString(key, null)
    }
}
