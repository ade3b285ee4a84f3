/*
 * Hashes a byte array with SHA-256 and returns the digest base64-encoded.
 */
package com.belnevio.sse.core.payload

import com.belnevio.sse.ext.base64Encode
import com.belnevio.sse.ext.sha256
import kotlinx.coroutines.CoroutineScope

internal suspend fun sha256Base64Coroutine(bs: ByteArray, scope: CoroutineScope): String {
    // Empty input still yields the fixed SHA-256 digest of zero bytes.
    return bs.sha256().base64Encode()
}
