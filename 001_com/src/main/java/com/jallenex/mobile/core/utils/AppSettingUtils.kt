/*
 * Reads and writes app-wide settings (locale, language, country, a UUID and a salt) through
 * AppPreferences, building a fresh AppPreferences from the given context on each call, so this
 * object keeps no state of its own. When a key is missing, the getters fall back to fixed
 * defaults: "en", "HK", "en_HK", or an empty UUID. setAppLocale is the only writer of the language
 * and country keys, and it splits them out of the locale. The alias getters return exactly what
 * getAppLocale, getLanguage, getCountry and getUUID return.
 */
package com.jallenex.mobile.core.utils

import android.content.Context
import android.text.TextUtils
import com.jallenex.mobile.core.helper.AppPreferences

object AppSettingUtils {

    const val KEY_LANGUAGE = "language"
    const val KEY_COUNTRY = "country"
    const val KEY_LOCALE = "locale"
    const val KEY_UUID = "uuid"

    enum class SystemParams {
        screenSize
    }

    @JvmStatic
    fun getLanguage(context: Context): String {
        return AppPreferences(context).get(KEY_LANGUAGE) ?: "en"
    }

    @JvmStatic
    fun getCountry(context: Context): String {
        return AppPreferences(context).get(KEY_COUNTRY) ?: "HK"
    }

    @JvmStatic
    fun getAppLocale(context: Context): String {
        return AppPreferences(context).get(KEY_LOCALE) ?: "en_HK"
    }

    /**
     * Stores the locale (e.g. "en_HK") together with its language and country parts.
     */
    @JvmStatic
    fun setAppLocale(context: Context, appLocale: String): Boolean {
        if (TextUtils.isEmpty(appLocale) || (!appLocale.contains("_"))) {
            return false
        }

        // Trailing empty parts are dropped, so "en_" becomes ["en"] and fails the size check.
        // "_HK" still passes and stores an empty language, and in "en_HK_x" only the first two
        // parts are stored.
        val localeList =
            appLocale.split("_".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        if (localeList.size < 2) {
            return false
        }
        val appPreferences = AppPreferences(context)
        // The writes run in the order locale, language, country, and && stops at the first one
        // that returns false, so an earlier key may already be stored when this returns false.
        return appPreferences.set(KEY_LOCALE, appLocale) && appPreferences.set(
            KEY_LANGUAGE,
            localeList[0]
        ) && appPreferences.set(KEY_COUNTRY, localeList[1])
    }

    /** The forms the screens call these by. */
    @JvmStatic
    fun getLocale(context: Context): String = getAppLocale(context)

    @JvmStatic
    fun getLocaleCode(context: Context): String = getAppLocale(context)

    @JvmStatic
    fun getLanguageCode(context: Context): String = getLanguage(context)

    @JvmStatic
    fun getCountryCode(context: Context): String = getCountry(context)

    @JvmStatic
    fun getAppUuid(context: Context): String = getUUID(context)

    @JvmStatic
    fun getDeviceUuid(context: Context): String = getUUID(context)

    /** Stores the locale when it is a valid one ("en_HK"), as setAppLocale does. */
    @JvmStatic
    fun isAppLocaleValid(context: Context, appLocale: String): Boolean = setAppLocale(context, appLocale)

    @JvmStatic
    fun hasStoredAppLocale(context: Context): Boolean {
        return AppPreferences(context).has(KEY_LOCALE)
    }

    @JvmStatic
    fun setUUID(context: Context, value: String): Boolean {
        // An empty value is not stored, and the result is false.
        return if (!TextUtils.isEmpty(value)) AppPreferences(context).set(
            KEY_UUID,
            value
        ) else false
    }

    @JvmStatic
    fun getUUID(context: Context): String {
        return AppPreferences(context).get(KEY_UUID) ?: ""
    }

    @JvmStatic
    fun getShortUUID(context: Context): String {
        // Gives the first six characters of the stored UUID, or "" when it is shorter than six or
        // absent.
        return if (getUUID(context).length >= 6) getUUID(context).substring(0, 6) else ""
    }

    /**
     * Get the density name of handsets. (Below mdpi, return ldpi)
     * @param context Context
     */
    fun getDensityName(context: Context): String {
        val density = context.resources!!.displayMetrics.density
        // Thresholds are checked from highest down, so a density of 2.625 yields "xhdpi" and 0.75
        // yields "ldpi".
        return if (density >= 4.0) {
            "xxxhdpi"
        } else if (density >= 3.0) {
            "xxhdpi"
        } else if (density >= 2.0) {
            "xhdpi"
        } else if (density >= 1.5) {
            "hdpi"
        } else if (density >= 1.0) {
            "mdpi"
        } else {
            "ldpi"
        }
    }

    @JvmStatic
    fun setAkamaiSalt(context: Context, salt: String?) {
        // A null salt leaves any stored salt untouched.
        if (salt != null) {
            AppPreferences(context).set("TAG_AKAMAI_SALT", salt)
        }
    }

    @JvmStatic
    fun getAkamaiSalt(context: Context): String? {
        return AppPreferences(context).get("TAG_AKAMAI_SALT")
    }
}
