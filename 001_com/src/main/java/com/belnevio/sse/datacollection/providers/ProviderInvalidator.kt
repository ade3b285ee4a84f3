/*
 * Suspending call that asks the wrapped registration's provider to invalidate itself.
 */
package com.belnevio.sse.datacollection.providers

import kotlinx.coroutines.CoroutineScope

internal class ProviderInvalidator(
    private val registration: DataManager.ProviderRegistration
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        registration.provider.invalidate()
    }
}
