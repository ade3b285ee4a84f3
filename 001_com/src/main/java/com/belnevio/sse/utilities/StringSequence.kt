/*
 * Lazily yields each JSONArray element as a String, fetched by index on demand.
 */
package com.belnevio.sse.utilities

import org.json.JSONArray

internal fun JSONArray.stringSequence(): Sequence<String> = sequence {
    for (n in 0 until length()) {
        val obj = getString(n)
        yield(obj)
    }
}
