/*
 * Serves exactly one data identifier. It advertises only that id, and generic lookups pass the
 * optional requirements check before they reach the typed provide.
 */
package com.belnevio.sse.datacollection.providers

internal abstract class SingleDatumProvider<T>(private val soleId : DataIdentifier<T>,
                                      private val requirements : DataProviderRequirementsHelper? = null) : DataProvider {

    private val providedIds = listOf(soleId)

    override fun getDataProvided() : List<DataIdentifier<T>> = providedIds

    override suspend fun invalidate() {}

    // A rejection from the requirements wins over collecting the datum
    final override suspend fun provide(id: DataIdentifier<*>): Any? {
        val rejection = requirements?.checkRejection()
        // A rejection is returned even when the id is not the sole one. Without a rejection, any
        // other id gets null.
        return if (rejection != null) rejection
            else if (id == soleId) provide()
            else null
    }

    abstract suspend fun provide(): T
}
