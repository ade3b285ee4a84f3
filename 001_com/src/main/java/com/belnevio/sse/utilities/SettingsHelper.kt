/*
 * Reads Android global and secure system settings through the application context's content
 * resolver, with typed helpers built on the raw string lookups so that an absent setting comes
 * back as null.
 */
package com.belnevio.sse.utilities

import android.content.Context
import android.provider.Settings
import com.belnevio.sse.logging.Bio

class SettingsHelper(appContext: Context) {

    private val contentResolver = appContext.contentResolver
    /**
     * Only "1", "true" and "TRUE" count as true, so text such as "0" or "True" gives false and an
     * absent setting gives null.
     */
    fun globalBoolean(settingName: String): Boolean? {
        return when (globalString(settingName)) {
            null -> null
            "1", "true", "TRUE" -> true
            else -> false
        }
    }

    fun globalInt(settingName: String): Int? {
        try {
            return Settings.Global.getInt(contentResolver, settingName)
        } catch (e: Settings.SettingNotFoundException) {
            // Setting does not exist
        } catch (e: Exception) {
            // We can attempt to read as a string and convert to an integer
            Bio.w("Failed to read setting $settingName as an integer. Will reattempt as String.")
            Bio.w(e)
            // Falls back to the raw string, and an absent setting still yields null.
            return globalString(settingName)?.toInt()
        }

        return null
    }

    fun globalString(settingName: String): String? {
        return Settings.Global.getString(contentResolver, settingName)
    }

    fun secureString(settingName: String): String? {
        return Settings.Secure.getString(contentResolver, settingName)
    }

}
