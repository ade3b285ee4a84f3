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

    abstract fun getStorage(): APIServiceDataStorage<K>?
    abstract fun isValid(storage: APIServiceDataStorage<K>): Boolean
    abstract fun isExpired(storage: APIServiceDataStorage<K>): Boolean
    abstract fun applyData(data: K)
    abstract fun restoreData(data: K)
    abstract fun notifyUpdated()
    abstract fun onRefreshFinished()
    abstract fun isForceUpdate(storage: APIServiceDataStorage<K>): Boolean

    open fun refresh() {
        refreshData(false)
    }

    @Suppress("UNUSED_VALUE")
    open fun refreshData(force: Boolean) {
        val storage = getStorage()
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
