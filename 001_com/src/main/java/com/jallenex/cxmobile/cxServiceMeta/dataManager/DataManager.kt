package com.jallenex.cxmobile.cxServiceMeta.dataManager

import android.content.Context
import com.jallenex.mobile.core.data.LocalizationModel

/**
 * The service metadata the member journeys hand on to their flow: the stored metadata of a
 * locale (its translations, as the metadata service keeps them); null before they are stored.
 */
class DataManager private constructor(private val context: Context) {

    fun getServiceMeta(locale: String): LocalizationModel? =
        com.jallenex.mobile.core.data.DataManager.getTranslation(context, locale)

    companion object {
        @JvmStatic
        fun getInstance(context: Context) = DataManager(context.applicationContext)
    }
}
