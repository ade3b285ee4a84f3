/*
 * Reads the Gsf identifier from the ids cache, returning null when none is cached.
 */
package com.belnevio.sse.core.payload

import com.belnevio.sse.core.ids.IDs
import kotlinx.coroutines.CoroutineScope

internal suspend fun OpaqueObjectCore.gsfIdFetchCoroutine(scope: CoroutineScope): String? {
    return ids[IDs.Gsf].idFromCacheOrNull()
}
