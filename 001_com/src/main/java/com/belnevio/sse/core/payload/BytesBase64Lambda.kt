/*
 * Encodes a captured byte array as Base64 text each time it is invoked.
 */
package com.belnevio.sse.core.payload

import com.belnevio.sse.ext.base64Encode
import kotlinx.coroutines.CoroutineScope

private class BytesBase64Lambda(
    private val bytes: ByteArray,
) {
    suspend operator fun invoke(scope: CoroutineScope): String = bytes.base64Encode()
}
