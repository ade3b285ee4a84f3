package com.jallenex.mobile.core.helper.dataHelper

import java.io.Serializable

/**
 * A service response kept in the cache, with whose it is (the signed-in owner), the locale it
 * was requested in and when it was stored (ms).
 */
open class APIServiceDataStorage<K> : Serializable {
    var data: K? = null
    var ownerId: String? = null
    var locale: String? = null
    var cacheUpdateTime: Long = 0L
}
