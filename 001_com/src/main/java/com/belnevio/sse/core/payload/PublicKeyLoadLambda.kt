/*
 * Decodes a Base64 string read from core storage into bytes; a missing entry throws
 * NullPointerException.
 */
package com.belnevio.sse.core.payload

import com.belnevio.sse.ext.base64Decode
import kotlinx.coroutines.CoroutineScope

private class PublicKeyLoadLambda(
    private val core: OpaqueObjectCore,
) {
    suspend operator fun invoke(scope: CoroutineScope): ByteArray =
        core.storage.getPlainText("a_publicVerificationKey")!!.base64Decode()
}
