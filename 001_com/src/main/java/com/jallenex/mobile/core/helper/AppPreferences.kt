package com.jallenex.mobile.core.helper

import android.content.Context

/** The app's plain key-value settings (one SharedPreferences file); set() reports whether the write landed. */
class AppPreferences(context: Context) {
    private val preferences = context.getSharedPreferences("AppPreferences", Context.MODE_PRIVATE)

    fun get(key: String): String? = preferences.getString(key, null)

    fun set(key: String, value: String): Boolean = preferences.edit().putString(key, value).commit()

    fun has(key: String): Boolean = preferences.contains(key)

    fun remove(key: String) {
        preferences.edit().remove(key).apply()
    }

    fun getBoolean(key: String, defaultValue: Boolean): Boolean = preferences.getBoolean(key, defaultValue)

    fun putBoolean(key: String, value: Boolean) {
        preferences.edit().putBoolean(key, value).apply()
    }
}
