/*
 * Stateless function turning an identifier-to-result map entry into a Pair holding the same key
 * and value.
 */
package com.belnevio.sse.datacollection.providers

internal object EntryToPair : (Map.Entry<DataIdentifier<*>, CollectionResult>) -> Pair<DataIdentifier<*>, CollectionResult> {

    override fun invoke(entry: Map.Entry<DataIdentifier<*>, CollectionResult>): Pair<DataIdentifier<*>, CollectionResult> {
        return Pair(entry.key, entry.value)
    }

}
