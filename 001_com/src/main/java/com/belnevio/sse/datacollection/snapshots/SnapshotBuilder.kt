/*
 * Turns a map of attribute names to data identifiers into a one-element JSON array. It fetches all
 * identifiers in a single DataManager.getData call and writes each successful value as a string.
 * SnapshotUtilSession gathers the failures, and FailuresJsonArray receives them for the "failures"
 * entry.
 */
package com.belnevio.sse.datacollection.snapshots

import com.belnevio.sse.datacollection.providers.DataIdentifier
import com.belnevio.sse.datacollection.providers.DataManager
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.addJsonObject
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray

/**
 * Builds a snapshot: one JSON object holding each attribute that could be collected, and the
 * attributes that could not, with their causes, under "failures".
 */
class SnapshotBuilder(private val dataManager: DataManager) {
    class SnapshotFailure(val attribute: String, val result: Any)

    class SnapshotUtilSession(private val results: DataManager.Results) {
        private val failures = mutableListOf<SnapshotFailure>()

        fun getFailures(): List<SnapshotFailure> = failures

        fun attribute(builder: JsonObjectBuilder, attribute: String, id: DataIdentifier<*>) {
            @Suppress("UNCHECKED_CAST")
            val value = results.getOrElse(id as DataIdentifier<Any?>) { failures.add(SnapshotFailure(attribute, it)); null }
            // A Success holding null is neither written nor listed as a failure; other values go
            // in as text, e.g. an Int 34 becomes "34".
            if (value != null) builder.put(attribute, value.toString())
        }
    }

    suspend fun build(attributes: Map<String, DataIdentifier<*>>): JsonArray {
        val session = SnapshotUtilSession(dataManager.getData(attributes.values.toList()))
        return buildJsonArray {
            addJsonObject {
                attributes.forEach { (attribute, id) -> session.attribute(this, attribute, id) }
                putJsonArray("failures", FailuresJsonArray(session))
            }
        }
    }
}
