/*
 * Turns the IV held by an AES encryption result into Base64 text when invoked within a coroutine
 * scope.
 */
package com.belnevio.sse.core.payload

import com.belnevio.sse.core.crypto.AesEncryptionResult
import com.belnevio.sse.ext.base64Encode
import kotlinx.coroutines.CoroutineScope

private class IvBase64Lambda(
    private val result: AesEncryptionResult,
) {
    suspend operator fun invoke(scope: CoroutineScope): String = result.iv.base64Encode()
}
