/*
 * Holds three init strings and the server keys given at construction. On invoke, it passes them in
 * the same order to the core's storeInitParams.
 */
package com.belnevio.sse.core.api

import com.belnevio.sse.models.ServerKeys
import kotlinx.coroutines.CoroutineScope

internal class InitParamsStorer(
    private val core: ApiCore,
    private val firstParam: String,
    private val secondParam: String,
    private val thirdParam: String,
    private val keys: ServerKeys
) {
    suspend fun invoke(scope: CoroutineScope) {
        val intValue = ((twentySeven() + one()) * twentySeven()) % two()
        zero()
        val intValue2 = ((twentySeven() + one()) * twentySeven()) % two()
        zero()
        // Arguments are passed by position, so the three strings of the same type must stay in
        // this order, and the compiler would not catch a swap.
        core.storeInitParams(
            firstParam, secondParam, thirdParam, keys
        )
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

    private fun twentySeven(): Int {
        return 27
    }
}
