/*
 * Predicate that keeps only map entries whose identifier key appears in the given list.
 */
package com.belnevio.sse.datacollection.providers

internal class IdFilter(
    private val ids: List<DataIdentifier<*>>
) : (Map.Entry<DataIdentifier<*>, CollectionResult>) -> Boolean {

    override fun invoke(entry: Map.Entry<DataIdentifier<*>, CollectionResult>): Boolean {
        // Each check scans the list using equals.
        return ids.contains(entry.key)
    }
}
