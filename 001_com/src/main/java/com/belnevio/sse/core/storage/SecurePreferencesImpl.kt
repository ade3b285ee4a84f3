package com.belnevio.sse.core.storage

import android.content.Context

/** The SDK's store on the device: one private preferences file per box, and one for plain entries. */
class SecurePreferencesImpl(context: Context) {
    private val appContext = context.applicationContext

    private fun file(name: String) = appContext.getSharedPreferences("inmobile_$name", Context.MODE_PRIVATE)

    fun getString(box: ColorBoxes, key: String, default: String? = null): String? = file(box.name).getString(key, default)

    fun putString(box: ColorBoxes, key: String, value: String) {
        file(box.name).edit().putString(key, value).apply()
    }

    fun getPlainText(key: String): String? = file("plain").getString(key, null)
}
