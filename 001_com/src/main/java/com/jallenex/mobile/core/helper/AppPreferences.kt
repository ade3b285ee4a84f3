package com.jallenex.mobile.core.helper

import android.content.Context
import android.content.SharedPreferences

/**
 * The core library's key-value settings (app locale, UUID, app version...), kept in the app's
 * shared preferences file of that name.
 */
class AppPreferences(context: Context) {
    private val preferences: SharedPreferences =
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    /** Null when the key was never set. */
    fun get(key: String): String? = preferences.getString(key, null)

    /** True when the value was written. */
    fun set(key: String, value: String): Boolean = preferences.edit().putString(key, value).commit()

    fun has(key: String): Boolean = preferences.contains(key)

    fun remove(key: String): Boolean = preferences.edit().remove(key).commit()

    fun putBoolean(key: String, value: Boolean): Boolean = preferences.edit().putBoolean(key, value).commit()

    fun getBoolean(key: String, defaultValue: Boolean = false): Boolean = preferences.getBoolean(key, defaultValue)

    companion object {
        private const val PREFERENCES_NAME = "cxCorePreference"
    }
}
