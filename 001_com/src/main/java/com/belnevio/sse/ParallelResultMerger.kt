/*
 * Starts the signed and list requests as child coroutines of the receiving scope and appends them
 * after any Deferreds already in the caller's list. It then awaits every entry in order and merges
 * the maps into one result.
 */
package com.belnevio.sse

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

internal class ParallelResultMerger(
    private val flag: Boolean,
    private val deferreds: MutableList<Deferred<Map<String, Any?>>>,
    private val keys: MutableList<String>,
    private val common: MMECommon,
    private val requestKey: String,
    private val endpoint: String,
    private val extraKeys: MutableList<String>,
) {
    suspend operator fun CoroutineScope.invoke(): Map<String, Any?> {
        if (flag) {
            val sender =
                SignedPayloadSender(
                    keys = keys,
                    common = common,
                    requestKey = requestKey,
                    endpoint = endpoint,
                    extraKeys = extraKeys
                )
            deferreds.add(async { sender() })
        }

        if (keys.isNotEmpty()) {
            val sender =
                ListPayloadSender(
                    common = common,
                    keys = keys,
                    endpoint = endpoint
                )
            deferreds.add(async { sender() })
        }

        // Merge the results of all pending requests in order
        val resultMap: MutableMap<String, Any?> = mutableMapOf()

        for (deferred in deferreds) {
            // Results are awaited in list order, so putAll lets later maps overwrite earlier ones
            // on a shared key. For example, with signed {"a"=1} then list {"a"=2}, the result
            // holds 2.
            val deferredResult = deferred.await()
            resultMap.putAll(deferredResult)
        }
        return resultMap
    }
}
