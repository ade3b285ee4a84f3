package com.jallenex.mobile.core.helper.dataHelper

import android.content.Context

abstract class CachedDataLoader<K> {
    private var apiVersion: String? = null
    private var appLocale: String? = null
    protected lateinit var context: Context

    constructor(context: Context) {
        this.context = context
    }

    /**
     * Leaves context uninitialized; reading it then throws UninitializedPropertyAccessException.
     */
    constructor() {}

    /** The stored response, or null when nothing is stored. */
    abstract fun fetchFromCache(): APIServiceDataStorage<K>?
    /** Calls the service; the answer comes back through restoreData or the provider's failure event. */
    abstract fun fetchFromRemote()
    abstract fun isCacheExpired(storage: APIServiceDataStorage<K>): Boolean
    abstract fun isDataMatchUser(storage: APIServiceDataStorage<K>): Boolean
    open fun isLocaleChanged(storage: APIServiceDataStorage<K>): Boolean = false

    open val storage: APIServiceDataStorage<K>?
        get() = fetchFromCache()
    /** Stored data serves only the user it was stored for, in the locale it was asked in. */
    open fun isValid(storage: APIServiceDataStorage<K>): Boolean = isDataMatchUser(storage) && !isLocaleChanged(storage)
    open fun isExpired(storage: APIServiceDataStorage<K>): Boolean = isCacheExpired(storage)
    abstract fun applyData(data: K)
    abstract fun restoreData(data: K)
    abstract fun notifyUpdated()
    open fun onRefreshFinished() {
        fetchFromRemote()
    }
    abstract fun isForceUpdate(storage: APIServiceDataStorage<K>): Boolean

    open fun refresh() {
        refreshData(false)
    }

    @Suppress("UNUSED_VALUE")
    open fun refreshData(force: Boolean) {
        val storage = storage
        var needsRefresh = false
        if (storage == null || !isValid(storage)) {
            needsRefresh = true
        } else if (force || isForceUpdate(storage) || isExpired(storage)) {
            applyData(storage.data as K)
            needsRefresh = true
        } else {
            restoreData(storage.data as K)
        }
        // A fresh cache that is restored and not forced skips both notifications.
        if (needsRefresh || force) {
            notifyUpdated()
            onRefreshFinished()
        }
    }
}
