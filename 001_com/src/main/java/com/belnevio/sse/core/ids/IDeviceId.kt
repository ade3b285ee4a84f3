package com.belnevio.sse.core.ids

/** One identifier of the device, read or made once and then kept. */
interface IDeviceId {
    val storageKey: String
    fun id(): String
    fun idFromCache(): String
    fun idFromCacheOrNull(): String?
    fun idOrNull(): String?
}
