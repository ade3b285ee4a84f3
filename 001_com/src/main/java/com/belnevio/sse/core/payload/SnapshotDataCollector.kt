/*
 * Fetches data for all snapshots with one data manager call and returns it keyed by each
 * snapshot's payload key, logging the elapsed time.
 */
package com.belnevio.sse.core.payload

import com.belnevio.sse.datacollection.snapshots.Snapshots
import com.belnevio.sse.logging.Bio
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.JsonArray

internal suspend fun CoroutineScope.collectPayloads(
    snapshots: List<Snapshots>,
    core: OpaqueObjectCore
): Map<String, JsonArray> {
    val startTime = System.currentTimeMillis()

    // Snapshots with no data identifier are skipped and get no payload entry.
    val identifiersBySnapshot = snapshots
        .mapNotNull { snapshot ->
            snapshot.dataIdentifier?.let { snapshot to it }
        }
        .toMap()

    val results = core.dataManager.getData(identifiersBySnapshot.values.toList())

    // Where payload keys repeat, associate keeps the last snapshot's entries.
    val capturedByPayloadKey = identifiersBySnapshot.entries
        .map { (snapshot, identifier) ->
            snapshot to results.getOrElse(identifier) { err ->
                Bio.e("${snapshot.name} capture failed: $err")
                // A failed capture is logged and kept as an empty array, so its key still appears.
                JsonArray(emptyList())
            }
        }
        .associate { (snapshot, entries) ->
            snapshot.payloadKey to entries
        }
    val endTime = System.currentTimeMillis()
    // Level 3 is the debug log level
    Bio.log(3, "GEN_LOG", "Log collection took: ${endTime - startTime}ms")
    return capturedByPayloadKey
}
