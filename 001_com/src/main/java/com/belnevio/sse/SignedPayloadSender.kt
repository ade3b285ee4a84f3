/*
 * Fetches "MW_SIG" through a delta request of its own, after taking that key out of the shared key
 * list. The raw response is returned while other keys remain in the list; once the list is empty,
 * the response is cut down to extraKeys.
 */
package com.belnevio.sse

import kotlinx.coroutines.CoroutineScope

internal class SignedPayloadSender(
    private val keys: MutableList<String>,
    private val common: MMECommon,
    private val requestKey: String,
    private val endpoint: String,
    private val extraKeys: MutableList<String>,
) {
    suspend operator fun CoroutineScope.invoke(): Map<String, Any?> {
        // This changes the caller's list, so later checks on the same list no longer see "MW_SIG".
        keys.remove("MW_SIG")

        // The signature is requested on its own as a delta request
        val sigPayload =
            common.apiCore.generateDeltaRequestPayload(listOf("MW_SIG"), requestKey)
        var sigResponse: Map<String, Any?> =
            common.sendAndHandlePayload(endpoint, sigPayload)

        if (keys.isNotEmpty()) {
            return sigResponse
        }

        sigResponse =
            common.filterResponse(extraKeys, sigResponse)

        return sigResponse
    }
}
