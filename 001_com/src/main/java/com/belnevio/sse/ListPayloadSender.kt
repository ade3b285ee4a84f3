/*
 * Sends one list request for the given keys, with no request key, to endpoint. Only those same
 * keys are kept from the response.
 */
package com.belnevio.sse

import kotlinx.coroutines.CoroutineScope

internal class ListPayloadSender(
    private val common: MMECommon,
    private val keys: MutableList<String>,
    private val endpoint: String,
) {
    suspend operator fun CoroutineScope.invoke(): Map<String, Any?> {
        val listPayload = common.apiCore.generateListRequestPayload(keys, null)

        var listResponse: Map<String, Any?> =
            common.sendAndHandlePayload(endpoint, listPayload)

        listResponse = common.filterResponse(keys, listResponse)

        return listResponse
    }
}
