/*
 * Launches each DataManager registration's invalidate in the given scope, holding that
 * registration's mutex only while the coroutine is launched, not while it runs.
 */
package com.belnevio.sse.datacollection.providers

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

internal suspend fun DataManager.invalidateRegistrations(scope: CoroutineScope):  Unit  {
    for (registration in registrations) {
        // Each registration's lock is held while its invalidation is scheduled
        val mutex: Mutex = registration.mutex
        mutex.lock(null)
        try {
            scope.launch { registration.invalidate() }
        } finally {
            mutex.unlock(null)
        }
    }
}
