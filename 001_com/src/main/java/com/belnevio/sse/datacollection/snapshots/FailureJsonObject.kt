/*
 * Writes one snapshot failure into a JSON object, storing its attribute and the string form of its
 * result, for use as a builder lambda.
 */
package com.belnevio.sse.datacollection.snapshots

import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.put

internal class FailureJsonObject(private val failure : SnapshotBuilder.SnapshotFailure) : (JsonObjectBuilder) -> Unit {

    override fun invoke(builder: JsonObjectBuilder) {
        builder.put("attribute", failure.attribute)
        builder.put("cause", failure.result.toString())
    }
}
