/*
 * Starts app-object generation in the given scope through the generate wrapper, and keeps the
 * resulting Deferred so callers can await it later.
 */
package com.belnevio.sse.core.payload

import com.belnevio.sse.models.IApplicationObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

internal class OpaqueObjectCoreLaunchLambda(
    private val core: OpaqueObjectCore,
) {
    /**
     * This is null until the first invoke, and each later invoke overwrites it.
     */
    var deferred: Deferred<IApplicationObject>? = null
        private set

    operator fun invoke(scope: CoroutineScope) {
        deferred = scope.async {
            OpaqueObjectCoreGenerateAppObjectLambda(core = core)()
        }
    }
}
