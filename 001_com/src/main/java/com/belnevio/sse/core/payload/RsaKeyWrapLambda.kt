/*
 * Encrypts the AES key's raw encoded bytes with RSA through core.crypto and returns Base64 text.
 */
package com.belnevio.sse.core.payload

import com.belnevio.sse.core.crypto.ICrypto
import com.belnevio.sse.ext.base64Encode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import javax.crypto.SecretKey

private class RsaKeyWrapLambda(
    private val core: OpaqueObjectCore,
    private val deferred: Deferred<ByteArray>,
    private val aesKey: SecretKey,
) {
    suspend operator fun invoke(scope: CoroutineScope): String {
        val crypto: ICrypto = core.crypto
        // Suspends until the deferred bytes are ready, which are passed as the first argument to
        // encryptRsa.
        return crypto.encryptRsa(deferred.await(), aesKey.encoded).base64Encode()
    }
}
