/*
 * Turns an AES result into text by base64-encoding its encrypted bytes.
 */
package com.belnevio.sse.core.payload

import com.belnevio.sse.core.crypto.AesEncryptionResult
import com.belnevio.sse.ext.base64Encode
import kotlinx.coroutines.CoroutineScope

/**
 * Only the encryptedData field of result is read.
 */
internal suspend fun encryptedDataEncodeCoroutine(result: AesEncryptionResult, scope: CoroutineScope): String {
    return result.encryptedData.base64Encode()
}
