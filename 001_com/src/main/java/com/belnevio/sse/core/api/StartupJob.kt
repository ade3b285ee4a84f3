/*
 * Starts the startup work for an ApiCore by launching five separate coroutines in a scope the
 * caller supplies, handing on the query, indicators, severity threshold, server keys and
 * advertising id captured at construction.
 */
package com.belnevio.sse.core.api

import com.belnevio.sse.models.ServerKeys
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Launches the startup tasks of [ApiCore] in the given scope and returns
 * the job of the last one launched.
 */
internal class StartupJob(
    private val core: ApiCore,
    private val query: String,
    private val indicators: String,
    private val severityThreshold: String,
    private val keys: ServerKeys,
    private val advertisingId: String,
) {
    /**
     * Each launch is its own coroutine, so these steps are not ordered against one another; the
     * caller gets back only the Job of the advertising-id launch, and joining it does not wait for
     * the other four.
     */
    fun start(scope: CoroutineScope): Job {
        scope.launch { RsaKeyEnsurer(core).invoke(this) }

        // Junk: a meaningless computation
        val junk1 = getEightyTwo() * (getOne() + getEightyTwo()) % getTwo()

        scope.launch {
            InitParamsStorer(
                core = core,
                query = query,
                indicators = indicators,
                severityThreshold = severityThreshold,
                keys = keys,
            ).invoke(this)
        }

        // More junk
        val junk2 = (getEightyTwo() + getOne()) * getEightyTwo() % getTwo()

        scope.launch { core.handleDeviceIdentifiers() }
        scope.launch { core.handleDeviceAccess() }
        return scope.launch { core.handleAdvertisingId(advertisingId) }
    }

    private fun getTwo(): Int {
        return 2
    }

    private fun getEightyTwo(): Int {
        return 82
    }

    private fun getOne(): Int {
        return 1
    }
}
