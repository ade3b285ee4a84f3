/*
 * Makes sure an RSA key pair exists under the SDK_RSA_KEYS alias. A pair is generated only when
 * the crypto layer reports the alias missing, so repeated calls keep the existing keys.
 */
package com.belnevio.sse.core.api

import kotlinx.coroutines.CoroutineScope

internal class RsaKeyEnsurer(private val core: ApiCore) {
    suspend fun invoke(scope: CoroutineScope) {
        val intValue = ((sixteen() + one()) * sixteen()) % two()
        if (intValue != zero()) {
            val intValue2 = ((sixteen() + one()) * sixteen()) % two()
            zero()
        }
        // Because the alias is checked first, an existing pair is never regenerated here.
        if (!core.crypto.keyAliasExists("SDK_RSA_KEYS")) {
            val intValue3 = (sixteen() * (one() + sixteen())) % two()
            core.crypto.generateRsaKeyPair("SDK_RSA_KEYS")
        }
    }

    private fun two(): Int {
        return 2
    }

    private fun zero(): Int {
        return 0
    }

    private fun one(): Int {
        return 1
    }

    private fun sixteen(): Int {
        return 16
    }
}
