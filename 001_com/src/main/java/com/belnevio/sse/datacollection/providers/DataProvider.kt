package com.belnevio.sse.datacollection.providers

/** Collects the data it names; provide gives a value, or a CollectionResult that rejects it. */
interface DataProvider {
    fun getDataProvided(): List<DataIdentifier<*>>
    suspend fun invalidate()
    suspend fun provide(id: DataIdentifier<*>): Any?
}
