package com.jallenex.cxmobile.cxServiceMeta.dataManager

import android.content.Context
import com.google.gson.JsonObject
import com.google.gson.JsonParser

/** The member service's meta data (texts and switches of the sign-in journeys) the app keeps per locale. */
class DataManager private constructor(context: Context) {
    private val prefs = context.applicationContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    /** The meta data kept for [locale], or null when none is kept. */
    fun getServiceMeta(locale: String): JsonObject? =
        prefs.getString(locale, null)?.let { JsonParser.parseString(it).asJsonObject }

    companion object {
        private const val PREFS = "service_meta"

        @JvmStatic
        fun getInstance(context: Context) = DataManager(context)
    }
}
