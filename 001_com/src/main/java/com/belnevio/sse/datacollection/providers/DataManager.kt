/*
 * Answers a getData call from the cache where it can, groups the other ids by the first registered
 * provider that lists them, collects those through NewEvalsCollector and caches what comes back
 * until invalidate. collectFromProvider turns every outcome of a provider, returned or thrown,
 * into a CollectionResult.
 */
package com.belnevio.sse.datacollection.providers

import com.belnevio.InMobileException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex

/**
 * Collects data from the registered providers, each one at a time, and keeps the results until
 * invalidated.
 */
class DataManager {
    /**
     * Gives each provider its own Mutex, so work on one provider can be serialised without
     * blocking the others.
     */
    class ProviderRegistration(val provider: DataProvider) {
        val mutex = Mutex()
        suspend fun invalidate() = provider.invalidate()
    }

    /** The collected data of one getData call. */
    class Results(private val results: Map<DataIdentifier<*>, CollectionResult>) {
        @Suppress("UNCHECKED_CAST")
        fun <T> getOrElse(id: DataIdentifier<T>, onFailure: (CollectionResult) -> T): T {
            // An id nothing collected reaches onFailure as NoProvider.
            val result = results[id] ?: NoProvider
            // Unchecked cast: a value of the wrong type fails only where the caller uses it.
            return if (result is CollectionResult.Success) result.value as T else onFailure(result)
        }
    }

    /**
     * getData takes the first registration whose provider lists an id, so registration order
     * decides.
     */
    internal val registrations = mutableListOf<ProviderRegistration>()
    private val cache = mutableMapOf<DataIdentifier<*>, CollectionResult>()

    fun register(provider: DataProvider) {
        registrations.add(ProviderRegistration(provider))
    }

    suspend fun getData(ids: List<DataIdentifier<*>>): Results = coroutineScope {
        val cached = synchronized(cache) { cache.entries.filter(IdFilter(ids)).map(EntryToPair) }
        val byProvider = ids.filter { id -> cached.none { it.first == id } }
            .groupBy { id -> registrations.firstOrNull { id in it.provider.getDataProvided() } }
        val collected = NewEvalsCollector(byProvider, this@DataManager)(this)
        synchronized(cache) { cache.putAll(collected) }
        Results((cached + collected).toMap())
    }

    internal suspend fun collectFromProvider(ids: List<DataIdentifier<*>>, provider: DataProvider): List<Pair<DataIdentifier<*>, CollectionResult>> =
        ids.map { id ->
            id to try {
                // A returned CollectionResult stays a rejection; any other value, null included,
                // becomes a Success.
                provider.provide(id).let { it as? CollectionResult ?: CollectionResult.Success(it) }
            } catch (e: InMobileException) {
                InMobileCollectionError(e)
            } catch (e: CancellationException) {
                // Rethrown so the catch-all below cannot swallow cancellation.
                throw e
            } catch (e: Exception) {
                GeneralError(e.toString())
            }
        }

    /** Drops what was collected and lets every provider drop what it holds. */
    suspend fun invalidate() = coroutineScope {
        synchronized(cache) { cache.clear() }
        invalidateRegistrations(this)
    }
}
