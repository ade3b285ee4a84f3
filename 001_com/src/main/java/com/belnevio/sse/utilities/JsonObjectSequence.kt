/*
 * Lazily yields each JSONArray element as a JSONObject, fetched by index only when the sequence is
 * consumed.
 */
package com.belnevio.sse.utilities

import org.json.JSONArray
import org.json.JSONObject

internal fun JSONArray.jsonObjectSequence(): Sequence<JSONObject> = sequence {
    for (n in 0 until length()) {
        val obj = getJSONObject(n)
        yield(obj)
    }
}
