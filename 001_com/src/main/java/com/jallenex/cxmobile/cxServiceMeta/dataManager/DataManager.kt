package com.jallenex.cxmobile.cxServiceMeta.dataManager

import android.content.Context
import com.jallenex.mobile.core.data.LocalizationModel
import io.reactivex.Maybe
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.ConcurrentHashMap

/**
 * The service metadata the member journeys hand on to their flow: the stored metadata of a
 * locale (its translations, as the metadata service keeps them); null before they are stored.
 * A journey's session reads it once, off the main thread, and keeps it for the journey's steps.
 */
class DataManager private constructor(private val context: Context) {

    fun getServiceMeta(locale: String): LocalizationModel? =
        sessions[locale] ?: com.jallenex.mobile.core.data.DataManager.getTranslation(context, locale)

    /** Opens a session for [locale]: its stored metadata is read in the background and kept; dispose to drop the read. */
    fun createSession(locale: String): Disposable =
        Maybe.fromCallable { com.jallenex.mobile.core.data.DataManager.getTranslation(context, locale) }
            .subscribeOn(Schedulers.io())
            .subscribe({ meta -> meta?.let { sessions[locale] = it } }, {})

    companion object {
        private val sessions = ConcurrentHashMap<String, LocalizationModel>()

        @JvmStatic
        fun getInstance(context: Context) = DataManager(context.applicationContext)
    }
}
