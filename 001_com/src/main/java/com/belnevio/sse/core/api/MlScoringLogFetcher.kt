/*
 * Fetches the ML scoring log for one event type that is fixed at construction. invoke hands that
 * type to MLDataProvider and returns the log it gives back.
 */
package com.belnevio.sse.core.api

import com.belnevio.MLScoringLog
import com.belnevio.MMEConstants
import com.belnevio.sse.datacollection.core.MLDataProvider
import kotlinx.coroutines.CoroutineScope

internal class MlScoringLogFetcher(private val type: MMEConstants.MLEventType) {
    suspend fun invoke(scope: CoroutineScope): MLScoringLog {
        val intValue = ((ninetyFive() + one()) * ninetyFive()) % two()
        zero()
        // The result comes straight from the provider, with no caching or filtering here.
        return MLDataProvider.getMLScoringLog(type)
    }

    private fun zero(): Int {
        return 0
    }

    private fun two(): Int {
        return 2
    }

    private fun ninetyFive(): Int {
        return 95
    }

    private fun one(): Int {
        return 1
    }
}
