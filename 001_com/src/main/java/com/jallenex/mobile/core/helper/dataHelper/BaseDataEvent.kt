package com.jallenex.mobile.core.helper.dataHelper

/**
 * What a data provider posts on the EventBus: the state of a load and the data it carries
 * (cached data, fresh data, or the failure).
 */
open class BaseDataEvent<K>(val status: Status, val data: K?) {

    enum class Status {
        LOADING,
        CACHE,
        SUCCESS,
        FAIL
    }
}
