/*
 * Keeps app level and current app version as strings in AppPreferences under fixed keys. Each call
 * opens a new AppPreferences for the given context.
 */
package com.jallenex.mobile.core.helper

import android.content.Context

object AppInfoPrefs {

    private const val KEY_APP_LEVEL = "KEY_APP_LEVEL"
    private const val KEY_CURRENT_APP_VERSION = "KEY_CURRENT_APP_VERSION"
    private const val KEY_CURRENT_UAT_ENV = "KEY_CURRENT_UAT_ENV"

    @JvmStatic
    fun setAppLevel(context: Context, appLevel: String) {
        AppPreferences(context).set(KEY_APP_LEVEL, appLevel)
    }

    @JvmStatic
    fun setCurrentAppVersion(context: Context, currentAppVersion: String) {
        AppPreferences(context).set(KEY_CURRENT_APP_VERSION, currentAppVersion)
    }

    @JvmStatic
    fun getCurrentAppVersion(context: Context): String {
        // Falls back to "1.0.0" when no version has been stored.
        return AppPreferences(context).get(KEY_CURRENT_APP_VERSION) ?: "1.0.0"
    }

}
