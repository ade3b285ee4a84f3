package com.jallenex.mobile.core.helper.dataHelper

import java.io.Serializable

/** A cached API answer with whose it is, in which locale and when it was stored. */
open class APIServiceDataStorage<K> : Serializable {
    var data: K? = null
    var ownerId: String? = null
    var locale: String? = null
    var cacheUpdateTime: Long = 0L
}
