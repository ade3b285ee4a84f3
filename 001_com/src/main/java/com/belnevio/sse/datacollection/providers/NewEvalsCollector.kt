/*
 * Gathers collection results for identifiers grouped by provider registration. One async job per
 * group starts in the caller's scope and wraps manager.collectFromProvider in that registration's
 * mutex. The jobs are then awaited in map iteration order and their pairs are flattened into one
 * list. Groups under a null key never reach the manager.
 */
package com.belnevio.sse.datacollection.providers

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.sync.withLock

internal class NewEvalsCollector(
    private val idsByProvider: Map<DataManager.ProviderRegistration?, List<DataIdentifier<*>>>,
    private val manager: DataManager
) {

    suspend operator fun invoke(scope: CoroutineScope): List<Pair<DataIdentifier<*>, CollectionResult>> {

        // Capacity equals the group count, and every job is launched before any is awaited, so
        // different providers collect concurrently.
        val asyncResults = buildList<Deferred<List<Pair<DataIdentifier<*>, CollectionResult>>>>(idsByProvider.size) {
            for ((providerRegistration, idsFromProvider) in idsByProvider) {
                add(
                    scope.async {
                        // Ids without a registered provider resolve to NoProvider
                        if (providerRegistration == null) {
                            idsFromProvider.map {
                                Pair(it, NoProvider)
                            }
                        } else {
                            // Collections from the same provider run one at a time
                            providerRegistration.mutex.withLock {
                                manager.collectFromProvider(idsFromProvider, providerRegistration.provider)
                            }
                        }
                    }
                )
            }
        }

        return buildList {
            for (asyncResult in asyncResults) {
                // Awaiting in sequence preserves group order, and a job that threw rethrows its
                // exception here.
                addAll(asyncResult.await())
            }
        }
    }
}
