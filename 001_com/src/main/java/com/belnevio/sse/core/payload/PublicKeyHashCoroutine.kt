/*
 * Computes a hex fingerprint of a stored public key: the stored base64 text is decoded, then
 * hashed with SHA-256.
 */
package com.belnevio.sse.core.payload

import com.belnevio.sse.ext.base64Decode
import com.belnevio.sse.ext.sha256
import com.belnevio.sse.ext.toHex
import kotlinx.coroutines.CoroutineScope

internal suspend fun OpaqueObjectCore.publicKeyHashCoroutine(scope: CoroutineScope): String {
    // The !! throws NullPointerException when storage holds nothing under this key.
    return (storage.getPlainText("a_publicSDKToServerKey"))!!.base64Decode().sha256().toHex()
}
