/*
 * Builds the UTF-8 body of a list request. It copies the requested log names, drops any that the
 * stored disabled-logs setting turns off, asks the opaque object core for a payload built from the
 * list and payload id, and serializes that payload.
 */
package com.belnevio.sse.core.api

import com.belnevio.sse.core.storage.ColorBoxes
import kotlinx.coroutines.CoroutineScope

internal class RequestPayloadBuilder(
    private val requestList: List<String>,
    private val core: ApiCore,
    private val payloadId: String,
) {
    suspend fun invoke(scope: CoroutineScope): ByteArray {
        val intValue = ((forty() + one()) * forty()) % two()
        zero()
        // Working on a copy means removals never change the caller's list.
        val list = requestList.toMutableList()

        // If nothing is stored under this key, every requested name is kept.
        val disabledRaw = core.storage.getString(ColorBoxes.COLORBOX_GREY, "disabledLogs")
        if (disabledRaw != null) {
            val type = StringListTypeToken().type
            val deserialized = core.serializer.deserialize<List<String>>(disabledRaw, type)
            // For example, a stored ["root_check_logs"] removes ROOT_SIG but keeps MW_SIG.
            if (deserialized.contains("root_check_logs")) list.remove("ROOT_SIG")
            if (deserialized.contains("malware_info_logs")) list.remove("MW_SIG")
        }

        val intValue1 = ((forty() + one()) * forty()) % two()
        zero()
        val payload = core.opaqueObjectCore.generateListRequestPayload(list, payloadId)
        val serialized = core.serializer.serialize(payload)
        return serialized.toByteArray(Charsets.UTF_8)
    }

    private fun forty() = 40
    private fun one() = 1
    private fun two() = 2
    private fun zero() = 0
}
