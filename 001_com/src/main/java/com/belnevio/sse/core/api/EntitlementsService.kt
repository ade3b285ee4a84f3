package com.belnevio.sse.core.api

/**
 * The features the SDK's licence grants. They come from the licence server once the SDK is
 * registered with its key; this build holds no key, so nothing is granted.
 */
class EntitlementsService {
    private val granted = emptySet<Entitlements>()

    fun hasEntitlement(entitlement: Entitlements): Boolean = entitlement in granted
}
