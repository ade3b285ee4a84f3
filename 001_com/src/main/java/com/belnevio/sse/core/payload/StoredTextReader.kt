/*
 * Returns the plain text the core's storage holds under one fixed key, or null.
 */
package com.belnevio.sse.core.payload

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.readStoredText(core: OpaqueObjectCore): String? {
    return core.storage.getPlainText("K9M4b(q")
}
