/*
 * Fills a JSON array with one object per failure the session reports, and FailureJsonObject writes
 * each object's fields.
 */
package com.belnevio.sse.datacollection.snapshots

import kotlinx.serialization.json.JsonArrayBuilder
import kotlinx.serialization.json.addJsonObject

internal class FailuresJsonArray(private val session : SnapshotBuilder.SnapshotUtilSession) : (JsonArrayBuilder) -> Unit {

    override fun invoke(builder: JsonArrayBuilder) {
        for (failure in session.getFailures()) {
            builder.addJsonObject(FailureJsonObject(failure))
        }
    }
}
