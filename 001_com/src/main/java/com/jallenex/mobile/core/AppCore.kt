/*
 * Holds a single process-wide core object that gives access to trackers and the application, and
 * serves localized labels. setInstance must be called exactly once before getInstance returns
 * non-null, and a second call throws. Labels come first from the remote translation lookup and
 * fall back to module-prefixed string resources.
 */
package com.jallenex.mobile.core

import android.app.Application
import android.content.Context
import com.jallenex.mobile.core.data.DataManager
import com.jallenex.mobile.core.data.LocalizationModel
import com.jallenex.mobile.core.localization.LocalizationLookup
import com.jallenex.mobile.core.analytics.EventTracker
import com.jallenex.mobile.core.tracking.UITracker
import com.jallenex.mobile.core.utils.AppSettingUtils

open class AppCore(val tracker: EventTracker, @get:JvmName("getUITracker") val uiTracker: UITracker, val application: Application) {

    /**
     * Loads the translation for the app locale on first use and caches it; if loading yields null,
     * an empty model is returned uncached, so the next call tries again.
     */
    fun getLocalizationModel(): LocalizationModel {
        if (localizationModel == null) {
            localizationModel = DataManager.getTranslation(application, AppSettingUtils.getAppLocale(application))
        }
        return localizationModel ?: LocalizationModel()
    }

    class AppCoreAlreadySetException : Exception()

    fun getString(context: Context, resId: Int, modulePrefix: String): String {

        val labelKey = context.getString(resId)

        var translation = LocalizationLookup.getLocalizedLabel(labelKey)

        if (translation.isEmpty()) {

            // fall back to local string resource
            val msg = "String not found in remote translation: $labelKey"

            // For example, prefix "home_" and key "login.title" give the resource name
            // "home_login_title".
            val localStr = modulePrefix + labelKey.replace(".", "_")
            val id = context.resources.getIdentifier(localStr, "string", context.packageName)
            // An unknown name makes getIdentifier return 0, getString then throws, and the caught
            // failure leaves the empty translation as the result.
            try {
                translation = context.getString(id)
            } catch (e: Exception) {
                val msg1 = "String not found in xml translation: $localStr"
            }
        }

        return translation
    }

    companion object {
        private var instance: AppCore? = null

        fun getInstance(): AppCore? {
            return instance
        }

        @Throws(AppCoreAlreadySetException::class)
        fun setInstance(appCore: AppCore) {
           if (instance != null)
        		throw AppCoreAlreadySetException()
            instance = appCore
        }
    }

    private var localizationModel: LocalizationModel? = null

    fun setLocalizationModel(localizationModel: LocalizationModel) {
        this.localizationModel = localizationModel
    }
}
